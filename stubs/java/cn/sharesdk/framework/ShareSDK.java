// Stand-in for ShareSDK (not the real library; a sign-in stand-in that signs in the device's account, see
// Platform.showUser): hands out the Wechat platform and keeps the activity set for it.
package cn.sharesdk.framework;

import android.app.Activity;

import java.lang.ref.WeakReference;

import cn.sharesdk.wechat.friends.Wechat;

public final class ShareSDK {
    private static WeakReference<Activity> sActivity = new WeakReference<>(null);
    private static Wechat sWechat;

    private ShareSDK() {
    }

    /** The Wechat platform for Wechat.NAME; null for any other name. */
    public static synchronized Platform getPlatform(String name) {
        if (!Wechat.NAME.equals(name)) return null;
        if (sWechat == null) sWechat = new Wechat();
        return sWechat;
    }

    public static void setActivity(Activity activity) {
        sActivity = new WeakReference<>(activity);
    }

    static Activity activity() {
        return sActivity.get();
    }
}
