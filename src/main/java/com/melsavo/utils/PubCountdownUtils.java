/*
 * Splits a remaining time given in milliseconds into days, hours, minutes and seconds and shows
 * hours, minutes and seconds as two-digit text. One overload writes into four TextViews; the other
 * builds a single prefixed string for one TextView. The day count is not derived from the time:
 * the caller passes it and it is only lowered by one when the time within the day is exactly zero.
 * Both overloads overwrite the same fields on the shared instance, so those fields only hold the
 * values from the most recent call.
 */
package com.melsavo.utils;

import android.widget.TextView;

import com.ws.universal.tools.utils.StringUtils;

public class PubCountdownUtils {
    /**
     * Created lazily on the first getInstance call and reused for every later call.
     */
    public static PubCountdownUtils sPubUiUtils;
    private long totalSeconds;
    private long hours;
    private long minutes;
    private long seconds;
    private long day;

    public static PubCountdownUtils getInstance() {
        if (sPubUiUtils == null) {
            sPubUiUtils = new PubCountdownUtils();
        }
        return sPubUiUtils;
    }

    /**
     * 将剩余时间拆分为天、时、分、秒分别显示，时分秒不足两位补 0
     *
     * @param seconds 剩余时间（毫秒）
     */
    public void stringForTime(long seconds, int days, TextView tvDay, TextView tvHour, TextView tvMinute, TextView tvSecond) {
        // The parameter holds milliseconds, so dividing by 1000 truncates to whole seconds; for
        // example 3,725,000 ms gives 3725 s, which splits into seconds 5, minutes 2 and hours 1.
        this.totalSeconds = seconds / 1000;
        this.seconds = (totalSeconds % 60);
        this.minutes = (totalSeconds / 60 % 60);
        // Hours are taken modulo 24, so whole days in the time are dropped here and only the days
        // argument is shown.
        this.hours = (totalSeconds / 3600 % 24);
        // When the time within the day is exactly zero, one day is taken off; for example
        // 86,400,000 ms with days 1 gives 0:0:0, days becomes 0 and the day view is cleared.
        if (this.hours == 0 && this.minutes == 0 && this.seconds == 0) {
            days--;
        }

        // With zero or fewer days, tvDay is cleared.
        if (days > 0) {
            tvDay.setText(StringUtils.getString(days, "天"));
        } else {
            tvDay.setText("");
        }

        // Values below 10 get a leading "0", so 7 becomes "07" while 12 stays "12".
        if (this.hours < 10) {
            tvHour.setText(StringUtils.getString("0", this.hours));
        } else {
            tvHour.setText(StringUtils.getString(this.hours));
        }
        if (this.minutes < 10) {
            tvMinute.setText(StringUtils.getString("0", this.minutes));
        } else {
            tvMinute.setText(StringUtils.getString(this.minutes));
        }
        if (this.seconds < 10) {
            tvSecond.setText(StringUtils.getString("0", this.seconds));
        } else {
            tvSecond.setText(StringUtils.getString(this.seconds));
        }
    }

    /**
     * Builds preStr + "N天 " + "HH:" + "MM:" + "SS"; for example preStr "剩余", days 2 and 3,725,000
     * ms give "剩余2天 01:02:05".
     */
    public void stringForTime(long seconds, int days, String preStr, TextView tv) {
        this.totalSeconds = seconds / 1000;
        this.seconds = (totalSeconds % 60);
        this.minutes = (totalSeconds / 60 % 60);
        this.hours = (totalSeconds / 3600 % 24);
        if (this.hours == 0 && this.minutes == 0 && this.seconds == 0) {
            days--;
        }
        String d = "";
        if (days > 0) {
            d = StringUtils.getString(days, "天 ");
        } else {
            // Unlike the four-view overload, zero or negative days show as "0天 " rather than an
            // empty string.
            d = StringUtils.getString("0天 ");
        }
        String h = "";
        if (this.hours < 10) {
            h = StringUtils.getString("0", this.hours, ":");
        } else {
            h = StringUtils.getString(this.hours, ":");
        }
        String m = "";
        if (this.minutes < 10) {
            m = StringUtils.getString("0", this.minutes, ":");
        } else {
            m = StringUtils.getString(this.minutes, ":");
        }
        String s = "";
        if (this.seconds < 10) {
            s = StringUtils.getString("0", this.seconds);
        } else {
            s = StringUtils.getString(this.seconds);
        }
        tv.setText(StringUtils.getString(preStr, d, h, m, s));
    }
}
