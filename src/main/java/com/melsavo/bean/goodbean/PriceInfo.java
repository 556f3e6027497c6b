/*
 * Groups three int prices: depositPrice, price and tailPrice.
 */
package com.melsavo.bean.goodbean;

public class PriceInfo {

    /**
     * depositPrice : 0
     * price : 0
     * tailPrice : 0
     */

    public int depositPrice;
    public int price;
    public int tailPrice;

}
