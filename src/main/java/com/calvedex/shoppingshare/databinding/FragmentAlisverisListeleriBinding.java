/*
 * Exposes the views of the fragment_alisveris_listeleri layout as typed, non-null fields on an
 * abstract ViewDataBinding, whose concrete subclass looks the views up and passes them to the
 * constructor. A caller gets an instance in one of two ways: it inflates the layout with one of
 * the static inflate overloads, or it attaches to an already inflated root with bind. The
 * overloads without a component fill in DataBindingUtil's default component and forward to the
 * deprecated overloads. Only those deprecated overloads name the layout id and call into
 * ViewDataBinding.
 */
package com.calvedex.shoppingshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calvedex.shoppingshare.R;
import com.google.android.gms.ads.AdView;

public abstract class FragmentAlisverisListeleriBinding extends ViewDataBinding {
  @NonNull
  public final AdView adViewListeler;

  @NonNull
  public final Button btnListeOlustur;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ConstraintLayout listeOlusturBilgiLayout;

  @NonNull
  public final SwipeRefreshLayout listelerSwipeRefreshLayout;

  @NonNull
  public final ProgressBar progressBarListelerYukleniyor;

  @NonNull
  public final RecyclerView recyclerViewListeler;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final Toolbar toolbarShoppingshare;

  @NonNull
  public final TextView tvListelerHata;

  /**
   * _localFieldCount is the number of observable fields that ViewDataBinding tracks.
   * FragmentAlisverisListeleriBindingImpl passes 0 here.
   */
  protected FragmentAlisverisListeleriBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AdView adViewListeler, Button btnListeOlustur, ImageView imageView4,
      ConstraintLayout listeOlusturBilgiLayout, SwipeRefreshLayout listelerSwipeRefreshLayout,
      ProgressBar progressBarListelerYukleniyor, RecyclerView recyclerViewListeler,
      TextView textView8, Toolbar toolbarShoppingshare, TextView tvListelerHata) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adViewListeler = adViewListeler;
    this.btnListeOlustur = btnListeOlustur;
    this.imageView4 = imageView4;
    this.listeOlusturBilgiLayout = listeOlusturBilgiLayout;
    this.listelerSwipeRefreshLayout = listelerSwipeRefreshLayout;
    this.progressBarListelerYukleniyor = progressBarListelerYukleniyor;
    this.recyclerViewListeler = recyclerViewListeler;
    this.textView8 = textView8;
    this.toolbarShoppingshare = toolbarShoppingshare;
    this.tvListelerHata = tvListelerHata;
  }

  @NonNull
  public static FragmentAlisverisListeleriBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards to the deprecated four-argument overload, which
    // picks the layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_alisveris_listeleri, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentAlisverisListeleriBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root and returns its binding cast to this type.
    // With attachToRoot false, the view takes root's layout params but is not added to root.
    return ViewDataBinding.<FragmentAlisverisListeleriBinding>inflateInternal(inflater, R.layout.fragment_alisveris_listeleri, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAlisverisListeleriBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_alisveris_listeleri, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentAlisverisListeleriBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view stays detached and gets no parent layout
    // params, so the caller must add it to a container.
    return ViewDataBinding.<FragmentAlisverisListeleriBinding>inflateInternal(inflater, R.layout.fragment_alisveris_listeleri, null, false, component);
  }

  public static FragmentAlisverisListeleriBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentAlisverisListeleriBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for an existing view by this layout id and narrows it to this type. The
    // view is expected to be the root of a fragment_alisveris_listeleri inflation.
    return (FragmentAlisverisListeleriBinding)bind(component, view, R.layout.fragment_alisveris_listeleri);
  }
}
