/*
 * Immutable holder of a single message string.
 */
package com.dalsalix.libbasecoreui.viewmodel.data;

/**
 * 提示文字
 */
public class ToastData {
    private final String content;

    public ToastData(String content) {
        this.content = content;
    }
}
