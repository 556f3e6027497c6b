/*
 * WebView that loads about:blank from every constructor, so it shows an empty page until a caller
 * loads other content.
 */
package com.melsavo.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class WebViewCustom extends WebView {
    public WebViewCustom(Context context) {
        super(context);
        initload();
    }

    public WebViewCustom(Context context, AttributeSet attrs) {
        super(context, attrs);
        initload();
    }

    public WebViewCustom(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initload();
    }

    /**
     * Called from all three constructors, after super has set up the WebView.
     */
    private void initload(){
        //加载空白页
        loadUrl("about:blank");
    }
}
