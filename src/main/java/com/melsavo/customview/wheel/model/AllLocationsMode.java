package com.melsavo.customview.wheel.model;

import java.util.List;

/**
 * A province in the server's region list (read with Gson), with its cities.
 */
public class AllLocationsMode {

    public int areaCode;
    public String name;
    public List<CityModel> childList;

    @Override
    public String toString() {
        return "{areaCode=" + areaCode + ", name='" + name + "', childList=" + childList + "}";
    }
}
