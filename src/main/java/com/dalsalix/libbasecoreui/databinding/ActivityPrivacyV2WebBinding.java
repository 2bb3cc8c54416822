/*
 * View binding for the privacy web layout. inflate builds the view tree, and bind resolves its two
 * required children, the action bar and the WebView, into a final holder whose root is the
 * LinearLayout. bind fails with a NullPointerException naming the first missing id instead of
 * returning a partly filled object.
 */
package com.dalsalix.libbasecoreui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsalix.libbasecoreui.R;
import com.dalsalix.libbasecoreui.widget.MyActionBar;

public final class ActivityPrivacyV2WebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyActionBar myActionBar;

  @NonNull
  public final WebView webView;

  private ActivityPrivacyV2WebBinding(@NonNull LinearLayout rootView,
      @NonNull MyActionBar myActionBar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.myActionBar = myActionBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyV2WebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyV2WebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets a non-null parent supply layout params.
    // Attaching is done separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_privacy_v2_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyV2WebBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first, so a break out of the labelled block leaves id pointing at
    // the view that was not found.
    missingId: {
      id = R.id.myActionBar;
      MyActionBar myActionBar = ViewBindings.findChildViewById(rootView, id);
      if (myActionBar == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast assumes rootView is the layout's LinearLayout root.
      return new ActivityPrivacyV2WebBinding((LinearLayout) rootView, myActionBar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, such as com.dalsalix.libbasecoreui:id/webView.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
