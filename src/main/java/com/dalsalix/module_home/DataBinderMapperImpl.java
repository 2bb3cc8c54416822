/*
 * Turns an inflated layout of this module into its typed binding object, and answers the reverse
 * lookups the data binding runtime asks for: tag string to layout resource id, and variable id to
 * variable name. A layout resource id first goes through INTERNAL_LAYOUT_ID_LOOKUP to a small
 * local id, then the root view's tag must match the one expected tag for that layout before a
 * binding is built. The two inner holder classes keep the name and tag tables. Lookups for layouts
 * of other modules return null or 0 here and are served by the mappers returned from
 * collectDependencies.
 */
package com.dalsalix.module_home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsalix.module_home.databinding.ActivityListDemoBindingImpl;
import com.dalsalix.module_home.databinding.FragmentArticlePageBindingImpl;
import com.dalsalix.module_home.databinding.FragmentHomePage2BindingImpl;
import com.dalsalix.module_home.databinding.FragmentHomePageBindingImpl;
import com.dalsalix.module_home.databinding.FragmentMinePageBindingImpl;
import com.dalsalix.module_home.databinding.ItemBottomRecommandBindingImpl;
import com.dalsalix.module_home.databinding.ItemHomeDhBindingImpl;
import com.dalsalix.module_home.databinding.ItemHomeTalkHeadBindingImpl;
import com.dalsalix.module_home.databinding.ItemListDemoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get yields 0 for a missing key, so 0 can only mean
   * "not a layout of this module".
   */
  private static final int LAYOUT_ACTIVITYLISTDEMO = 1;

  private static final int LAYOUT_FRAGMENTARTICLEPAGE = 2;

  private static final int LAYOUT_FRAGMENTHOMEPAGE = 3;

  private static final int LAYOUT_FRAGMENTHOMEPAGE2 = 4;

  private static final int LAYOUT_FRAGMENTMINEPAGE = 5;

  private static final int LAYOUT_ITEMBOTTOMRECOMMAND = 6;

  private static final int LAYOUT_ITEMHOMEDH = 7;

  private static final int LAYOUT_ITEMHOMETALKHEAD = 8;

  private static final int LAYOUT_ITEMLISTDEMO = 9;

  /**
   * Filled once in the static block below with the nine layouts; read-only after class
   * initialisation.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_list_demo, LAYOUT_ACTIVITYLISTDEMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_article_page, LAYOUT_FRAGMENTARTICLEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_page, LAYOUT_FRAGMENTHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_page2, LAYOUT_FRAGMENTHOMEPAGE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_page, LAYOUT_FRAGMENTMINEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bottom_recommand, LAYOUT_ITEMBOTTOMRECOMMAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_dh, LAYOUT_ITEMHOMEDH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_talk_head, LAYOUT_ITEMHOMETALKHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_demo, LAYOUT_ITEMLISTDEMO);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.item_home_dh maps to 7; a layout from another module maps to 0 and
    // falls through to the null at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag on the root view identifies which layout variant was inflated, so a view without
      // one cannot be matched and fails hard rather than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag; any other tag for a known layout throws
      // IllegalArgumentException that names the layout and the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLISTDEMO: {
          if ("layout/activity_list_demo_0".equals(tag)) {
            return new ActivityListDemoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_list_demo is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTARTICLEPAGE: {
          if ("layout/fragment_article_page_0".equals(tag)) {
            return new FragmentArticlePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_article_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEPAGE: {
          if ("layout/fragment_home_page_0".equals(tag)) {
            return new FragmentHomePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEPAGE2: {
          if ("layout/fragment_home_page2_0".equals(tag)) {
            return new FragmentHomePage2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_page2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINEPAGE: {
          if ("layout/fragment_mine_page_0".equals(tag)) {
            return new FragmentMinePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOTTOMRECOMMAND: {
          if ("layout/item_bottom_recommand_0".equals(tag)) {
            return new ItemBottomRecommandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bottom_recommand is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEDH: {
          if ("layout/item_home_dh_0".equals(tag)) {
            return new ItemHomeDhBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_dh is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMETALKHEAD: {
          if ("layout/item_home_talk_head_0".equals(tag)) {
            return new ItemHomeTalkHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_talk_head is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTDEMO: {
          if ("layout/item_list_demo_0".equals(tag)) {
            return new ItemListDemoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_demo is invalid. Received: " + tag);
        }
      }
    }
    // Null here tells the caller that this mapper does not own the layout, so it can try another
    // mapper.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is checked; it must be non-null even though no case below
      // can match.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // None of this module's layouts is listed here, so every id, known or not, ends with the
      // null below once the tag check passes.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/fragment_mine_page_0" gives R.layout.fragment_mine_page; an unknown tag
    // gives a null Integer, returned as 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so 5 gives "presenter" while 9 or any
    // negative id gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 10 matches the ten mappers added below; the runtime consults these for layouts and
    // ids this mapper does not know.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dalsalix.libbasecoreui.DataBinderMapperImpl());
    result.add(new com.dalsalix.module_route.DataBinderMapperImpl());
    result.add(new com.galtalio.module_play_video.DataBinderMapperImpl());
    result.add(new com.wellemex.libcore.DataBinderMapperImpl());
    result.add(new com.wellemex.libdatarepository.DataBinderMapperImpl());
    result.add(new com.wellemex.libdialogfragment.DataBinderMapperImpl());
    result.add(new com.wellemex.libpagemanager.DataBinderMapperImpl());
    result.add(new com.wellemex.librecyclerview.DataBinderMapperImpl());
    result.add(new com.valmetia.imemodule.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table in its own class so it is built only when convertBrIdToString is
   * first called; the ids must stay in step with BR.
   */
  private static class InnerBrLookup {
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

  /**
   * Inverse of the tag checks in getDataBinder: each key here is the one tag accepted for that
   * layout, so the two must be changed together.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/activity_list_demo_0", R.layout.activity_list_demo);
      sKeys.put("layout/fragment_article_page_0", R.layout.fragment_article_page);
      sKeys.put("layout/fragment_home_page_0", R.layout.fragment_home_page);
      sKeys.put("layout/fragment_home_page2_0", R.layout.fragment_home_page2);
      sKeys.put("layout/fragment_mine_page_0", R.layout.fragment_mine_page);
      sKeys.put("layout/item_bottom_recommand_0", R.layout.item_bottom_recommand);
      sKeys.put("layout/item_home_dh_0", R.layout.item_home_dh);
      sKeys.put("layout/item_home_talk_head_0", R.layout.item_home_talk_head);
      sKeys.put("layout/item_list_demo_0", R.layout.item_list_demo);
    }
  }
}
