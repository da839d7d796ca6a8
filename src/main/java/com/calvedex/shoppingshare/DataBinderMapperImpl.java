/*
 * Maps layout resource ids and view tags to binding classes for four layouts. getDataBinder first
 * translates the resource id to a small local code through INTERNAL_LAYOUT_ID_LOOKUP. It then
 * requires the root view's tag to equal that layout's exact tag string before constructing the
 * binding. getLayoutId does the reverse lookup from tag string to resource id. The tag and
 * binding-id tables live in nested holder classes that are built the first time each is used.
 */
package com.calvedex.shoppingshare;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvedex.shoppingshare.databinding.FragmentAlisverisListeleriBindingImpl;
import com.calvedex.shoppingshare.databinding.FragmentAlisverisListesiDetayBindingImpl;
import com.calvedex.shoppingshare.databinding.FragmentUrunlerBindingImpl;
import com.calvedex.shoppingshare.databinding.TekSatirListelerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is left
   * free to mean an unknown layout.
   */
  private static final int LAYOUT_FRAGMENTALISVERISLISTELERI = 1;

  private static final int LAYOUT_FRAGMENTALISVERISLISTESIDETAY = 2;

  private static final int LAYOUT_FRAGMENTURUNLER = 3;

  private static final int LAYOUT_TEKSATIRLISTELER = 4;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_alisveris_listeleri, LAYOUT_FRAGMENTALISVERISLISTELERI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_alisveris_listesi_detay, LAYOUT_FRAGMENTALISVERISLISTESIDETAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_urunler, LAYOUT_FRAGMENTURUNLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tek_satir_listeler, LAYOUT_TEKSATIRLISTELER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a resource id that was never put in the table yields 0, skips the switch and
    // reaches the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout with no tag cannot be matched to a binding, so it throws instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTALISVERISLISTELERI: {
          // Only this exact string is accepted; any other tag value throws below, and the message
          // includes the tag received.
          if("layout/fragment_alisveris_listeleri_0".equals(tag)) {
            return new FragmentAlisverisListeleriBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_alisveris_listeleri is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALISVERISLISTESIDETAY: {
          if("layout/fragment_alisveris_listesi_detay_0".equals(tag)) {
            return new FragmentAlisverisListesiDetayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_alisveris_listesi_detay is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTURUNLER: {
          if("layout/fragment_urunler_0".equals(tag)) {
            return new FragmentUrunlerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_urunler is invalid. Received: " + tag);
        }
        case  LAYOUT_TEKSATIRLISTELER: {
          if("layout/tek_satir_listeler_0".equals(tag)) {
            return new TekSatirListelerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tek_satir_listeler is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only views[0]'s tag is checked, and for every layout this overload ends by returning null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0, the same value used for an unknown layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, so any other id returns null from SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The data binding library's base adapters mapper is the single dependency.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder classes are initialized on first access, so this table and the next are built
   * only when convertBrIdToString or getLayoutId first runs.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/fragment_alisveris_listeleri_0", R.layout.fragment_alisveris_listeleri);
      sKeys.put("layout/fragment_alisveris_listesi_detay_0", R.layout.fragment_alisveris_listesi_detay);
      sKeys.put("layout/fragment_urunler_0", R.layout.fragment_urunler);
      sKeys.put("layout/tek_satir_listeler_0", R.layout.tek_satir_listeler);
    }
  }
}
