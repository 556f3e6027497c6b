/*
 * Holds the state of one goods page: deposit and price ints, an owner wallet, a state code, a str
 * text, the CazeBean for its case and an ItemStoreBean with the store record. The nested beans are
 * plain public fields with no logic, so callers read them directly, and any object field stays
 * null until something assigns it.
 */
package com.melsavo.bean.goodbean;

public class PageState {


    /**
     * deposit : 0
     * depositPrice : 0
     * caze : {"bookEndCountDown":"string","bookEndTime":"string","bookStartCountDown":"string","bookStartTime":"string","caseAliasName":"string","caseEndCountDown":"string","caseEndTime":"string","caseNumber":"string","caseStartCountDown":"string","caseStartTime":"string","caseType":0,"createTime":"string","delFlag":"string","deliveryTime":"string","depositPayEndCountDown":"string","depositPayEndTime":"string","depositPayStartCountDown":"string","depositPayStartTime":"string","endWeight":0,"favoriteBasicCount":0,"grounding":0,"id":0,"makeEndCountDown":"string","makeEndTime":"string","makeStartCountDown":"string","makeStartTime":"string","prepareWeight":0,"publishEndCountDown":"string","publishEndTime":"string","publishStartCountDown":"string","publishStartTime":"string","publisherId":0,"readBasicCount":0,"recommend":0,"recommendType":0,"recommendWeight":0,"saleType":0,"stockWeight":0,"tailEndCountDown":"string","tailEndTime":"string","tailStartCountDown":"string","tailStartTime":"string","testing":0,"uiStyle":0,"updateTime":"string"}
     * ItemStore : {"bid":"string","caseID":0,"certification":"string","description":"string","detail":"string","id":0,"itemId":0,"itemName":"string","itemNum":0,"itemStoreUniqueNumber":"string","locked":0,"mainItem":0,"onSale":0,"ownerWallet":"string","ownerWalletAvatar":"byte[]","price":0,"publishPrice":0,"publisherWallet":"string","publisherWalletAvatar":"byte[]","sellerType":0,"skuId":0,"skuStoreId":0,"sold":0}
     * ownerWallet : string
     * price : 0
     * state : 0
     * str : string
     */

    public int deposit;
    public int depositPrice;
    public CazeBean caze;
    /**
     * Named ItemStore with a capital I, matching the ItemStore key in the sample above; renaming
     * it would break any mapping done by field name.
     */
    public ItemStoreBean ItemStore;
    public String ownerWallet;
    public int price;
    /**
     * state is an int code whose values are not constrained here.
     */
    public int state;
    public String str;

    /**
     * Inner, non-static class, so each instance needs an enclosing PageState.
     */
    public class ItemStoreBean {
        /**
         * bid : string
         * caseID : 0
         * certification : string
         * description : string
         * detail : string
         * id : 0
         * itemId : 0
         * itemName : string
         * itemNum : 0
         * itemStoreUniqueNumber : string
         * locked : 0
         * mainItem : 0
         * onSale : 0
         * ownerWallet : string
         * ownerWalletAvatar : byte[]
         * price : 0
         * publishPrice : 0
         * publisherWallet : string
         * publisherWalletAvatar : byte[]
         * sellerType : 0
         * skuId : 0
         * skuStoreId : 0
         * sold : 0
         */

        public String bid;
        /**
         * Ids here are ints, while bid, itemStoreUniqueNumber and the wallets are strings.
         */
        public int caseID;
        public String certification;
        public String description;
        public String detail;
        public int id;
        public int itemId;
        public String itemName;
        public int itemNum;
        public String itemStoreUniqueNumber;
        /**
         * locked, mainItem, onSale and sold are ints, not booleans; the sample values are 0.
         */
        public int locked;
        public int mainItem;
        public int onSale;
        public String ownerWallet;
        /**
         * The sample lists byte[] for both avatar fields, yet they are declared as String, so the
         * values arrive as text.
         */
        public String ownerWalletAvatar;
        public int price;
        public int publishPrice;
        public String publisherWallet;
        public String publisherWalletAvatar;
        public int sellerType;
        public int skuId;
        public int skuStoreId;
        public int sold;
    }
}
