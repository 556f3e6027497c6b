package com.ws.universal.tools.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 日期工具类
 */

public final class WeekDateUtils {

    /**
     * 86,400,000 ms, which fits in an int.
     */
    public static final int M24HOURMS = 24 * 60 * 60 * 1000;

    /**
     * 得到毫秒数 <br/>
     *
     * @param date 日期
     * @param pattern   时间格式
     * @return long 毫秒数 <br/>
     */
    public static long getMillis(String date, String pattern) throws ParseException {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        Date dt = sdf.parse(date);
        return dt.getTime();
    }

    /**
     * 格式化日期字符串<br/>
     *
     * @param time 毫秒数
     * @param pattern   格式
     * @return String 日期字符串<br/>
     */
    public static String formatDate(Long time, String pattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        String dateStr = sdf.format(time);
        return dateStr;
    }

    /**
     * 获取当前时间所在周的天数集合<br/>
     *
     * @param date 当前日期
     * @param pattern 时间格式
     * @return List<Long> 日期集合<br/>
     */
    public static List<Long> getWeekDayList(String date, String pattern) {
        List<Long> list = new ArrayList<>();
        long now = 0;
        try {
            now = getMillis(date, pattern);
        } catch (ParseException e) {
            // A date that does not match the pattern is rejected.
            throw new IllegalArgumentException(e);
        }
        // 获取当前日期所在星期
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(now);
        // Monday gives 0, Saturday 5 and Sunday 6, so the start is the Monday of the same week.
        int firstDay = (calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7;

        // 重置为开始日期
        now = now - firstDay * 24 * 60 * 60 * 1000;

        for (int i = 0; i < 7; i++) {
            // Seven values, Monday first, each one M24HOURMS apart.
            list.add(i * M24HOURMS + now);
        }

        return list;
    }
}
