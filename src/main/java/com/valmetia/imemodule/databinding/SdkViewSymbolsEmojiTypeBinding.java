/*
 * Binds the symbols and emoji type bar: a LinearLayout root with delete and return icons and a
 * TabLayout. inflate builds the tree and forwards its root to bind, which finds the icons and tabs
 * by id and throws, naming the first missing one. llSymbolsEmojiTypeItem is not looked up but
 * taken from the root, so it and getRoot refer to the same view.
 */
package com.valmetia.imemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.valmetia.imemodule.R;

public final class SdkViewSymbolsEmojiTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSymbolsEmojiTypeDelete;

  @NonNull
  public final ImageView ivSymbolsEmojiTypeReturn;

  @NonNull
  public final LinearLayout llSymbolsEmojiTypeItem;

  @NonNull
  public final TabLayout tabSymbolsEmojiType;

  private SdkViewSymbolsEmojiTypeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSymbolsEmojiTypeDelete, @NonNull ImageView ivSymbolsEmojiTypeReturn,
      @NonNull LinearLayout llSymbolsEmojiTypeItem, @NonNull TabLayout tabSymbolsEmojiType) {
    this.rootView = rootView;
    this.ivSymbolsEmojiTypeDelete = ivSymbolsEmojiTypeDelete;
    this.ivSymbolsEmojiTypeReturn = ivSymbolsEmojiTypeReturn;
    this.llSymbolsEmojiTypeItem = llSymbolsEmojiTypeItem;
    this.tabSymbolsEmojiType = tabSymbolsEmojiType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SdkViewSymbolsEmojiTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SdkViewSymbolsEmojiTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params;
    // attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.sdk_view_symbols_emoji_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SdkViewSymbolsEmojiTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_symbols_emoji_type_delete;
      ImageView ivSymbolsEmojiTypeDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivSymbolsEmojiTypeDelete == null) {
        break missingId;
      }

      id = R.id.iv_symbols_emoji_type_return;
      ImageView ivSymbolsEmojiTypeReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivSymbolsEmojiTypeReturn == null) {
        break missingId;
      }

      // The item container is the root view, and findChildViewById searches only its descendants,
      // so the root is reused by cast instead of looked up. This step sits between the icon
      // lookups and the tab lookup and cannot trigger the missing-id path.
      LinearLayout llSymbolsEmojiTypeItem = (LinearLayout) rootView;

      id = R.id.tab_symbols_emoji_type;
      TabLayout tabSymbolsEmojiType = ViewBindings.findChildViewById(rootView, id);
      if (tabSymbolsEmojiType == null) {
        break missingId;
      }

      return new SdkViewSymbolsEmojiTypeBinding((LinearLayout) rootView, ivSymbolsEmojiTypeDelete,
          ivSymbolsEmojiTypeReturn, llSymbolsEmojiTypeItem, tabSymbolsEmojiType);
    }
    // id here is the last one assigned before the break, for example the tab id when both icons
    // were found but the TabLayout was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
