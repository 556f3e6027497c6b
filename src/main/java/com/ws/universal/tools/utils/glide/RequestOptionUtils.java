package com.ws.universal.tools.utils.glide;

import com.bumptech.glide.request.RequestOptions;

public final class RequestOptionUtils {

    /**
     * @param placeholderResId shown while loading
     * @param errorResId       shown when the load fails or the url is empty
     */
    public static RequestOptions getRequestOption(int placeholderResId, int errorResId) {
        return new RequestOptions()
                .placeholder(placeholderResId)
                .error(errorResId);
    }
}
