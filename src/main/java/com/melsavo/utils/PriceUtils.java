/*
 * Turns an integer count of hundredths into two decimals, e.g. 1999 becomes "19.99", with an
 * optional currency sign prefix.
 */
package com.melsavo.utils;

import java.text.DecimalFormat;

public class PriceUtils {
    public static String getFormatBetValue(int number) {
        String betValue = "\uffe5" + new DecimalFormat("0.00").format(number*0.01);
        return (betValue);
    }

    public static String getPrice(int number) {
        return new DecimalFormat("0.00").format(number*0.01);
    }

}
