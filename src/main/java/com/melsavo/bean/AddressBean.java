/*
 * Holds one delivery address: receiver name and phone, free-text address, province, city and
 * district as both names and int codes, an id, and two short flags for default and sex. It is
 * rebuilt field by field from an Android Parcel and printed with toString.
 */
package com.melsavo.bean;

import android.os.Parcel;

public class AddressBean {

    public String address;
    public int cityCode;
    public String cityName;
    public short defaultAddress;
    public int districtCode;
    public String districtName;
    public String id;
    public short sex;
    public String phone;
    public String receiverName;
    public String provinceName;
    public int provinceCode;

    /**
     * Fields are read in a fixed order, so whatever wrote the Parcel must write them in exactly
     * this order, or every later field shifts. Both short fields are read as int and narrowed by
     * cast, so an int outside the short range wraps around.
     */
    protected AddressBean(Parcel in) {
        address = in.readString();
        cityCode = in.readInt();
        cityName = in.readString();
        defaultAddress = (short) in.readInt();
        districtCode = in.readInt();
        districtName = in.readString();
        id = in.readString();
        sex = (short) in.readInt();
        phone = in.readString();
        receiverName = in.readString();
        provinceName = in.readString();
        provinceCode = in.readInt();
    }



    /**
     * Strings are wrapped in single quotes and a null string prints as 'null', for example
     * {address='null', cityCode=0, ...}.
     */
    @Override
    public String toString() {
        return "{" +
                "address='" + address + '\'' +
                ", cityCode=" + cityCode +
                ", cityName='" + cityName + '\'' +
                ", defaultAddress=" + defaultAddress +
                ", districtCode=" + districtCode +
                ", districtName='" + districtName + '\'' +
                ", id='" + id + '\'' +
                ", sex=" + sex +
                ", phone='" + phone + '\'' +
                ", receiverName='" + receiverName + '\'' +
                ", provinceName='" + provinceName + '\'' +
                ", provinceCode=" + provinceCode +
                '}';
    }


}
