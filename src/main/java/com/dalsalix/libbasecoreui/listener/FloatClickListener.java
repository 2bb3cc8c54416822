/*
 * Single no-argument callback that implementers run on the float click.
 */
package com.dalsalix.libbasecoreui.listener;

/**
 * 悬浮球点击
 */
public interface FloatClickListener {
    void floatClick();
}
