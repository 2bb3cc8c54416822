/*
 * Thin static wrappers over the default MMKV instance for string, boolean and int values. The
 * instance is obtained in the static initializer, which runs when any method of this class is
 * first used.
 */
package com.dalsalix.libbasecoreui.utils;

import com.tencent.mmkv.MMKV;

/**
 * 键值存储（MMKV 默认实例；MMKV.initialize 之后使用）
 */
public class MmkvUtils {
    public static MMKV mmkv = MMKV.defaultMMKV();

    public static void save(String key, String value) {
        mmkv.encode(key, value);
    }

    public static void save(String key, boolean value) {
        mmkv.encode(key, value);
    }

    public static void save(String key, int value) {
        mmkv.encode(key, value);
    }

    /**
     * Returns defaultValue when the key has never been written.
     */
    public static String get(String key, String defaultValue) {
        return mmkv.decodeString(key, defaultValue);
    }

    public static boolean get(String key, boolean defaultValue) {
        return mmkv.decodeBool(key, defaultValue);
    }
}
