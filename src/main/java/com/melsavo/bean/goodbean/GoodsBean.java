package com.melsavo.bean.goodbean;

/**
 * Goods detail. ownerWalletAvatar and walletAvatar are listed as byte[] in the sample but held as
 * strings here. goodsId, itemId and skuId are strings, unlike the int ids in
 * PageState.ItemStoreBean.
 */
public class GoodsBean {

    /**
     * bid : string
     * caseName : string
     * certification : string
     * chainData : string
     * chainType : 0
     * chained : true
     * description : string
     * detail : string
     * factoryName : string
     * figureName : string
     * goodsId : string
     * goodsName : string
     * goodsNum : string
     * ipName : string
     * issueAmount : 0
     * itemId : string
     * materialName : string
     * modelName : string
     * owner : string
     * ownerWallet : string
     * ownerWalletAvatar : byte[]
     * price : 0
     * saleState : 0
     * scaleName : string
     * skuId : string
     * skuName : string
     * storeUniqueNumber : string
     * walletAvatar : byte[]
     */

    public String bid;
    public String caseName;
    public String certification;
    public String chainData;
    public int chainType;
    public boolean chained;
    public String description;
    public String detail;
    public String factoryName;
    public String figureName;
    public String goodsId;
    public String goodsName;
    public String goodsNum;
    public String ipName;
    public int issueAmount;
    public String itemId;
    public String materialName;
    public String modelName;
    public String owner;
    public String ownerWallet;
    public String ownerWalletAvatar;
    public int price;
    public int saleState;
    public String scaleName;
    public String skuId;
    public String skuName;
    public String storeUniqueNumber;
    public String walletAvatar;

}
