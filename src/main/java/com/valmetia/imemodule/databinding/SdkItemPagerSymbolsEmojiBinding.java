/*
 * Wraps sdk_item_pager_symbols_emoji, whose root RecyclerView is also the emojiGroupRv field, so
 * bind does no lookup. inflate builds the view unattached, adds it to the parent only when asked,
 * and hands it to bind.
 */
package com.valmetia.imemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmetia.imemodule.R;

public final class SdkItemPagerSymbolsEmojiBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView emojiGroupRv;

  private SdkItemPagerSymbolsEmojiBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView emojiGroupRv) {
    this.rootView = rootView;
    this.emojiGroupRv = emojiGroupRv;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static SdkItemPagerSymbolsEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SdkItemPagerSymbolsEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the RecyclerView itself. A true attachToParent needs a
    // non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.sdk_item_pager_symbols_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SdkItemPagerSymbolsEmojiBinding bind(@NonNull View rootView) {
    // Rejects a null view at entry, naming the parameter, before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // the root view is itself the bound recycler view
    RecyclerView emojiGroupRv = (RecyclerView) rootView;

    // Both fields refer to one view. Passing a view that is not a RecyclerView throws
    // ClassCastException here.
    return new SdkItemPagerSymbolsEmojiBinding((RecyclerView) rootView, emojiGroupRv);
  }
}
