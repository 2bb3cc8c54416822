/*
 * Holds the views of sdk_item_recycler_symbol_type: a LinearLayout root with an ImageView and an
 * EmojiTextView. inflate creates the root unattached, adds it to the parent only when asked, and
 * passes it to bind. bind finds each child by id and builds the binding, or throws a
 * NullPointerException naming the first child it cannot find.
 */
package com.valmetia.imemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.emoji2.widget.EmojiTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmetia.imemodule.R;

public final class SdkItemRecyclerSymbolTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRecyclerSymbolType;

  @NonNull
  public final EmojiTextView tvRecyclerSymbolType;

  private SdkItemRecyclerSymbolTypeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivRecyclerSymbolType, @NonNull EmojiTextView tvRecyclerSymbolType) {
    this.rootView = rootView;
    this.ivRecyclerSymbolType = ivRecyclerSymbolType;
    this.tvRecyclerSymbolType = tvRecyclerSymbolType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SdkItemRecyclerSymbolTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SdkItemRecyclerSymbolTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view as the layout's own root. A true attachToParent needs a
    // non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.sdk_item_recycler_symbol_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SdkItemRecyclerSymbolTypeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error
    int id;
    // The image is looked up before the text, so if both are missing only the image's id is
    // reported. Each break leaves id set to the failed lookup.
    missingId: {
      id = R.id.iv_recycler_symbol_type;
      ImageView ivRecyclerSymbolType = ViewBindings.findChildViewById(rootView, id);
      if (ivRecyclerSymbolType == null) {
        break missingId;
      }

      id = R.id.tv_recycler_symbol_type;
      EmojiTextView tvRecyclerSymbolType = ViewBindings.findChildViewById(rootView, id);
      if (tvRecyclerSymbolType == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; any other type throws ClassCastException at this
      // cast.
      return new SdkItemRecyclerSymbolTypeBinding((LinearLayout) rootView, ivRecyclerSymbolType,
          tvRecyclerSymbolType);
    }
    // Reached only after a break. The id is turned into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
