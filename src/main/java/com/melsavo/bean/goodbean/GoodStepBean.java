package com.melsavo.bean.goodbean;

/**
 * One step in a sale timeline. countdown stays null if never set.
 */
public class GoodStepBean {

    /**
     * type : int
     * label : string
     * startTime : string
     * endTime : string
     * highlight : true
     * saleType : int
     * countdownLabel : string
     * countdown : {"day":0,"hours":0,"minute":0,"second":0}
     */

    public int type;
    public String label;
    public String startTime;
    public String endTime;
    public boolean highlight;
    public int saleType;
    public String countdownLabel;
    public CountdownBean countdown;

}
