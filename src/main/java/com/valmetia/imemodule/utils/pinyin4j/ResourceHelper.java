/*
 * Opens a named asset through the context held by ImeSdkApplication and wraps it in a buffered
 * stream that the caller must close.
 */
package com.valmetia.imemodule.utils.pinyin4j;

import android.content.Context;

import com.valmetia.imemodule.application.ImeSdkApplication;

import java.io.BufferedInputStream;
import java.io.IOException;

class ResourceHelper
{

    static BufferedInputStream getResourceInputStream(String resource) throws IOException
    {
        final Context context = ImeSdkApplication.getContext();
        return new BufferedInputStream(context.getAssets().open(resource));
    }
}
