package com.dalsalix.libbasecoreui.utils;

/**
 * 协议页面类型
 */
public class PrivacyConstantsUtils {
    public enum ProtocolType {
        //隐私政策
        PRIVACY,
        //用户协议
        USER_PROTOCOL,
        //常见问题
        FAQ_PROTOCOL,
        //备案信息
        BEI_AN
    }
}
