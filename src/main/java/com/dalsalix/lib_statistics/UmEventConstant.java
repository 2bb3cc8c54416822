package com.dalsalix.lib_statistics;

/**
 * 常量定义
 */
public class UmEventConstant {
    /**
     * 注册量
     */
    public static final String register_count = "register_count";
    /**
     * 登录量
     */
    public static final String login_count = "login_count";
    /**
     * 登录量用户 vip
     */
    public static final String login_buy_success_count = "login_buy_success_count";
    /**
     * 成功购买量
     */
    public static final String buy_success_count = "buy_success_count";


    /**
     * 影片编辑
     */
    public static final String film_editing_count = "film_editing_count";
    /**
     * 影片编辑页点击VIP按钮次数（弹出VIP购买页）
     */
    public static final String film_editing_vip_page_count = "film_editing_vip_page_count";


    /**
     * 滤镜
     */
    public static final String filter_count = "filter_count";
    /**
     * 过滤VIP页面次数
     */
    public static final String filtervip_page_count = "filtervip_page_count";
    /**
     * 滤镜购买成功次数
     */
    public static final String filterbuy_success_count = "filterbuy_success_count";


    /**
     * 字幕
     */
    public static final String subtitle_count = "subtitle_count";
    /**
     * 字幕VIP页面次数
     */
    public static final String subtitlevip_page_count = "subtitlevip_page_count";
    /**
     * 字幕购买成功次数
     */
    public static final String subtitlebuy_success_count = "subtitlebuy_success_count";


    /**
     * 未登录点击VIP次数
     */
    public static final String loginvip_page_count = "loginvip_page_count";


    /**
     * 变速
     */
    public static final String speed_change_count = "speed_change_count";

    /**
     * 设置界面尺寸-尺寸点击量
     */
    public static final String all_size_click_count = "all_size_click_count";
    /**
     * 变速VIP页面次数
     */
    public static final String speed_changevip_page_count = "speed_changevip_page_count";
    /**
     * 变速购买成功次数
     */
    public static final String speed_changebuy_success_count = "speed_changebuy_success_count";
}
