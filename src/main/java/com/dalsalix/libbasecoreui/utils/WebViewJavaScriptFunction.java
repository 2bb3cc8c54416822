/*
 * Declares one callback that receives a string tag when it is invoked.
 */
package com.dalsalix.libbasecoreui.utils;

/**
 * js接口
 *
 */
public interface WebViewJavaScriptFunction {

    public void onJsFunctionCalled(String tag);

}
