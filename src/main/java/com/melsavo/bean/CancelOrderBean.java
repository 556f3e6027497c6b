/*
 * Pairs one cancellation reason text with a choose flag that starts false.
 */
package com.melsavo.bean;

public class CancelOrderBean {

    /**
     * reason : 我不想买了
     */

    public String reason;
    public boolean choose ;

    public CancelOrderBean(String reason) {
        this.reason = reason;
    }
}
