package com.ws.universal.tools.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class TimeDateUtils {

    /**
     * Overwritten on every call; a new formatter each time uses the current default locale and
     * time zone.
     */
    private static SimpleDateFormat sf = null;

    /***
     * 获取当前时间戳 13位：毫秒
     * @return 返回当前时间戳
     */
    public static long getTimestamp() {
        return System.currentTimeMillis();
    }

    /***
     * 获取当前时间戳 10位 秒
     * @return 返回当前时间戳
     */
    public static long getMilliSecond() {
        // Returns seconds, not milliseconds, e.g. 1700000000123 ms gives 1700000000.
        return System.currentTimeMillis() / 1000;
    }

    /****
     * 格式化当前时间 到指定格式
     *
     * @param format
     *            需要格式化成的格式
     */
    public static String getCurrentDate(String format) {
        Date d = new Date();

        sf = new SimpleDateFormat(format, Locale.getDefault());
        return sf.format(d);
    }

    /***
     * 格式化毫秒级时间戳
     *
     * @param format
     *            需要格式化成的格式
     * @param diff
     *            毫秒级时间戳
     */
    public static String getCurrentDate(String format, long diff) {
        // diff is epoch milliseconds, shown in the default time zone.
        Date d = new Date(diff);

        sf = new SimpleDateFormat(format, Locale.getDefault());
        return sf.format(d);
    }
}
