/*
 * Gives typed access to the rlContent and tvStatus views of fragment_home_page2, and holds a
 * bindable HomePageFragment layout variable in mView. The concrete subclass supplies both views
 * through the constructor and implements setView, and getView reads back whatever setView stored.
 * The static factories add DataBindingUtil's default component and delegate to deprecated
 * overloads. Those overloads inflate or wrap the view with R.layout.fragment_home_page2 and cast
 * the result.
 */
package com.dalsalix.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalix.module_home.R;
import com.dalsalix.module_home.fragment.HomePageFragment;

public abstract class FragmentHomePage2Binding extends ViewDataBinding {
  /**
   * Final, set from the view the subclass maps for the rl_content id.
   */
  @NonNull
  public final RelativeLayout rlContent;

  /**
   * Final, set from the view the subclass maps for the tv_status id.
   */
  @NonNull
  public final TextView tvStatus;

  /**
   * Holds the HomePageFragment handed to setView. It stays null until a value is set. The Bindable
   * annotation marks it as a layout variable reachable through BR.view.
   */
  @Bindable
  protected HomePageFragment mView;

  protected FragmentHomePage2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlContent, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlContent = rlContent;
    this.tvStatus = tvStatus;
  }

  /**
   * Implemented by the concrete binding, which also reaches it from setVariable when the id is
   * BR.view.
   */
  public abstract void setView(@Nullable HomePageFragment view);

  @Nullable
  public HomePageFragment getView() {
    return mView;
  }

  @NonNull
  public static FragmentHomePage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so the result is the same as calling the four-argument form
    // with it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentHomePage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true, the inflated view is added to root. Otherwise root, which may be
    // null, only provides layout params.
    return (FragmentHomePage2Binding)inflateInternal(inflater, R.layout.fragment_home_page2, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentHomePage2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FragmentHomePage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates the layout detached, with no parent and no parent layout params.
    return (FragmentHomePage2Binding)inflateInternal(inflater, R.layout.fragment_home_page2, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentHomePage2Binding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_home_page2 instead of inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static FragmentHomePage2Binding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast depends on the layout id selecting this binding type.
    return (FragmentHomePage2Binding)bind(bindingComponent, view, R.layout.fragment_home_page2);
  }
}
