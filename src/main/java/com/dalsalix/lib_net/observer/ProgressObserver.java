/*
 * Observer for a request that optionally shows a non-cancelable progress dialog from onSubscribe
 * until onComplete or onError. It passes each value to _onNext and turns any failure into a
 * message and code for _onError.
 */
package com.dalsalix.lib_net.observer;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.dalsalix.libbasecoreui.throwable.ResponseThrowable;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Request observer: shows a progress dialog while it runs when asked to, hands the result to _onNext and a
 * failure to _onError(message, code), which shows the message by default.
 */
public abstract class ProgressObserver<T> implements Observer<T> {
    private ProgressDialog dialog;

    public ProgressObserver(Context context, boolean showProgress) {
        // A dialog is made only for a live Activity; any other context, or a finishing Activity,
        // runs without one.
        if (showProgress && context instanceof Activity && !((Activity) context).isFinishing()) {
            dialog = new ProgressDialog(context);
            dialog.setMessage("加载中...");
            dialog.setCancelable(false);
        }
    }

    public abstract void _onNext(T t);

    public void _onError(String message, int code) {
        ToastUtils.showShort(message);
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (dialog != null) {
            dialog.show();
        }
    }

    @Override
    public void onNext(T t) {
        // Values do not close the dialog; it stays up until onComplete or onError.
        _onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        dismiss();
        // A ResponseThrowable carries the backend or HTTP code and message; any other throwable
        // gets a fixed network-failure text with code -1.
        if (e instanceof ResponseThrowable) {
            _onError(((ResponseThrowable) e).msg, ((ResponseThrowable) e).code);
        } else {
            _onError("网络连接失败,请稍后重试", -1);
        }
    }

    @Override
    public void onComplete() {
        dismiss();
    }

    private void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
