/*
 * Generic item-click callback receiving the clicked position and that item's data.
 */
package com.dalsalix.libbasecoreui.listener;

/**
 * 列表项点击
 */
public interface OnListClickListener<T> {
    void itemClick(int position, T data);
}
