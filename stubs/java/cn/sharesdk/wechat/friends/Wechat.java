// Stand-in for ShareSDK's Wechat platform (not the real library; a sign-in stand-in, see Platform).
package cn.sharesdk.wechat.friends;

import cn.sharesdk.framework.Platform;

public class Wechat extends Platform {
    public static final String NAME = "Wechat";
}
