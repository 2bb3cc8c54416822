/*
 * Gives typed access to the llContent LinearLayout of the fragment_article_page layout, and offers
 * static factories that inflate that layout or wrap a view already inflated from it. The short
 * factories add DataBindingUtil's default component and delegate to their deprecated overloads.
 * Those overloads call the ViewDataBinding helpers with R.layout.fragment_article_page and cast
 * the result. A concrete subclass supplies the LinearLayout through the protected constructor.
 */
package com.dalsalix.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalix.module_home.R;

public abstract class FragmentArticlePageBinding extends ViewDataBinding {
  /**
   * Receives the view the concrete subclass resolves for this layout. In the implementation shown,
   * that view is the layout's root.
   */
  @NonNull
  public final LinearLayout llContent;

  protected FragmentArticlePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llContent) {
    super(_bindingComponent, _root, _localFieldCount);
    // Final, so it always refers to the hierarchy this binding was created with.
    this.llContent = llContent;
  }

  @NonNull
  public static FragmentArticlePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, so the result matches the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentArticlePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // If attachToRoot is true, the inflated view is added to root. Otherwise root, which may be
    // null, only supplies layout params.
    return (FragmentArticlePageBinding)inflateInternal(inflater, R.layout.fragment_article_page, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentArticlePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FragmentArticlePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null root and attachToRoot false, the view is inflated detached and gets no parent
    // layout params.
    return (FragmentArticlePageBinding)inflateInternal(inflater, R.layout.fragment_article_page, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentArticlePageBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating. The view should come from
    // fragment_article_page.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static FragmentArticlePageBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id selects which binding the helper creates. The cast to this class depends on
    // that id.
    return (FragmentArticlePageBinding)bind(bindingComponent, view, R.layout.fragment_article_page);
  }
}
