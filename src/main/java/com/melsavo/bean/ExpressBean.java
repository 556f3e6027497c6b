package com.melsavo.bean;

/**
 * Courier entry. code is a short courier code, like YCT in the sample.
 */
public class ExpressBean {

    /**
     * id : 1
     * code : YCT
     * name : 韵达快递
     */

    public int id;
    public String code;
    public String name;
}
