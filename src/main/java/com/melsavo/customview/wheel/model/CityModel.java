package com.melsavo.customview.wheel.model;

import java.util.List;

/**
 * A city in the server's region list, with its districts.
 */
public class CityModel {

    public int areaCode;
    public String name;
    public List<DataModel> childList;

    @Override
    public String toString() {
        return "{areaCode=" + areaCode + ", name='" + name + "', childList=" + childList + "}";
    }
}
