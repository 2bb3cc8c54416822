/*
 * Holds the views of layout_ime_keyboard_height_shadow: a RelativeLayout root with two ImageViews
 * and two LinearLayouts. inflate creates the root unattached, adds it to the parent only when
 * asked, and passes it to bind. bind looks up each child by id and builds the binding. If any
 * child is missing, bind throws a NullPointerException that names the first missing one.
 */
package com.valmetia.imemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmetia.imemodule.R;

public final class LayoutImeKeyboardHeightShadowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivKeyboardHeightTop;

  @NonNull
  public final ImageView ivKeyboardMove;

  @NonNull
  public final LinearLayout llKeyboardHeightReset;

  @NonNull
  public final LinearLayout llKeyboardHeightSure;

  private LayoutImeKeyboardHeightShadowBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivKeyboardHeightTop, @NonNull ImageView ivKeyboardMove,
      @NonNull LinearLayout llKeyboardHeightReset, @NonNull LinearLayout llKeyboardHeightSure) {
    this.rootView = rootView;
    this.ivKeyboardHeightTop = ivKeyboardHeightTop;
    this.ivKeyboardMove = ivKeyboardMove;
    this.llKeyboardHeightReset = llKeyboardHeightReset;
    this.llKeyboardHeightSure = llKeyboardHeightSure;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImeKeyboardHeightShadowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImeKeyboardHeightShadowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout's own root rather
    // than the parent. When attachToParent is true the parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.layout_ime_keyboard_height_shadow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImeKeyboardHeightShadowBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error
    int id;
    // The four lookups run in a fixed order. The first null result breaks out of the block while
    // id still holds that view's id, so only the first missing view is reported.
    missingId: {
      id = R.id.iv_keyboard_height_Top;
      ImageView ivKeyboardHeightTop = ViewBindings.findChildViewById(rootView, id);
      if (ivKeyboardHeightTop == null) {
        break missingId;
      }

      id = R.id.iv_keyboard_move;
      ImageView ivKeyboardMove = ViewBindings.findChildViewById(rootView, id);
      if (ivKeyboardMove == null) {
        break missingId;
      }

      id = R.id.ll_keyboard_height_reset;
      LinearLayout llKeyboardHeightReset = ViewBindings.findChildViewById(rootView, id);
      if (llKeyboardHeightReset == null) {
        break missingId;
      }

      id = R.id.ll_keyboard_height_sure;
      LinearLayout llKeyboardHeightSure = ViewBindings.findChildViewById(rootView, id);
      if (llKeyboardHeightSure == null) {
        break missingId;
      }

      // Casting the root requires the layout's top view to be a RelativeLayout; any other type
      // fails here with ClassCastException.
      return new LayoutImeKeyboardHeightShadowBinding((RelativeLayout) rootView,
          ivKeyboardHeightTop, ivKeyboardMove, llKeyboardHeightReset, llKeyboardHeightSure);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
