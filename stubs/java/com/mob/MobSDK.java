// Stand-in for the MobSDK core of the ShareSDK sign-in SDK (not the real library): it keeps whether init ran and
// whether the privacy policy grant was submitted; the ShareSDK stand-in's Platform.showUser refuses until both hold.
// Nothing is sent anywhere.
package com.mob;

import android.content.Context;

public final class MobSDK {
    private static volatile boolean initialised;
    private static volatile boolean granted;

    private MobSDK() {
    }

    public static void init(Context context) {
        initialised = true;
    }

    /** Keeps the answer; the callback is never called. */
    public static void submitPolicyGrantResult(boolean granted, OperationCallback<Void> callback) {
        MobSDK.granted = granted;
    }

    /** Whether init ran and the policy was granted. */
    public static boolean isReady() {
        return initialised && granted;
    }
}
