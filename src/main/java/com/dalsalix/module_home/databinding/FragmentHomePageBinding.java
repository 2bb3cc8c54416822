/*
 * Gives typed access to eight views of fragment_home_page, among them a NestedScrollView, two
 * RecyclerViews, an EditText and a RoundButton. It offers static factories that inflate the layout
 * or wrap an existing view. A concrete subclass resolves the views and passes them to the
 * protected constructor, which stores each one in a final field. The short factories add
 * DataBindingUtil's default component and delegate to deprecated overloads. Those overloads call
 * the ViewDataBinding helpers with R.layout.fragment_home_page and cast the result.
 */
package com.dalsalix.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalix.libbasecoreui.round.RoundButton;
import com.dalsalix.module_home.R;

public abstract class FragmentHomePageBinding extends ViewDataBinding {
  /**
   * Typed as LinearLayout although its id is cl_bottom, so LinearLayout is the type callers get.
   */
  @NonNull
  public final LinearLayout clBottom;

  @NonNull
  public final EditText editText;

  @NonNull
  public final FrameLayout flMh;

  /**
   * Typed as ConstraintLayout. In the implementation shown, this field receives the root of the
   * hierarchy.
   */
  @NonNull
  public final ConstraintLayout llContent;

  /**
   * This RecyclerView and recycleView share a type, so mixing up their constructor arguments would
   * compile without error.
   */
  @NonNull
  public final RecyclerView recycleTips;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * NestedScrollView, the view the subclass maps from the scroll id.
   */
  @NonNull
  public final NestedScrollView scroll;

  /**
   * RoundButton from libbasecoreui, mapped from the tv_mark id.
   */
  @NonNull
  public final RoundButton tvMark;

  /**
   * The parameters follow alphabetical field order, not the order of views in the layout. A
   * subclass must pass each view in the matching position.
   */
  protected FragmentHomePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clBottom, EditText editText, FrameLayout flMh, ConstraintLayout llContent,
      RecyclerView recycleTips, RecyclerView recycleView, NestedScrollView scroll,
      RoundButton tvMark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottom = clBottom;
    this.editText = editText;
    this.flMh = flMh;
    this.llContent = llContent;
    this.recycleTips = recycleTips;
    this.recycleView = recycleView;
    this.scroll = scroll;
    this.tvMark = tvMark;
  }

  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so the result matches the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true, the inflated view is added to root. Otherwise root, which may be
    // null, only provides layout params.
    return (FragmentHomePageBinding)inflateInternal(inflater, R.layout.fragment_home_page, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates the layout detached, with no parent and no parent layout params.
    return (FragmentHomePageBinding)inflateInternal(inflater, R.layout.fragment_home_page, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentHomePageBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_home_page.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static FragmentHomePageBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id selects the binding that the helper builds, and the cast relies on it being
    // this type.
    return (FragmentHomePageBinding)bind(bindingComponent, view, R.layout.fragment_home_page);
  }
}
