/*
 * Loads an image URL into an ImageView with Glide, tying the request to the lifecycle of the
 * view's host.
 */
package com.dalsalix.libbasecoreui.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class DataBindingUtils {

    /**
     * 加载网络图片
     */
    public static void onDisplayImage2(ImageView imageView, String url) {
        Glide.with(imageView).load(url).into(imageView);
    }
}
