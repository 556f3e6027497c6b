package com.melsavo.base;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.ws.universal.tools.ContextInit;
import com.ws.universal.tools.utils.PermissionUtils;
import com.ws.universal.tools.utils.PixelUtils;

/**
 * 应用入口：在第一个界面之前初始化工具类需要的 Context。
 */
public class BaseApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        ContextInit.init(this);
        Utils.init(this);
        PixelUtils.PixelUtilInit(this);
        PermissionUtils.setContext(this);
    }
}
