// Stand-in for the MobSDK core of the ShareSDK sign-in SDK (not the real library): it only records the app
// context and the privacy grant result; nothing is sent anywhere.
package com.mob;

import android.content.Context;

public final class MobSDK {
    private static Context sContext;
    private static boolean sPolicyGranted;

    private MobSDK() {
    }

    public static void init(Context context) {
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** The callback is never called: nothing is submitted. */
    public static void submitPolicyGrantResult(boolean granted, OperationCallback<Void> callback) {
        sPolicyGranted = granted;
    }
}
