package com.wellemex.librecyclerview.adapter;

/**
 * Receives item clicks; also bound to layouts as the "presenter" variable.
 */
public interface BaseBindingItemPresenter<T> {
    void onItemClick(int position, T itemData);
}
