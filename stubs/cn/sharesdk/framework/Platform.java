package cn.sharesdk.framework;

import com.blankj.utilcode.util.DeviceUtils;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.UUID;

/**
 * Stand-in for ShareSDK's Platform (share and WeChat sign-in, not served by any registry): reports
 * to the listener as the platform does once the user has confirmed. A share completes with what was
 * shared; showUser completes with the WeChat account of this device (openid, unionid, nickname,
 * headimgurl), its ids derived from the device id so the same device signs in as the same user.
 */
public class Platform {

    public static final int ACTION_USER_INFOR = 8;
    public static final int ACTION_SHARE = 9;

    private final String name;
    private PlatformActionListener listener;

    Platform(String name) {
        this.name = name;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void share(ShareParams params) {
        listener.onComplete(this, ACTION_SHARE, new HashMap<>(params.values));
    }

    /** Signs in (account null: the user's own) and reports the user's profile. */
    public void showUser(String account) {
        String device = DeviceUtils.getUniqueDeviceId();
        String openid = "o" + hex("openid:" + device).substring(0, 27);
        HashMap<String, Object> user = new HashMap<>();
        user.put("openid", openid);
        user.put("unionid", "o" + hex("unionid:" + device).substring(0, 27));
        user.put("nickname", "微信用户" + openid.substring(openid.length() - 4));
        user.put("headimgurl", "");
        listener.onComplete(this, ACTION_USER_INFOR, user);
    }

    private static String hex(String seed) {
        return UUID.nameUUIDFromBytes(seed.getBytes(StandardCharsets.UTF_8)).toString().replace("-", "");
    }

    @Override
    public String toString() {
        return name;
    }

    /** What to share: the title, text, image, link and share type, kept by name. */
    public static class ShareParams {

        final HashMap<String, Object> values = new HashMap<>();

        public void setTitle(String title) {
            values.put("title", title);
        }

        public void setText(String text) {
            values.put("text", text);
        }

        public void setImageUrl(String imageUrl) {
            values.put("imageUrl", imageUrl);
        }

        public void setUrl(String url) {
            values.put("url", url);
        }

        public void setShareType(int shareType) {
            values.put("shareType", shareType);
        }
    }
}
