/*
 * Hands the application context to the shared tool classes and sets the default load-more footer,
 * once per process before any screen is created.
 */
package com.melsavo.base;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ws.universal.tools.ContextInit;
import com.ws.universal.tools.utils.PermissionUtils;
import com.ws.universal.tools.utils.PixelUtils;

/**
 * 应用入口：在第一个界面之前初始化工具类需要的 Context，并设置列表的上拉加载 footer。
 */
public class BaseApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        ContextInit.init(this);
        Utils.init(this);
        PixelUtils.PixelUtilInit(this);
        PermissionUtils.setContext(this);
        // Every SmartRefreshLayout without its own footer gets a ClassicsFooter from this creator.
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));
    }
}
