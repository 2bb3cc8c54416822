/*
 * Binds the add-phrases container: a RelativeLayout root holding an ImeEditText for the phrase
 * content and a TextView for tips. inflate builds the layout and passes its root to bind, which
 * resolves the two children by id and throws, naming any missing one. llInputKeyboardAddPhrases is
 * the root itself, so getRoot and that field return the same view.
 */
package com.valmetia.imemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmetia.imemodule.R;
import com.valmetia.imemodule.view.widget.ImeEditText;

public final class SkbAddPhrasesContainerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImeEditText etAddPhrasesContent;

  @NonNull
  public final RelativeLayout llInputKeyboardAddPhrases;

  @NonNull
  public final TextView tvAddPhrasesTips;

  private SkbAddPhrasesContainerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImeEditText etAddPhrasesContent,
      @NonNull RelativeLayout llInputKeyboardAddPhrases, @NonNull TextView tvAddPhrasesTips) {
    this.rootView = rootView;
    this.etAddPhrasesContent = etAddPhrasesContent;
    this.llInputKeyboardAddPhrases = llInputKeyboardAddPhrases;
    this.tvAddPhrasesTips = tvAddPhrasesTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkbAddPhrasesContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkbAddPhrasesContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed for layout params only; the attach happens below, so a null parent is fine
    // unless attachToParent is true.
    View root = inflater.inflate(R.layout.skb_add_phrases_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkbAddPhrasesContainerBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the missing view: the edit text is
    // checked first, then the tips label.
    missingId: {
      id = R.id.et_add_phrases_content;
      ImeEditText etAddPhrasesContent = ViewBindings.findChildViewById(rootView, id);
      if (etAddPhrasesContent == null) {
        break missingId;
      }

      // The root carries this container's own id, which findChildViewById cannot match since it
      // searches children only, so the root is cast instead; a root that is not a RelativeLayout
      // throws ClassCastException.
      RelativeLayout llInputKeyboardAddPhrases = (RelativeLayout) rootView;

      id = R.id.tv_add_phrases_tips;
      TextView tvAddPhrasesTips = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPhrasesTips == null) {
        break missingId;
      }

      return new SkbAddPhrasesContainerBinding((RelativeLayout) rootView, etAddPhrasesContent,
          llInputKeyboardAddPhrases, tvAddPhrasesTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
