package com.valmetia.imemodule.utils;

public class StringUtils {

    /**
     * True for null or zero length; blank text is not empty.
     */
    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }
}
