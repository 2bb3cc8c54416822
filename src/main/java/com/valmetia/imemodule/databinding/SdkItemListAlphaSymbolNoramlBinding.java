/*
 * Wraps sdk_item_list_alpha_symbol_noraml, whose single EmojiTextView is both the root and the
 * text1 field, so no child lookup is needed. inflate creates the view unattached, adds it to the
 * parent only on request, and passes it to bind.
 */
package com.valmetia.imemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.emoji2.widget.EmojiTextView;
import androidx.viewbinding.ViewBinding;

import com.valmetia.imemodule.R;

public final class SdkItemListAlphaSymbolNoramlBinding implements ViewBinding {
  @NonNull
  private final EmojiTextView rootView;

  @NonNull
  public final EmojiTextView text1;

  private SdkItemListAlphaSymbolNoramlBinding(@NonNull EmojiTextView rootView,
      @NonNull EmojiTextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public EmojiTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SdkItemListAlphaSymbolNoramlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SdkItemListAlphaSymbolNoramlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's root. If attachToParent is true with a
    // null parent, addView throws.
    View root = inflater.inflate(R.layout.sdk_item_list_alpha_symbol_noraml, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SdkItemListAlphaSymbolNoramlBinding bind(@NonNull View rootView) {
    // A null view fails here, with the parameter name as the message, before any cast is tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // the root view is itself the bound text view
    EmojiTextView text1 = (EmojiTextView) rootView;

    // Throws ClassCastException if the given view is not an EmojiTextView. rootView and text1 end
    // up as the same object.
    return new SdkItemListAlphaSymbolNoramlBinding((EmojiTextView) rootView, text1);
  }
}
