/*
 * Push payload with an int type and a URL; toString prints both inside braces.
 */
package com.melsavo.bean;

public class PushBean {

    /**
     * type : 0
     */

    public int type;
    public String url;

    @Override
    public String toString() {
        return "{" +
                "type=" + type +
                ", url='" + url + '\'' +
                '}';
    }
}
