/*
 * Declares typed, non-null handles to the eighteen views of the tek_satir_listeler layout on an
 * abstract ViewDataBinding. A concrete subclass passes those views in through the protected
 * constructor. Callers either inflate the layout through the static inflate overloads, optionally
 * under a parent, or wrap an already inflated root with bind. The overloads without a component
 * pass DataBindingUtil's default component along, so layout selection happens only in the three
 * deprecated overloads.
 */
package com.calvedex.shoppingshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvedex.shoppingshare.R;

public abstract class TekSatirListelerBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardViewListeler;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayoutAnaFragDetayList;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final ImageView imgPaylas;

  @NonNull
  public final ImageView imgRightDown;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout oncelikliSayisiLinearLayout;

  /**
   * A RecyclerView nested inside this layout. It needs its own adapter and layout manager, which
   * nothing here provides.
   */
  @NonNull
  public final RecyclerView recyclerviewAnaDetayList;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView tvAlinmayanMiktar;

  @NonNull
  public final TextView tvListeAdi;

  @NonNull
  public final TextView tvOncelikliSayisi;

  @NonNull
  public final TextView tvUrunAdet;

  /**
   * view and view7 are typed as plain View, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view7;

  /**
   * Takes the eighteen views in the same order as the fields, plus _localFieldCount, which tells
   * ViewDataBinding how many observable fields to track.
   */
  protected TekSatirListelerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardViewListeler, ConstraintLayout constraintLayout2,
      ConstraintLayout constraintLayoutAnaFragDetayList, ImageView imgMore, ImageView imgPaylas,
      ImageView imgRightDown, LinearLayout linearLayout3, LinearLayout oncelikliSayisiLinearLayout,
      RecyclerView recyclerviewAnaDetayList, TextView textView2, TextView textView4,
      TextView textView6, TextView tvAlinmayanMiktar, TextView tvListeAdi,
      TextView tvOncelikliSayisi, TextView tvUrunAdet, View view, View view7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewListeler = cardViewListeler;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayoutAnaFragDetayList = constraintLayoutAnaFragDetayList;
    this.imgMore = imgMore;
    this.imgPaylas = imgPaylas;
    this.imgRightDown = imgRightDown;
    this.linearLayout3 = linearLayout3;
    this.oncelikliSayisiLinearLayout = oncelikliSayisiLinearLayout;
    this.recyclerviewAnaDetayList = recyclerviewAnaDetayList;
    this.textView2 = textView2;
    this.textView4 = textView4;
    this.textView6 = textView6;
    this.tvAlinmayanMiktar = tvAlinmayanMiktar;
    this.tvListeAdi = tvListeAdi;
    this.tvOncelikliSayisi = tvOncelikliSayisi;
    this.tvUrunAdet = tvUrunAdet;
    this.view = view;
    this.view7 = view7;
  }

  @NonNull
  public static TekSatirListelerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component and forwards to the deprecated four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.tek_satir_listeler, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static TekSatirListelerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates tek_satir_listeler under root and casts the binding to this type.
    // With attachToRoot false and a non-null root, the view takes root's layout params but is not
    // added to it.
    return ViewDataBinding.<TekSatirListelerBinding>inflateInternal(inflater, R.layout.tek_satir_listeler, root, attachToRoot, component);
  }

  @NonNull
  public static TekSatirListelerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.tek_satir_listeler, null, false, component)
   */
  @NonNull
  @Deprecated
  public static TekSatirListelerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null parent gives the root view no parent layout params, and the caller
    // must attach it.
    return ViewDataBinding.<TekSatirListelerBinding>inflateInternal(inflater, R.layout.tek_satir_listeler, null, false, component);
  }

  public static TekSatirListelerBinding bind(@NonNull View view) {
    // Inside these static methods, view is the parameter holding the root to wrap, not the field
    // of the same name.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static TekSatirListelerBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an already inflated view by the tek_satir_listeler layout id and
    // casts it to this type. The view is expected to be that layout's root.
    return (TekSatirListelerBinding)bind(component, view, R.layout.tek_satir_listeler);
  }
}
