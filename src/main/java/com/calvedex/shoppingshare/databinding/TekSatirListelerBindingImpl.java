/*
 * Resolves the views of one list row into fields once and binds nothing to them. A static table
 * gives each view with an id a slot. The public constructor has mapBindings fill an array of those
 * slots from the inflated root, and the private constructor casts the slots into the superclass
 * constructor. The only state is mDirtyFlags, which invalidateAll sets and executeBindings clears
 * under the binding's own lock.
 */
package com.calvedex.shoppingshare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvedex.shoppingshare.R;

/**
 * Binding for tek_satir_listeler. There are no variables, so it only resolves the eighteen views.
 */
public class TekSatirListelerBindingImpl extends TekSatirListelerBinding {

    /**
     * There are no included layouts, so mapBindings works from the id table alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 18 hold the id'd views. Slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number is the index the private constructor reads back. For example,
        // tvListeAdi goes to slot 3, and bindings[3] is passed as the fourteenth view, so changing
        // a number here means changing that cast too.
        sViewsWithIds.put(R.id.cardViewListeler, 1);
        sViewsWithIds.put(R.id.constraintLayout2, 2);
        sViewsWithIds.put(R.id.tvListeAdi, 3);
        sViewsWithIds.put(R.id.imgPaylas, 4);
        sViewsWithIds.put(R.id.imgMore, 5);
        sViewsWithIds.put(R.id.linearLayout3, 6);
        sViewsWithIds.put(R.id.textView2, 7);
        sViewsWithIds.put(R.id.tvUrunAdet, 8);
        sViewsWithIds.put(R.id.textView4, 9);
        sViewsWithIds.put(R.id.tvAlinmayanMiktar, 10);
        sViewsWithIds.put(R.id.oncelikliSayisiLinearLayout, 11);
        sViewsWithIds.put(R.id.textView6, 12);
        sViewsWithIds.put(R.id.tvOncelikliSayisi, 13);
        sViewsWithIds.put(R.id.imgRightDown, 14);
        sViewsWithIds.put(R.id.view, 15);
        sViewsWithIds.put(R.id.constraintLayoutAnaFragDetayList, 16);
        sViewsWithIds.put(R.id.view7, 17);
        sViewsWithIds.put(R.id.recyclerviewAnaDetayList, 18);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TekSatirListelerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the root plus the eighteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * The view arguments run in alphabetical order of the ids, from cardViewListeler first to
     * view7 last, not in slot order.
     */
    private TekSatirListelerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the order of TekSatirListelerBinding's constructor.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[17]
            );
        // The root's layout tag is cleared once it has been read, and setRootTag ties the root
        // view to this binding.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty straight away, so a rebind is requested as soon as the object
        // exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are read and written under the binding's lock, since requestRebind only
        // schedules executeBindings for later.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means pending. The field starts with all bits set, and invalidateAll
            // leaves only bit 0 set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no variables, running the bindings only clears the flags, and no view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
