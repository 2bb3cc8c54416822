/*
 * Maps this module's six layouts to their binding classes and lists twelve other mappers through
 * collectDependencies. A layout resource id is first turned into a local code through
 * INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is then checked against the expected
 * "layout/<name>_0" string before the matching binding is built. getLayoutId does the reverse step
 * from tag to resource id, and convertBrIdToString turns the ids in BR back into names. All lookup
 * tables are static and are filled once when their class loads.
 */
package com.dalsalix.module_host;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsalix.module_host.databinding.ActivityChoiceLablesBindingImpl;
import com.dalsalix.module_host.databinding.ActivityGuideBindingImpl;
import com.dalsalix.module_host.databinding.ActivityLauncherBindingImpl;
import com.dalsalix.module_host.databinding.ActivityMainBindingImpl;
import com.dalsalix.module_host.databinding.ItemChoicesLables1BindingImpl;
import com.dalsalix.module_host.databinding.ItemChoicesLables2BindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout is not one of this module's.
   */
  private static final int LAYOUT_ACTIVITYCHOICELABLES = 1;

  private static final int LAYOUT_ACTIVITYGUIDE = 2;

  private static final int LAYOUT_ACTIVITYLAUNCHER = 3;

  private static final int LAYOUT_ACTIVITYMAIN = 4;

  private static final int LAYOUT_ITEMCHOICESLABLES1 = 5;

  private static final int LAYOUT_ITEMCHOICESLABLES2 = 6;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choice_lables, LAYOUT_ACTIVITYCHOICELABLES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_choices_lables1, LAYOUT_ITEMCHOICESLABLES1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_choices_lables2, LAYOUT_ITEMCHOICESLABLES2);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.activity_main gives 4, while a layout from another module gives 0 and
    // falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A bound root view must carry its layout tag, so an untagged view of a known layout is an
      // error rather than a miss.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCHOICELABLES: {
          // The tag must match exactly: activity_choice_lables with tag
          // "layout/activity_choice_lables_0" builds its binding, and any other tag throws
          // IllegalArgumentException.
          if("layout/activity_choice_lables_0".equals(tag)) {
            return new ActivityChoiceLablesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choice_lables is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUIDE: {
          if("layout/activity_guide_0".equals(tag)) {
            return new ActivityGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAUNCHER: {
          if("layout/activity_launcher_0".equals(tag)) {
            return new ActivityLauncherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHOICESLABLES1: {
          if("layout/item_choices_lables1_0".equals(tag)) {
            return new ItemChoicesLables1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_choices_lables1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHOICESLABLES2: {
          if("layout/item_choices_lables2_0".equals(tag)) {
            return new ItemChoicesLables2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_choices_lables2 is invalid. Received: " + tag);
        }
      }
    }
    // Null means this mapper does not recognise layoutId.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays give null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so a known layout with a tagged first view still yields null here.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0; for example, "layout/activity_guide_0" gives
    // R.layout.activity_guide.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0–8 give the names that match BR, and any other id yields null from SparseArray.get.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Twelve mappers, matching the initial capacity of 12.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dalsalix.libbasecoreui.DataBinderMapperImpl());
    result.add(new com.dalsalix.module_home.DataBinderMapperImpl());
    result.add(new com.dalsalix.module_route.DataBinderMapperImpl());
    result.add(new com.galtalio.module_play_video.DataBinderMapperImpl());
    result.add(new com.galtalio.module_user.DataBinderMapperImpl());
    result.add(new com.wellemex.libcore.DataBinderMapperImpl());
    result.add(new com.wellemex.libdatarepository.DataBinderMapperImpl());
    result.add(new com.wellemex.libdialogfragment.DataBinderMapperImpl());
    result.add(new com.wellemex.libpagemanager.DataBinderMapperImpl());
    result.add(new com.wellemex.librecyclerview.DataBinderMapperImpl());
    result.add(new com.valmetia.imemodule.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested class, this table is filled on first access to sKeys, not when the outer class
   * loads.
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
   * The keys are the same tags that getDataBinder checks, each mapped back to its layout resource
   * id.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/activity_choice_lables_0", R.layout.activity_choice_lables);
      sKeys.put("layout/activity_guide_0", R.layout.activity_guide);
      sKeys.put("layout/activity_launcher_0", R.layout.activity_launcher);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/item_choices_lables1_0", R.layout.item_choices_lables1);
      sKeys.put("layout/item_choices_lables2_0", R.layout.item_choices_lables2);
    }
  }
}
