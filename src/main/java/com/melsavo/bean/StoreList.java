package com.melsavo.bean;

/**
 * Store entry. isOwner is a string, not a boolean, while mainItem and riches are ints.
 */
public class StoreList {
    /**
     * certification : string
     * description : string
     * goodsImage : string
     * goodsName : string
     * isOwner : string
     * mainItem : 0
     * riches : 0
     * storeId : string
     * storeUniqueNumber : string
     * walletAddress : string
     */

    public String certification;
    public String description;
    public String goodsImage;
    public String goodsName;
    public String isOwner;
    public int mainItem;
    public int riches;
    public String storeId;
    public String storeUniqueNumber;
    public String walletAddress;
}
