/*
 * Reports whether the JVM system properties name both an HTTP proxy host and an HTTP proxy port.
 */
package com.dalsalix.libbasecoreui.utils;

import com.blankj.utilcode.util.StringUtils;

public class WifiProxyUtils {

    public static boolean isWifiProxy() {
        String proxyAddress = System.getProperty("http.proxyHost");
        String portStr = System.getProperty("http.proxyPort");
        // A missing port becomes -1, so only a set host plus a set port returns true; a
        // non-numeric port throws NumberFormatException.
        int port = Integer.parseInt(portStr != null ? portStr : "-1");
        return !StringUtils.isEmpty(proxyAddress) && port != -1;
    }
}
