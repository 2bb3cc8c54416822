/*
 * Forwards each view click to a shared listener together with a fixed source id, so one listener
 * can serve several views and tell them apart by that id.
 */
package com.dalsalix.module_host.generated.callback;

import androidx.annotation.NonNull;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener; final int mSourceId;
    public OnClickListener(@NonNull Listener listener, int sourceId) {  mListener = listener; mSourceId = sourceId;  }
    @Override
    public void onClick(android.view.View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId , callbackArg_0);
    }
    public interface Listener {
        public void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
}
