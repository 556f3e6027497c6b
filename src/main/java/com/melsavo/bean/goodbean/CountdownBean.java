/*
 * Holds a remaining time split into day, hours, minute and second ints.
 */
package com.melsavo.bean.goodbean;

public class CountdownBean {

    /**
     * day : 0
     * hours : 0
     * minute : 0
     * second : 0
     */

    public int day;
    public int hours;
    public int minute;
    public int second;

}
