/*
 * Gives static helpers for display size, system bar and resource values, all read through a static
 * Context. PixelUtilInit must be called first, since every method uses that context; it also
 * stores the display size in public static fields. The real width and height include system bars.
 * They come from getRealMetrics on newer API levels, otherwise from a reflective raw-size call,
 * and finally from the app's own display metrics. dp and px conversions round to the nearest
 * integer. Navigation bar detection starts from a framework boolean resource and lets a system
 * property override it.
 */
package com.ws.universal.tools.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import java.lang.reflect.Method;

/**
 * <p>@describe : px
 * 单位转换类
 * 获取状态栏高度
 * 屏幕信息等
 *  Context 一定要在application中初始化
 *
 * </p>
 */
public final class PixelUtils {

        private final String TAG = PixelUtils.class.getSimpleName();
        private static Context context;
        private static PixelUtils instance;

        /**
         * Set only when loadResources runs, so after a rotation they keep the values from the last
         * call.
         */
        public static int displayWidth;
        public static int displayHeight;

        /**
         * application初始化时，你可以调用此方法初始化Context。
         * @param context1
         */
        public static void PixelUtilInit(Context context1) {
            context = context1;
            loadResources();
        }

        public static int getStatusBarHeight() {
            int result = 0;
            // Looks up the framework dimension by name; when it is missing, the id is 0 and the
            // method returns 0.
            int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                result = context.getResources().getDimensionPixelSize(resourceId);
            }
            return result;
        }

        public static void loadResources() {
            displayWidth = getRealWidth();
            displayHeight = getRealHeight();
        }

        public static int[] getScreenSize() {
            return new int[] { displayWidth, displayHeight };
        }

        public static int getRealWidth() {
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();
            int rawWidth = 0;

            // API 17 and up measures the full display. API 14 to 16 calls the raw-size method
            // through reflection. Below 14 the result stays 0.
            if (Build.VERSION.SDK_INT >= 17) {
                DisplayMetrics metrics = new DisplayMetrics();
                display.getRealMetrics(metrics);
                rawWidth = metrics.widthPixels;
            } else if (Build.VERSION.SDK_INT >= 14) {
                try {
                    rawWidth = (Integer) Display.class.getMethod("getRawWidth").invoke(display);
                } catch (Exception e) {
                    DisplayMetrics metrics = new DisplayMetrics();
                    display.getMetrics(metrics);
                    rawWidth = metrics.widthPixels;
                }
            }
            return rawWidth;
        }
        public static int getRealHeight() {
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();
            int rawHeight = 0;

            // Follows the same API-level branches as getRealWidth, but for height.
            if (Build.VERSION.SDK_INT >= 17) {
                DisplayMetrics metrics = new DisplayMetrics();
                display.getRealMetrics(metrics);
                rawHeight = metrics.heightPixels;
            } else if (Build.VERSION.SDK_INT >= 14) {
                try {
                    rawHeight = (Integer) Display.class.getMethod("getRawHeight").invoke(display);
                } catch (Exception e) {
                    DisplayMetrics metrics = new DisplayMetrics();
                    display.getMetrics(metrics);
                    rawHeight = metrics.heightPixels;
                }
            }
            return rawHeight;
        }

        public static int getIntDime(int dimeId) {
            // The cast drops the fraction, so a dimension of 10.7 px gives 10.
            return (int) context.getResources().getDimension(dimeId);
        }

        public static int getColor(int colorId) {
            return context.getResources().getColor(colorId);
        }

        public static float getFloatDimen(int dimenId) {
            return context.getResources().getDimension(dimenId);
        }

        public static int dipTopx(float dpValue) {
            final float scale = context.getResources().getDisplayMetrics().density;
            // Adding 0.5 before the cast rounds to the nearest value: 10 dp at density 2.75 is
            // 27.5, and 27.5 + 0.5 truncates to 28.
            return (int) (dpValue * scale + 0.5f);
        }

        public static int pxTodip(float pxValue) {
            final float scale = context.getResources().getDisplayMetrics().density;
            // 30 px at density 2.75 is about 10.91, and adding 0.5 gives 11.
            return (int) (pxValue / scale + 0.5f);
        }

        public static boolean checkDeviceHasNavigationBar() {
            boolean hasNavigationBar = false;
            try {
                Resources rs = context.getResources();
                int id = rs.getIdentifier("config_showNavigationBar", "bool", "android");
                if (id > 0) {
                    hasNavigationBar = rs.getBoolean(id);
                }
                // The system property wins over the resource. A value of 1 forces false, 0 forces
                // true, and any other value keeps the resource result.
                Class systemPropertiesClass = Class.forName("android.os.SystemProperties");
                Method m = systemPropertiesClass.getMethod("get", String.class);
                String navBarOverride = (String) m.invoke(systemPropertiesClass, "qemu.hw.mainkeys");
                if ("1".equals(navBarOverride)) {
                    hasNavigationBar = false;
                } else if ("0".equals(navBarOverride)) {
                    hasNavigationBar = true;
                }
            } catch (Exception e) {
                // 反射失败时保留资源配置中的结果
            }
            return hasNavigationBar;
        }
        public static int getVirtualBarHeigh() {
            int vh = 0;
            WindowManager windowManager = (WindowManager) context
                    .getSystemService(Context.WINDOW_SERVICE);
            Display display = windowManager.getDefaultDisplay();
            DisplayMetrics dm = new DisplayMetrics();
            @SuppressWarnings("rawtypes")
            Class c;
            try {
                c = Class.forName("android.view.Display");
                @SuppressWarnings("unchecked")
                Method method = c.getMethod("getRealMetrics", DisplayMetrics.class);
                method.invoke(display, dm);
                // Full display height minus the app's display height. For example, 2340 minus 2210
                // gives 130. If reflection fails, the result stays 0.
                vh = dm.heightPixels - windowManager.getDefaultDisplay().getHeight();
            }
            catch (Exception e) {
                e.printStackTrace();
            }
            return vh;
        }


    public static int getResourcesImageWidth(int id){
            Resources res = context.getResources();
            // Decodes the whole bitmap just to read its width; getResourcesImageHeight below does
            // the same for height.
            Bitmap bitmap=BitmapFactory.decodeResource(res,id);
            return bitmap.getWidth();
    }
    public static int getResourcesImageHeight(int id){
        Resources res = context.getResources();
        Bitmap bitmap=BitmapFactory.decodeResource(res,id);
        return bitmap.getHeight();
    }

}
