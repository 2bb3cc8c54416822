/*
 * Base binding for the pay page layout. It holds the head-bar FrameLayout and the X5 WebView found
 * in it, plus the bindable view variable that the concrete class fills through setView.
 */
package com.dalsalix.libbasecoreui.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dalsalix.libbasecoreui.ui.X5PayActivity;
import com.tencent.smtt.sdk.WebView;

/**
 * Base binding for activity_x5_pay: the optional head bar and the X5 web view; mView is the page.
 */
public abstract class ActivityX5PayBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flHead;

  @NonNull
  public final WebView webView;

  /**
   * Null until setView is called.
   */
  @Bindable
  protected X5PayActivity mView;

  protected ActivityX5PayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flHead, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flHead = flHead;
    this.webView = webView;
  }

  /**
   * Implementations store the page; no layout expression reads it.
   */
  public abstract void setView(@Nullable X5PayActivity view);
}
