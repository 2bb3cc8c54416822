package com.dalsalix.module_host.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;

/**
 * Binding for activity_main: the tab bar tl2 under the pager of the two tabs.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final CommonTabLayout tl2;

  @NonNull
  public final ViewPager viewPager;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTabLayout tl2, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tl2 = tl2;
    this.viewPager = viewPager;
  }
}
