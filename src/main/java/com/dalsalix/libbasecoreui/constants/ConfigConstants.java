package com.dalsalix.libbasecoreui.constants;

/**
 * Constant groups for channel, privacy page choice and a stored-flag key.
 */
public interface ConfigConstants {

    //渠道
    enum CHANNEL{
        //华为
        HUAWEI,
        //其他
        OTHER
    }

    //隐私协议跳转
    enum PRIVACY{
        //隐私协议
        privacy,
        //用户协议
        agreement
    }

    enum MMKVKEY {
        //隐私设置弹窗是否已弹出
        privacyDialogIsShow
    }
}
