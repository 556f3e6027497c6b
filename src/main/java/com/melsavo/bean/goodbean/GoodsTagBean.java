package com.melsavo.bean.goodbean;

/**
 * Two flags for a goods tag. Both default to false.
 */
public class GoodsTagBean {

    /**
     * certified : true
     * owner : true
     */

    public boolean certified;
    public boolean owner;

}
