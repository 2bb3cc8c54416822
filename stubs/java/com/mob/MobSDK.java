// Stand-in for the MobSDK core of the ShareSDK sign-in SDK (not the real library): nothing is set up and
// nothing is sent anywhere.
package com.mob;

import android.content.Context;

public final class MobSDK {
    private MobSDK() {
    }

    public static void init(Context context) {
    }

    /** The callback is never called: nothing is submitted. */
    public static void submitPolicyGrantResult(boolean granted, OperationCallback<Void> callback) {
    }
}
