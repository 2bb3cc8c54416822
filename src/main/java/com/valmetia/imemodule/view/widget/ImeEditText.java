package com.valmetia.imemodule.view.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An edit box inside the keyboard's own window; it never asks for a soft keyboard of its own.
 */
public class ImeEditText extends AppCompatEditText {

    public ImeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setShowSoftInputOnFocus(false);
    }
}
