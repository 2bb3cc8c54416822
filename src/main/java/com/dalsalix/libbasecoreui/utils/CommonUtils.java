/*
 * Provides a device identifier and checks whether a given package is installed. getUniqueID
 * prefers ANDROID_ID and otherwise falls back to a random id kept in MMKV, so later calls return
 * the same value.
 */
package com.dalsalix.libbasecoreui.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

public class CommonUtils {
    private static final String KEY_UNIQUE_ID = "KEY_UNIQUE_ID";

    /**
     * 设备唯一标识：ANDROID_ID，取不到时用一个保存在 MMKV 里的 UUID
     */
    public static String getUniqueID(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (!TextUtils.isEmpty(id)) {
            return id;
        }
        id = MmkvUtils.get(KEY_UNIQUE_ID, "");
        if (TextUtils.isEmpty(id)) {
            // A 32-character hex string, a UUID with its four hyphens removed, saved so that it
            // survives restarts.
            id = UUID.randomUUID().toString().replace("-", "");
            MmkvUtils.save(KEY_UNIQUE_ID, id);
        }
        return id;
    }

    /**
     * 是否安装了微信
     */
    public static boolean isWeixinAvilible(Context context) {
        try {
            // getPackageInfo throws NameNotFoundException when the package is absent, so the
            // caught exception is the "not installed" answer.
            context.getPackageManager().getPackageInfo("com.tencent.mm", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
