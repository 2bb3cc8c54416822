package com.wellemex.libcore.mvvm.view;

/**
 * A view with loading / content / empty / error states; showContent accepts null.
 */
public interface BasePageManageView<T> extends BaseMVVMView {
    void showLoading(String msg);

    void showContent(T data);

    void showEmpty(String msg);

    void showError(String errorMsg, int errorCode);
}
