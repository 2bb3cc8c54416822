/*
 * Holds typed references to the four views of the item_home_talk_head layout and offers the static
 * entry points that create a binding for it or attach one to an existing view. Each overload
 * without a component passes DataBindingUtil's default component to its deprecated twin. Those
 * twins give the layout id to ViewDataBinding.inflateInternal, or to bind for a view that is
 * already inflated. The view fields are filled once by a subclass constructor and are final after
 * that.
 */
package com.dalsalix.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalix.libbasecoreui.round.RoundButton;
import com.dalsalix.libbasecoreui.widget.RoundImageView;
import com.dalsalix.module_home.R;
import com.galtalio.module_play_video.view.MyJzvdStd;

public abstract class ItemHomeTalkHeadBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView ivTest;

  @NonNull
  public final MyJzvdStd jzVideo;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final RoundButton tvReport;

  /**
   * Subclasses pass in the views they found in the inflated tree, and the local field count goes
   * straight to ViewDataBinding.
   */
  protected ItemHomeTalkHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView ivTest, MyJzvdStd jzVideo, TextView tvDesc, RoundButton tvReport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTest = ivTest;
    this.jzVideo = jzVideo;
    this.tvDesc = tvDesc;
    this.tvReport = tvReport;
  }

  @NonNull
  public static ItemHomeTalkHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeTalkHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeTalkHeadBinding>inflateInternal(inflater, R.layout.item_home_talk_head, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeTalkHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeTalkHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree, so no parent layout params
    // are applied to its root.
    return ViewDataBinding.<ItemHomeTalkHeadBinding>inflateInternal(inflater, R.layout.item_home_talk_head, null, false, component);
  }

  public static ItemHomeTalkHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeTalkHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_home_talk_head.
    return (ItemHomeTalkHeadBinding)bind(component, view, R.layout.item_home_talk_head);
  }
}
