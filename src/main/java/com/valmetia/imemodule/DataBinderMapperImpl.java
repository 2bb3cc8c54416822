/*
 * Maps the input module's four binding layouts to their binding classes. It turns a layout
 * resource id plus root view into a new binding, a root tag string into a layout id, and a
 * variable id into its name. getDataBinder first converts the resource id to a small local id,
 * then requires the view's tag to match that layout before constructing anything. Unlisted ids
 * give null or 0. collectDependencies lists the mappers of the libraries this module uses.
 */
package com.valmetia.imemodule;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmetia.imemodule.databinding.ActivityTranslateBindingImpl;
import com.valmetia.imemodule.databinding.ItemReplayYouKeyboradBindingImpl;
import com.valmetia.imemodule.databinding.ItemTableReplayYouBindingImpl;
import com.valmetia.imemodule.databinding.ItemXgToolsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, which
   * getDataBinder reads as not listed.
   */
  private static final int LAYOUT_ACTIVITYTRANSLATE = 1;

  private static final int LAYOUT_ITEMREPLAYYOUKEYBORAD = 2;

  private static final int LAYOUT_ITEMTABLEREPLAYYOU = 3;

  private static final int LAYOUT_ITEMXGTOOLS = 4;

  /**
   * Capacity 4, one entry per layout; any resource id not put here reads back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_translate, LAYOUT_ACTIVITYTRANSLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_replay_you_keyborad, LAYOUT_ITEMREPLAYYOUKEYBORAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_table_replay_you, LAYOUT_ITEMTABLEREPLAYYOU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_xg_tools, LAYOUT_ITEMXGTOOLS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view with no tag cannot be matched to a layout and is refused with an exception rather
      // than null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYTRANSLATE: {
          // The tag must name the same layout with the _0 suffix. For example, a view tagged
          // layout/item_xg_tools_0 passed with R.layout.activity_translate throws instead of
          // building the wrong binding.
          if("layout/activity_translate_0".equals(tag)) {
            return new ActivityTranslateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_translate is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREPLAYYOUKEYBORAD: {
          if("layout/item_replay_you_keyborad_0".equals(tag)) {
            return new ItemReplayYouKeyboradBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_replay_you_keyborad is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTABLEREPLAYYOU: {
          if("layout/item_table_replay_you_0".equals(tag)) {
            return new ItemTableReplayYouBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_table_replay_you is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMXGTOOLS: {
          if("layout/item_xg_tools_0".equals(tag)) {
            return new ItemXgToolsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_xg_tools is invalid. Received: " + tag);
        }
      }
    }
    // Null for any layout id this mapper does not list.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so on this multi-view path a known layout returns null once its tag is
      // present.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // 0 means no layout, the same result a missing key gives below.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes only when the tag was found, so an unknown tag returns 0 instead of throwing.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Null for any id outside 0 to 8, because SparseArray.get returns null for a missing key.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 8 matches the eight mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dalsalix.libbasecoreui.DataBinderMapperImpl());
    result.add(new com.dalsalix.module_route.DataBinderMapperImpl());
    result.add(new com.wellemex.libcore.DataBinderMapperImpl());
    result.add(new com.wellemex.libdatarepository.DataBinderMapperImpl());
    result.add(new com.wellemex.libdialogfragment.DataBinderMapperImpl());
    result.add(new com.wellemex.libpagemanager.DataBinderMapperImpl());
    result.add(new com.wellemex.librecyclerview.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Capacity 9 covers ids 0 through 8; each name must equal the BR field with that value, for
     * example 8 is view.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "itemData");
      sKeys.put(3, "itemPosition");
      sKeys.put(4, "loadingText");
      sKeys.put(5, "presenter");
      sKeys.put(6, "status");
      sKeys.put(7, "text");
      sKeys.put(8, "view");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are the exact root tags that getDataBinder checks; getLayoutId uses this table to turn
     * them back into layout ids.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/activity_translate_0", R.layout.activity_translate);
      sKeys.put("layout/item_replay_you_keyborad_0", R.layout.item_replay_you_keyborad);
      sKeys.put("layout/item_table_replay_you_0", R.layout.item_table_replay_you);
      sKeys.put("layout/item_xg_tools_0", R.layout.item_xg_tools);
    }
  }
}
