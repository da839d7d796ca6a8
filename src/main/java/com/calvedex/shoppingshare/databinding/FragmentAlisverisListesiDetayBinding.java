/*
 * Gives typed access to the views of the fragment_alisveris_listesi_detay layout through an
 * abstract ViewDataBinding. A concrete subclass finds the views and hands them to the protected
 * constructor. Callers obtain an instance by inflating through a static inflate overload or by
 * wrapping an inflated root with bind. The overloads that take no component insert
 * DataBindingUtil's default one and delegate, so only the three deprecated overloads decide which
 * layout id is used.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calvedex.shoppingshare.R;
import com.google.android.gms.ads.AdView;

public abstract class FragmentAlisverisListesiDetayBinding extends ViewDataBinding {
  @NonNull
  public final AdView adViewDetay;

  @NonNull
  public final Button btnUrunEkle;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final SwipeRefreshLayout listeDetaySwipeRefreshLayout;

  @NonNull
  public final ProgressBar progressBarDetayListeYukleniyor;

  @NonNull
  public final RecyclerView recyclerViewListeDetay;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView tvUrunlerHata;

  @NonNull
  public final ConstraintLayout urunOlusturBilgiLayout;

  /**
   * The subclass in FragmentAlisverisListesiDetayBindingImpl passes 0 for _localFieldCount, so
   * ViewDataBinding tracks no observable fields for this layout.
   */
  protected FragmentAlisverisListesiDetayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AdView adViewDetay, Button btnUrunEkle, ImageView imageView4,
      SwipeRefreshLayout listeDetaySwipeRefreshLayout, ProgressBar progressBarDetayListeYukleniyor,
      RecyclerView recyclerViewListeDetay, TextView textView8, TextView tvUrunlerHata,
      ConstraintLayout urunOlusturBilgiLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adViewDetay = adViewDetay;
    this.btnUrunEkle = btnUrunEkle;
    this.imageView4 = imageView4;
    this.listeDetaySwipeRefreshLayout = listeDetaySwipeRefreshLayout;
    this.progressBarDetayListeYukleniyor = progressBarDetayListeYukleniyor;
    this.recyclerViewListeDetay = recyclerViewListeDetay;
    this.textView8 = textView8;
    this.tvUrunlerHata = tvUrunlerHata;
    this.urunOlusturBilgiLayout = urunOlusturBilgiLayout;
  }

  @NonNull
  public static FragmentAlisverisListesiDetayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, so callers that never set one still reach the deprecated
    // overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_alisveris_listesi_detay, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentAlisverisListesiDetayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_alisveris_listesi_detay under root and casts the result to
    // this type. If attachToRoot is true, the view is added to root; otherwise it only receives
    // root's layout params.
    return ViewDataBinding.<FragmentAlisverisListesiDetayBinding>inflateInternal(inflater, R.layout.fragment_alisveris_listesi_detay, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAlisverisListesiDetayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_alisveris_listesi_detay, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentAlisverisListesiDetayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the view gets no parent layout params and stays unattached until the
    // caller adds it somewhere.
    return ViewDataBinding.<FragmentAlisverisListesiDetayBinding>inflateInternal(inflater, R.layout.fragment_alisveris_listesi_detay, null, false, component);
  }

  public static FragmentAlisverisListesiDetayBinding bind(@NonNull View view) {
    // Wraps an already inflated view instead of creating a new one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentAlisverisListesiDetayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library bind resolves the binding by this layout id, and the cast narrows it. The view
    // is expected to be the root of this layout.
    return (FragmentAlisverisListesiDetayBinding)bind(component, view, R.layout.fragment_alisveris_listesi_detay);
  }
}
