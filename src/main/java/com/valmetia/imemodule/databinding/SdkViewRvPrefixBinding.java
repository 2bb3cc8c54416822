/*
 * Wraps the prefix list layout, whose root is itself a SwipeRecyclerView, so no child lookups are
 * needed and bind cannot fail on a missing id.
 */
package com.valmetia.imemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.valmetia.imemodule.R;

public final class SdkViewRvPrefixBinding implements ViewBinding {
  @NonNull
  private final SwipeRecyclerView rootView;

  @NonNull
  public final SwipeRecyclerView rvPrefix;

  private SdkViewRvPrefixBinding(@NonNull SwipeRecyclerView rootView,
      @NonNull SwipeRecyclerView rvPrefix) {
    this.rootView = rootView;
    this.rvPrefix = rvPrefix;
  }

  @Override
  @NonNull
  public SwipeRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static SdkViewRvPrefixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SdkViewRvPrefixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sdk_view_rv_prefix, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SdkViewRvPrefixBinding bind(@NonNull View rootView) {
    // An explicit null check replaces the id lookups: a null root throws a NullPointerException
    // with the message rootView instead of failing later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The list is the root itself, so rvPrefix and getRoot return the same object; a root of
    // another type throws ClassCastException.
    SwipeRecyclerView rvPrefix = (SwipeRecyclerView) rootView;

    return new SdkViewRvPrefixBinding((SwipeRecyclerView) rootView, rvPrefix);
  }
}
