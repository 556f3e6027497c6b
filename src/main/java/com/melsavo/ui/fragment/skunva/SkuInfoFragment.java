/*
 * Shows product detail HTML in a WebView. initView sets up the WebView and keeps link taps inside
 * it, and loadHtml renders markup handed in by the caller; both use the binding that getRootView
 * stores, so getRootView must run first.
 */
package com.melsavo.ui.fragment.skunva;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.melsavo.base.BaseFragment;
import com.melsavo.databinding.FragmentSkuinfoBinding;
import com.ws.universal.tools.utils.HtmlFormat;

public class SkuInfoFragment extends BaseFragment {
    private FragmentSkuinfoBinding mSkuinfoBinding;

    @Override
    public void autoData() {

    }

    @Override
    public View getRootView(LayoutInflater inflater, ViewGroup container) {
        mSkuinfoBinding = FragmentSkuinfoBinding.inflate(inflater, container, false);
        return mSkuinfoBinding.getRoot();
    }

    @Override
    public void initView() {

        WebSettings webSettings = mSkuinfoBinding.shuinfoHtml.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(false);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);//允许加载混合内容
        webSettings.setBlockNetworkImage(false);//设置是否阻止网络图像的李勇

        mSkuinfoBinding.shuinfoHtml.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {  // 重写此方法表明点击网页里面的链接还是在当前的webview里跳转，不跳到浏览器那边。
                // Returning true stops the WebView's own navigation in every case. http and https
                // links are then loaded here in the same view, and any other scheme is dropped
                // with no action.
                if (isWebUrl(url)) {
                    view.loadUrl(url);
                }
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });

    }

    private static boolean isWebUrl(String url) {
        if (url == null) {
            return false;
        }
        String scheme = Uri.parse(url).getScheme();
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
    }

    public void loadHtml(String html) {
        // A call made before getRootView finds no binding and is dropped, not queued.
        if (mSkuinfoBinding == null || mSkuinfoBinding.shuinfoHtml == null) {
            return;
        }
        mSkuinfoBinding.shuinfoHtml.loadDataWithBaseURL(null, HtmlFormat.getNewContent(html), "text/html", "utf-8", null);

    }

}
