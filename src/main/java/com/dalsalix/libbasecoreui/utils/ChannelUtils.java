/*
 * Reads the application's distribution channel from AppConfigInfo and reduces it to one of two
 * login channels.
 */
package com.dalsalix.libbasecoreui.utils;

import com.dalsalix.libbasecoreui.constants.ConfigConstants;
import com.wellemex.libdatarepository.bean.AppConfigInfo;

/**
 * 渠道
 */
public class ChannelUtils {

    /**
     * The channel the application supplied (BaseApplication.getChannel()).
     */
    public static String getChannel() {
        return AppConfigInfo.CHANNEL;
    }

    /**
     * 登录渠道：华为或其他
     */
    public static String getLoginChannel() {
        // The comparison ignores case, so "huawei" or "Huawei" yields "HUAWEI"; any other value,
        // null included, yields "OTHER".
        return ConfigConstants.CHANNEL.HUAWEI.name().equalsIgnoreCase(getChannel())
                ? ConfigConstants.CHANNEL.HUAWEI.name() : ConfigConstants.CHANNEL.OTHER.name();
    }
}
