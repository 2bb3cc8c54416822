/*
 * Holds typed references to the views of the skb_add_rs_container layout, so callers need not look
 * them up by id. Both inflate methods end in bind, which looks up each required child and builds
 * the instance through the private constructor. The root must be a RelativeLayout. It is returned
 * by getRoot and also exposed as llInputKeyboardAddPhrases.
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

import com.dalsalix.libbasecoreui.round.RoundButton;
import com.valmetia.imemodule.R;
import com.valmetia.imemodule.view.widget.ImeEditText;

public final class SkbAddRsContainerBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImeEditText etRsPhrasesContent;

    @NonNull
    public final RelativeLayout llInputKeyboardAddPhrases;

    @NonNull
    public final RoundButton onkeyBack;

    @NonNull
    public final RoundButton onkeyRunse;

    @NonNull
    public final TextView tvRsPhrasesTips;

    private SkbAddRsContainerBinding(@NonNull RelativeLayout rootView,
            @NonNull ImeEditText etRsPhrasesContent, @NonNull RelativeLayout llInputKeyboardAddPhrases,
            @NonNull RoundButton onkeyBack, @NonNull RoundButton onkeyRunse,
            @NonNull TextView tvRsPhrasesTips) {
        this.rootView = rootView;
        this.etRsPhrasesContent = etRsPhrasesContent;
        this.llInputKeyboardAddPhrases = llInputKeyboardAddPhrases;
        this.onkeyBack = onkeyBack;
        this.onkeyRunse = onkeyRunse;
        this.tvRsPhrasesTips = tvRsPhrasesTips;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SkbAddRsContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SkbAddRsContainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching lets the root's layout parameters be resolved
        // from the parent. Attaching happens separately below, so passing attachToParent true
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.skb_add_rs_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SkbAddRsContainerBinding bind(@NonNull View rootView) {
        int id;
        // A lookup that finds nothing breaks out of this block with id still set to that view. The
        // error below therefore names the first missing view, checked in the order
        // et_rs_phrases_content, onkey_back, onkey_runse, tv_rs_phrases_tips.
        missingId: {
            id = R.id.et_rs_phrases_content;
            ImeEditText etRsPhrasesContent = ViewBindings.findChildViewById(rootView, id);
            if (etRsPhrasesContent == null) {
                break missingId;
            }

            // No lookup happens here, because this field is the root itself. A root that is not a
            // RelativeLayout fails with ClassCastException rather than the missing-view error.
            RelativeLayout llInputKeyboardAddPhrases = (RelativeLayout) rootView;

            id = R.id.onkey_back;
            RoundButton onkeyBack = ViewBindings.findChildViewById(rootView, id);
            if (onkeyBack == null) {
                break missingId;
            }

            id = R.id.onkey_runse;
            RoundButton onkeyRunse = ViewBindings.findChildViewById(rootView, id);
            if (onkeyRunse == null) {
                break missingId;
            }

            id = R.id.tv_rs_phrases_tips;
            TextView tvRsPhrasesTips = ViewBindings.findChildViewById(rootView, id);
            if (tvRsPhrasesTips == null) {
                break missingId;
            }

            return new SkbAddRsContainerBinding((RelativeLayout) rootView, etRsPhrasesContent,
                    llInputKeyboardAddPhrases, onkeyBack, onkeyRunse, tvRsPhrasesTips);
        }
        // Reached only after a break. getResourceName turns the stored id into its full resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
