package com.melsavo.customview.wheel.model;

/**
 * One region: its code and name. Also the shape of a district in the server's region list.
 */
public class DataModel {

    public int areaCode;
    public String name;

    public DataModel(int areaCode, String name) {
        this.areaCode = areaCode;
        this.name = name;
    }

    @Override
    public String toString() {
        return "{areaCode=" + areaCode + ", name='" + name + "'}";
    }
}
