// Stand-in for Tencent MMKV (not the real library; the served package only loads native Android code): a key-value
// store backed by SharedPreferences, written with commit() so a read right after a write sees it.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;

public final class MMKV {
    private static Context sContext;
    private final String id;

    private MMKV(String id) {
        this.id = id;
    }

    /** Remembers the app context; returns the root directory name the real library would use. */
    public static String initialize(Context context) {
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return new File(sContext.getFilesDir(), "mmkv").getAbsolutePath();
    }

    public static MMKV defaultMMKV() {
        if (sContext == null) throw new IllegalStateException("MMKV.initialize was not called");
        return new MMKV("mmkv.default");
    }

    /** Looked up on each use, so an instance keeps working when initialize is called with a new context. */
    private SharedPreferences prefs() {
        return sContext.getSharedPreferences(id, Context.MODE_PRIVATE);
    }

    public boolean encode(String key, String value) {
        return prefs().edit().putString(key, value).commit();
    }

    public boolean encode(String key, boolean value) {
        return prefs().edit().putBoolean(key, value).commit();
    }

    public boolean encode(String key, int value) {
        return prefs().edit().putInt(key, value).commit();
    }

    public String decodeString(String key) {
        return decodeString(key, null);
    }

    public String decodeString(String key, String defaultValue) {
        return prefs().getString(key, defaultValue);
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        return prefs().getBoolean(key, defaultValue);
    }
}
