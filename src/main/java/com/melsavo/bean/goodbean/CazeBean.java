package com.melsavo.bean.goodbean;

/**
 * Case record. Each phase (book, case, depositPay, make, publish, tail) has start and end times
 * plus matching countdowns. All are kept as strings, so this class does no date parsing or
 * ordering.
 */
public class CazeBean {

    /**
     * bookEndCountDown : string
     * bookEndTime : string
     * bookStartCountDown : string
     * bookStartTime : string
     * caseAliasName : string
     * caseEndCountDown : string
     * caseEndTime : string
     * caseNumber : string
     * caseStartCountDown : string
     * caseStartTime : string
     * caseType : 0
     * createTime : string
     * delFlag : string
     * deliveryTime : string
     * depositPayEndCountDown : string
     * depositPayEndTime : string
     * depositPayStartCountDown : string
     * depositPayStartTime : string
     * endWeight : 0
     * favoriteBasicCount : 0
     * grounding : 0
     * id : 0
     * makeEndCountDown : string
     * makeEndTime : string
     * makeStartCountDown : string
     * makeStartTime : string
     * prepareWeight : 0
     * publishEndCountDown : string
     * publishEndTime : string
     * publishStartCountDown : string
     * publishStartTime : string
     * publisherId : 0
     * readBasicCount : 0
     * recommend : 0
     * recommendType : 0
     * recommendWeight : 0
     * saleType : 0
     * stockWeight : 0
     * tailEndCountDown : string
     * tailEndTime : string
     * tailStartCountDown : string
     * tailStartTime : string
     * testing : 0
     * uiStyle : 0
     * updateTime : string
     */

    public String bookEndCountDown;
    public String bookEndTime;
    public String bookStartCountDown;
    public String bookStartTime;
    public String caseAliasName;
    public String caseEndCountDown;
    public String caseEndTime;
    public String caseNumber;
    public String caseStartCountDown;
    public String caseStartTime;
    public int caseType;
    public String createTime;
    /**
     * delFlag is a string here, not a boolean or an int.
     */
    public String delFlag;
    public String deliveryTime;
    public String depositPayEndCountDown;
    public String depositPayEndTime;
    public String depositPayStartCountDown;
    public String depositPayStartTime;
    public int endWeight;
    public int favoriteBasicCount;
    public int grounding;
    /**
     * id is an int here, while most other beans hold their ids as strings.
     */
    public int id;
    public String makeEndCountDown;
    public String makeEndTime;
    public String makeStartCountDown;
    public String makeStartTime;
    public int prepareWeight;
    public String publishEndCountDown;
    public String publishEndTime;
    public String publishStartCountDown;
    public String publishStartTime;
    public int publisherId;
    public int readBasicCount;
    public int recommend;
    public int recommendType;
    public int recommendWeight;
    public int saleType;
    public int stockWeight;
    public String tailEndCountDown;
    public String tailEndTime;
    public String tailStartCountDown;
    public String tailStartTime;
    public int testing;
    public int uiStyle;
    public String updateTime;

}
