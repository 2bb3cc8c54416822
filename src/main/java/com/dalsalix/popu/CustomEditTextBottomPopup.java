package com.dalsalix.popu;

import android.content.Context;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.dalsalix.module_host.R;
import com.lxj.xpopup.core.BottomPopupView;

/**
 * Bottom popup with one text field (prefilled with the given text) and a confirm button that
 * closes it; the caller reads the typed text with getComment() when it is dismissed.
 */
public class CustomEditTextBottomPopup extends BottomPopupView {
    private final String text;
    private EditText etComment;

    public CustomEditTextBottomPopup(@NonNull Context context, String text) {
        super(context);
        this.text = text;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_custom_edit_text;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        etComment = findViewById(R.id.et_comment);
        etComment.setText(text);
        findViewById(R.id.tv_confirm).setOnClickListener(v -> dismiss());
    }

    public String getComment() {
        return etComment == null ? text : etComment.getText().toString();
    }
}
