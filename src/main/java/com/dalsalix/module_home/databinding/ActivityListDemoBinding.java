/*
 * Gives typed access to the views of the activity_list_demo layout, which here is a single
 * RecyclerRefreshViewLayout, and offers static factories that either inflate that layout or wrap a
 * view that is already inflated. Each short factory fills in DataBindingUtil's default component
 * and forwards to its deprecated overload. That overload calls the ViewDataBinding helpers with
 * R.layout.activity_list_demo and casts the result to this type. A concrete subclass resolves the
 * views and hands them to the protected constructor.
 */
package com.dalsalix.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalix.module_home.R;
import com.wellemex.librecyclerview.recyclerview.RecyclerRefreshViewLayout;

public abstract class ActivityListDemoBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the subclass resolved for the
   * recyclerViewLayout id. It is declared non-null, so callers use it without checks.
   */
  @NonNull
  public final RecyclerRefreshViewLayout recyclerViewLayout;

  protected ActivityListDemoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerRefreshViewLayout recyclerViewLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    // The reference is final, so it stays tied to the hierarchy this binding was built from for
    // the binding's whole life.
    this.recyclerViewLayout = recyclerViewLayout;
  }

  @NonNull
  public static ActivityListDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplying the default component here makes this call behave exactly like the four-argument
    // form, without exposing the component parameter.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityListDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true, the inflated view is added to root. With it false, root only
    // supplies layout params and may be null.
    return (ActivityListDemoBinding)inflateInternal(inflater, R.layout.activity_list_demo, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityListDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityListDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root with attachToRoot false leaves the inflated view without a parent and without
    // parent layout params.
    return (ActivityListDemoBinding)inflateInternal(inflater, R.layout.activity_list_demo, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityListDemoBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from activity_list_demo, for example one set through
    // setContentView, instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static ActivityListDemoBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id passed here tells the helper which binding to build for the view. The cast
    // relies on that id belonging to this binding type.
    return (ActivityListDemoBinding)bind(bindingComponent, view, R.layout.activity_list_demo);
  }
}
