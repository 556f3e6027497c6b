/*
 * Shows any web page the caller passes in: the title extra goes in the title bar and the loadH5Url
 * extra is loaded into a WebView with JavaScript and file access enabled. Links open inside the
 * same WebView, JavaScript alert, confirm and prompt dialogs are suppressed, and mixed http and
 * https content is allowed.
 */
package com.melsavo.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebChromeClient;
import com.melsavo.base.BaseActivity;
import com.melsavo.base.ManageActivity;
import com.melsavo.databinding.ActivityAllhtmlBinding;

/**
 * Description: 所有webview界面
 */


public class AllHtmlActivity extends BaseActivity{

    private Intent intent;
    private ActivityAllhtmlBinding mAllhtmlBinding;
    private String title;
    private String loadH5Url;
    private AgentWeb mAgentWeb;

    @Override
    protected void initCreate(Bundle savedInstanceState) {
        ManageActivity.putActivity(AllHtmlActivity.class.getSimpleName(), this);

        mAllhtmlBinding = ActivityAllhtmlBinding.inflate(getLayoutInflater());
        setContentView(mAllhtmlBinding.getRoot());
        intent = getIntent();
        title = intent.getStringExtra("title");
        loadH5Url = intent.getStringExtra("loadH5Url");
    }

    @Override
    protected void initView() {

        mAllhtmlBinding.inclideTitle.titleTextTv.setText(title);
        mAllhtmlBinding.inclideTitle.titleTextTv.setVisibility(View.VISIBLE);

        mAllhtmlBinding.inclideTitle.titleLeftBtn.setOnClickListener(v ->{
            finish();
        });


        // Each JS dialog handler cancels the result and returns true, so no dialog appears and the
        // page sees the cancelled outcome (confirm gives false, prompt gives null).
        WebChromeClient mWebChromeClient = new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                result.cancel();
                return true; //自定义实现alert
            }

            @Override
            public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
                result.cancel();
                return true; //自定义实现Comfirm
            }

            @Override
            public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
                result.cancel();
                return true; //自定义实现Prompt
            }
        };

        WebSettings settings = mAllhtmlBinding.webExchangeGold.getSettings();
        settings.setJavaScriptEnabled(true); //支持js
        settings.setAllowFileAccess(true);  //允许访问文件
        mAllhtmlBinding.webExchangeGold.loadUrl(loadH5Url);
        mAllhtmlBinding.webExchangeGold.setWebViewClient(new WebViewClient() {
            // Every link navigation is reloaded in this WebView and reported as handled, so no
            // external browser is opened.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //使用WebView加载显示url
                view.loadUrl(url);
                //返回true
                return true;
            }
        });
        mAllhtmlBinding.webExchangeGold.setWebChromeClient(mWebChromeClient);
        //支持https开头访问和http开头访问
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        // Network images may load; with the mixed-content setting above, an https page can also
        // show http images.
        mAllhtmlBinding.webExchangeGold.getSettings().setBlockNetworkImage(false); //解决图片不显示
    }

    @Override
    public void onBackPressed() {
        // Back closes the screen directly instead of stepping back through the WebView's page
        // history.
        super.onBackPressed();
        finish();
    }

    @Override
    protected void FinishDesTroy() {
        // Removes the screen from ManageActivity under the key added in initCreate.
        ManageActivity.removeActivity(AllHtmlActivity.class.getSimpleName());
    }



}
