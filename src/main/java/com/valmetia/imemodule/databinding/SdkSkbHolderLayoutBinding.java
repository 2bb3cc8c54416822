/*
 * Binds the one-handed holder layout, a LinearLayout with two image buttons, to typed fields.
 * inflate builds the view tree and passes its root to bind, which resolves both buttons by id. The
 * container binding also calls bind directly on each included copy of this layout.
 */
package com.valmetia.imemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmetia.imemodule.R;

public final class SdkSkbHolderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton ibHolderOneHandLeft;

  @NonNull
  public final ImageButton ibHolderOneHandNone;

  private SdkSkbHolderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton ibHolderOneHandLeft, @NonNull ImageButton ibHolderOneHandNone) {
    this.rootView = rootView;
    this.ibHolderOneHandLeft = ibHolderOneHandLeft;
    this.ibHolderOneHandNone = ibHolderOneHandNone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SdkSkbHolderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SdkSkbHolderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params;
    // attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.sdk_skb_holder_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SdkSkbHolderLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups are scoped to rootView's descendants, so two included copies of this layout each
      // resolve their own pair of buttons even though the ids match.
      id = R.id.ib_holder_one_hand_left;
      ImageButton ibHolderOneHandLeft = ViewBindings.findChildViewById(rootView, id);
      if (ibHolderOneHandLeft == null) {
        break missingId;
      }

      id = R.id.ib_holder_one_hand_none;
      ImageButton ibHolderOneHandNone = ViewBindings.findChildViewById(rootView, id);
      if (ibHolderOneHandNone == null) {
        break missingId;
      }

      return new SdkSkbHolderLayoutBinding((LinearLayout) rootView, ibHolderOneHandLeft,
          ibHolderOneHandNone);
    }
    // Reached only by a break; id then names the first absent button, left before none, and the
    // message appends its package-qualified resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
