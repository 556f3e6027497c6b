package com.ws.universal.tools.utils.glide;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * Image loading through Glide. Requests run on the application context, so an answer that
 * arrives after its screen has closed does not fail on a destroyed activity. The rounding itself
 * is done by the target views (headimgview.CircleImageView / HeadImageView).
 */
public final class GlideUtils {

    private static RequestManager with(ImageView imageView) {
        return Glide.with(imageView.getContext().getApplicationContext());
    }

    /**
     * @param errorResId       shown when the load fails or the url is empty
     * @param placeholderResId shown while loading
     */
    public static void CreateImageRound(String url, ImageView imageView, int errorResId, int placeholderResId) {
        with(imageView).load(url)
                .apply(RequestOptionUtils.getRequestOption(placeholderResId, errorResId))
                .into(imageView);
    }

    /**
     * Without placeholder and error images.
     */
    public static void CreateImageRound(String url, ImageView imageView) {
        with(imageView).load(url).into(imageView);
    }

    /**
     * Avatar: no transition, so the round HeadImageView draws the bitmap directly.
     */
    public static void loadHeadImage(String url, ImageView imageView) {
        with(imageView).load(url).dontAnimate().into(imageView);
    }
}
