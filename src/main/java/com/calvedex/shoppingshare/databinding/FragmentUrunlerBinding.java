/*
 * Offers typed, non-null handles to the five identified views of the fragment_urunler layout
 * through an abstract ViewDataBinding. A concrete subclass fills these handles. Instances come
 * from the static inflate overloads, which create the views, or from bind, which wraps views
 * already inflated. The forms without a component pass DataBindingUtil's default component to the
 * deprecated forms, and those three are the only place where R.layout.fragment_urunler is named.
 */
package com.calvedex.shoppingshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvedex.shoppingshare.R;
import com.google.android.gms.ads.AdView;
import com.google.android.material.textfield.TextInputEditText;

public abstract class FragmentUrunlerBinding extends ViewDataBinding {
  @NonNull
  public final AdView adViewUrunler;

  @NonNull
  public final TextInputEditText etUrunAra;

  @NonNull
  public final ProgressBar progressBarUrunlerYukleniyor;

  @NonNull
  public final RecyclerView recyclerViewUrunler;

  @NonNull
  public final CardView urunlerCardView;

  /**
   * FragmentUrunlerBindingImpl supplies 0 for _localFieldCount because this layout has no observed
   * fields.
   */
  protected FragmentUrunlerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adViewUrunler, TextInputEditText etUrunAra, ProgressBar progressBarUrunlerYukleniyor,
      RecyclerView recyclerViewUrunler, CardView urunlerCardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adViewUrunler = adViewUrunler;
    this.etUrunAra = etUrunAra;
    this.progressBarUrunlerYukleniyor = progressBarUrunlerYukleniyor;
    this.recyclerViewUrunler = recyclerViewUrunler;
    this.urunlerCardView = urunlerCardView;
  }

  @NonNull
  public static FragmentUrunlerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_urunler, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentUrunlerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_urunler under root and returns its binding as this type. The view is added
    // to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentUrunlerBinding>inflateInternal(inflater, R.layout.fragment_urunler, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUrunlerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_urunler, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentUrunlerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view and no parent
    // layout params apply.
    return ViewDataBinding.<FragmentUrunlerBinding>inflateInternal(inflater, R.layout.fragment_urunler, null, false, component);
  }

  public static FragmentUrunlerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentUrunlerBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding of an already inflated fragment_urunler root by layout id and casts it to
    // this type.
    return (FragmentUrunlerBinding)bind(component, view, R.layout.fragment_urunler);
  }
}
