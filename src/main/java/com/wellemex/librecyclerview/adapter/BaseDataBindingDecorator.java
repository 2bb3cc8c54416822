package com.wellemex.librecyclerview.adapter;

import androidx.databinding.ViewDataBinding;

/**
 * Runs on every bind of an item (or header) after its binding variables are set.
 */
public interface BaseDataBindingDecorator<T, B extends ViewDataBinding> {
    void decorator(B binding, int position, int viewType, T data);
}
