package cn.sharesdk.framework;

/**
 * Stand-in for ShareSDK (share and WeChat sign-in service, not served by any registry): hands out
 * the platform by name ("Wechat", "WechatMoments").
 */
public class ShareSDK {

    public static Platform getPlatform(String name) {
        return new Platform(name);
    }
}
