/*
 * Wraps sdk_item_recyclerview_candidates_bar, a layout made of one EmojiTextView that serves as
 * both root and gvItem. Because the root is the only view, bind simply casts it. inflate builds it
 * unattached, adds it to the parent only on request, and then calls bind.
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

public final class SdkItemRecyclerviewCandidatesBarBinding implements ViewBinding {
  @NonNull
  private final EmojiTextView rootView;

  @NonNull
  public final EmojiTextView gvItem;

  private SdkItemRecyclerviewCandidatesBarBinding(@NonNull EmojiTextView rootView,
      @NonNull EmojiTextView gvItem) {
    this.rootView = rootView;
    this.gvItem = gvItem;
  }

  @Override
  @NonNull
  public EmojiTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SdkItemRecyclerviewCandidatesBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SdkItemRecyclerviewCandidatesBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the text view itself. attachToParent true with a null
    // parent makes addView throw.
    View root = inflater.inflate(R.layout.sdk_item_recyclerview_candidates_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SdkItemRecyclerviewCandidatesBarBinding bind(@NonNull View rootView) {
    // Stops a null view at entry, with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // the root view is itself the bound text view
    EmojiTextView gvItem = (EmojiTextView) rootView;

    // rootView and gvItem are the same object. A view of another type throws ClassCastException
    // here.
    return new SdkItemRecyclerviewCandidatesBarBinding((EmojiTextView) rootView, gvItem);
  }
}
