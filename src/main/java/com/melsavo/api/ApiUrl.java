/*
 * Collects the backend request URLs and their integer request IDs as constants in one interface.
 * Each URL is the string returned by AppUrlConfig.getOpenNewApi() followed by a fixed path, and
 * the leading path segment groups the URLs into user, core, order and wallet services. Interface
 * fields are implicitly public static final, so every URL string is built once, when ApiUrl is
 * initialized, and later changes to the base are not seen. The int IDs are compile-time constants
 * inlined where used, so reading only an ID neither initializes ApiUrl nor calls getOpenNewApi().
 * One ID may cover several URLs, and some URLs have no ID of their own.
 */
package com.melsavo.api;

/**
 * The IDs here are pairwise distinct but not declared in order, so a new ID has to be checked
 * against the whole list.
 */
public interface ApiUrl {
    /**************************** open new *******************************************/

    //发送验证码
    int sendCode_Api_ID = 100000;
    /**
     * For a base B this value is B followed directly by "/user/app/userLogin/sendMessage"; no
     * separator is inserted, so a base ending in a slash would give a doubled slash in every URL.
     */
    String sendCode_Api = AppUrlConfig.getOpenNewApi() + "/user/app/userLogin/sendMessage";
    //密码登录
    int login_Api_ID = 100001;
    /**
     * login_Api_ID is the only login ID and sits with the password-login URL; the code-login URL
     * below it and the register URL further down have no ID of their own.
     */
    String loginByPwd_Api = AppUrlConfig.getOpenNewApi() + "/user/app/userLogin/loginByPhoneAndPassword";

    //验证码登录
    String login_Api = AppUrlConfig.getOpenNewApi() + "/user/app/userLogin/loginByPhoneAndCode";
    //第三方登录
    int thirdLogin_Api_ID = 100105;
    String thirdLogin_Api = AppUrlConfig.getOpenNewApi() + "/user/app/userLogin/thirdLogin";
    //手机号绑定
    int  bindPhoneForThirdLogin_Api_ID = 100106;
    String bindPhoneForThirdLogin_Api = AppUrlConfig.getOpenNewApi() + "/user/app/userLogin/bindPhoneForThirdLogin";
    //重设密码接口
    int retrieve_Api_ID=100002;
    String retrieve_Api = AppUrlConfig.getOpenNewApi() + "/user/app/userLogin/resetPassword";
    //注册接口
    String regist_Api = AppUrlConfig.getOpenNewApi() + "/user/app/userLogin/regist";
    //首页banner接口
    int indexBanner_Api_ID=100003;
    String indexBanner_Api = AppUrlConfig.getOpenNewApi() + "/core/app/banner/list";
    //通知未读数量
    int unreadCount_Api_ID=100107;
    String unreadCount_Api = AppUrlConfig.getOpenNewApi() + "/core/app/notice/unreadCount";
    //版本更新获取最新版本接口
    int updateApp_Api_ID=100103;
    String updateApp_Api = AppUrlConfig.getOpenNewApi() + "/core/app/update/latestVersion";
    //案例发布列表接口
    int publishList_Api_ID=100020;
    String publishList_Api = AppUrlConfig.getOpenNewApi() + "/core/app/case/publishList";
    //案例标签列表接口
    int chip_Api_ID=100021;
    /**
     * chip_Api is the one path here with no /app/ segment after its service name.
     */
    String chip_Api = AppUrlConfig.getOpenNewApi() + "/chip/v/v2";
    //商品信息接口
    int goodInfo_Api_ID=100023;
    /**
     * Two IDs for two URLs: goodInfo_Api_ID goes with goodInfo_Api and goodInfo_Collect_Api_ID
     * with goodInfo_Collect_Api, whose path is in the wareStoreCollect group.
     */
    int goodInfo_Collect_Api_ID=100104;
    String goodInfo_Api = AppUrlConfig.getOpenNewApi() + "/core/app/itemStore";
    String goodInfo_Collect_Api = AppUrlConfig.getOpenNewApi() + "/core/app/wareStoreCollect/collect";
    //商品SKU列表接口
    int skuList_Api_ID=100025;
    String skuList_Api = AppUrlConfig.getOpenNewApi() + "/core/app/sku/list";
    //案例收藏接口
    int caseCollect_Api_ID=100026;
    String caseCollect_Api = AppUrlConfig.getOpenNewApi() + "/core/app/caseCollect/collect";
    //商品详情接口
    int itemDetail_Api_ID=100027;
    /**
     * skuDetail_Api and itemDetail_Api share the one ID declared above, so the sku-or-item choice
     * lies in the URL, not the ID.
     */
    String skuDetail_Api = AppUrlConfig.getOpenNewApi() + "/core/app/sku/detail";
    String itemDetail_Api = AppUrlConfig.getOpenNewApi() + "/core/app/item/detail";
    //评价图片文件上传
    int commentsFile_Api_ID=100028;
    String commentsFile_Api = AppUrlConfig.getOpenNewApi() + "/core/app/commentsFile/upload";
    //商品收藏启动接口
    int wareCollect_Sku_Api_ID=100029;
    /**
     * Both collect IDs, 100029 and 100030, sit beside the single URL wareCollect_Sku_Api; no
     * item-specific collect URL is declared.
     */
    int wareCollect_Item_Api_ID=100030;
    String wareCollect_Sku_Api = AppUrlConfig.getOpenNewApi() + "/core/app/wareCollect/collect";
    //接口评价 列表
    int itemComments_List_Api_ID=100031;
    /**
     * Two IDs cover the twelve comment URLs below: four targets (sku, item, skuStore, itemStore)
     * times three actions (publish, list, detail). The list URLs go with itemComments_List_Api_ID
     * and the detail URLs with itemComments_detail_Api_ID; the publish URLs have no ID declared
     * next to them.
     */
    int itemComments_detail_Api_ID=100032;
    String skuComments_Api = AppUrlConfig.getOpenNewApi() + "/core/app/skuComments/publish";
    String itemComments_Api = AppUrlConfig.getOpenNewApi() + "/core/app/itemComments/publish";
    String skuStoreComments_Api = AppUrlConfig.getOpenNewApi() + "/core/app/skuStoreComments/publish";
    String itemStoreComments_Api = AppUrlConfig.getOpenNewApi() + "/core/app/itemStoreComments/publish";
    String skuComments_List_Api = AppUrlConfig.getOpenNewApi() + "/core/app/skuComments/list";
    String itemComments_List_Api = AppUrlConfig.getOpenNewApi() + "/core/app/itemComments/list";
    String skuStoreComments_List_Api = AppUrlConfig.getOpenNewApi() + "/core/app/skuStoreComments/list";
    String itemStoreComments_List_Api = AppUrlConfig.getOpenNewApi() + "/core/app/itemStoreComments/list";
    String skuComments_detail_Api = AppUrlConfig.getOpenNewApi() + "/core/app/skuComments/detail";
    String itemComments_detail_Api = AppUrlConfig.getOpenNewApi() + "/core/app/itemComments/detail";
    String skuStoreComments_detail_Api = AppUrlConfig.getOpenNewApi() + "/core/app/skuStoreComments/detail";
    String itemStoreComments_detail_Api = AppUrlConfig.getOpenNewApi() + "/core/app/itemStoreComments/detail";
    //接口供应链列表
    int transHistory_Api_ID=100113;
    /**
     * The SkuSing URL points at the itemStore path and the SkuItem URL at skuStore, so choose by
     * path rather than by suffix. The same pairing, Sing with item and Item with sku, recurs in
     * the button-state and getCanBuyStoreId URLs.
     */
    String transHistory_SkuSing_Api = AppUrlConfig.getOpenNewApi() + "/core/app/transHistory/itemStore";
    String transHistory_SkuItem_Api = AppUrlConfig.getOpenNewApi() + "/core/app/transHistory/skuStore";
    //评头品足
    int itemCommentsStar_Api_ID=100033;
    /**
     * Four star URLs, one per comment target, share itemCommentsStar_Api_ID.
     */
    String skuCommentsStar_Api = AppUrlConfig.getOpenNewApi() + "/core/app/skuComments/star";
    String itemCommentsStar_Api = AppUrlConfig.getOpenNewApi() + "/core/app/itemComments/star";
    String skuStoreCommentsStar_Api = AppUrlConfig.getOpenNewApi() + "/core/app/skuStoreComments/star";
    String itemStoreCommentssStar_Api = AppUrlConfig.getOpenNewApi() + "/core/app/itemStoreComments/star";
    //接口回复list
    int itemCommentsReply_Api_ID=100034;
    /**
     * Reply URLs mirror the comment URLs for the same four targets: the list ones share
     * itemCommentsReply_Api_ID and the publish ones itemCommentsReply_publish_Api_ID.
     */
    int itemCommentsReply_publish_Api_ID=100035;
    String skuCommentsReply_Api = AppUrlConfig.getOpenNewApi() + "/core/app/skuCommentsReply/list";
    String itemCommentsReply_Api = AppUrlConfig.getOpenNewApi() + "/core/app/itemCommentsReply/list";
    String skuStoreCommentsReply_Api = AppUrlConfig.getOpenNewApi() + "/core/app/skuStoreCommentsReply/list";
    String itemStoreCommentsReply_Api = AppUrlConfig.getOpenNewApi() + "/core/app/itemStoreCommentsReply/list";
    String skuCommentsReply_publish_Api = AppUrlConfig.getOpenNewApi() + "/core/app/skuCommentsReply/publish";
    String itemCommentsReply_publish_Api = AppUrlConfig.getOpenNewApi() + "/core/app/itemCommentsReply/publish";
    String skuStoreCommentsReply_publish_Api = AppUrlConfig.getOpenNewApi() + "/core/app/skuStoreCommentsReply/publish";
    String itemStoreCommentsReply_publish_Api = AppUrlConfig.getOpenNewApi() + "/core/app/itemStoreCommentsReply/publish";
    //接口 按钮的显示状况
    int item_ButtonState_SkuSing_Api_ID=100037;
    /**
     * Here each variant has its own ID: SkuSing, 100037, with the item path and SkuItem, 100100,
     * with the sku path.
     */
    int item_ButtonState_SkuItem_Api_ID=100100;
    String item_ButtonState_SkuSing_Api = AppUrlConfig.getOpenNewApi() + "/core/app/item/buttonState";
    String item_ButtonState_SkuItem_Api = AppUrlConfig.getOpenNewApi() + "/core/app/sku/buttonState";
    /**
     * skuSend_comment_Api_ID is a bare ID with no URL declared beside it.
     */
    int skuSend_comment_Api_ID=100036;
    //肯定催单
    int case_Remind_Api_ID=100101;
    String case_Remind_Api = AppUrlConfig.getOpenNewApi() + "/core/app/case/remind";
    //接口-案例详情获取跳转的信息
    int getCanBuyStoreId_Sing_Api_ID=100038;
    /**
     * The same Sing-to-item and Item-to-sku pairing as the button-state URLs, with IDs 100038 and
     * 100039.
     */
    int getCanBuyStoreId_Item_Api_ID=100039;
    String getCanBuyStoreId_Sing_Api = AppUrlConfig.getOpenNewApi() + "/core/app/item/getCanBuyStoreId";
    String getCanBuyStoreId_Item_Api = AppUrlConfig.getOpenNewApi() + "/core/app/sku/getCanBuyStoreId";
    //获取用户信息接口和获取个人中心信息接口
    int userInfo_Api_ID=100040;
    /**
     * userInfo and personalCenter are separate requests, with IDs 100040 and 100118, both under
     * /user/app/user.
     */
    int personalCenter_Api_ID=100118;
    String userInfo_Api = AppUrlConfig.getOpenNewApi() + "/user/app/user/info";
    String personalCenter_Api = AppUrlConfig.getOpenNewApi() + "/user/app/user/personalCenter";
    //退出登录
    int userLogin_Api_ID=100102;
    String userLogin_Api = AppUrlConfig.getOpenNewApi() + "/user/app/userLogin/logout";
    //注销账号
    int userCancellation_Api_ID=100128;
    String userCancellation_Api = AppUrlConfig.getOpenNewApi() + "/user/app/user/cancellation";
    //全国省市区三级联动接口
    int getProvinceAndCityAndDistrictList_Api_ID=100041;
    String getProvinceAndCityAndDistrictList_Api = AppUrlConfig.getOpenNewApi() + "/core/app/sysArea/getProvinceAndCityAndDistrictList";
    //地址列表，修改，添加和 详情
    int userAddress_List_Api_ID=100042;
    /**
     * Five IDs for six address URLs: list, add, delete, setDefault and detail each have one, and
     * update has none of its own.
     */
    int userAddress_Add_Api_ID=100043;
    int userAddress_Delete_Api_ID=100044;
    int userAddress_setDefault_Api_ID=100045;
    int userAddress_detail_Api_ID=100046;
    String userAddress_List_Api = AppUrlConfig.getOpenNewApi() + "/user/app/userAddress/list";
    String userAddress_Add_Api = AppUrlConfig.getOpenNewApi() + "/user/app/userAddress/add";
    String userAddress_Update_Api = AppUrlConfig.getOpenNewApi() + "/user/app/userAddress/update";
    String userAddress_Delete_Api = AppUrlConfig.getOpenNewApi() + "/user/app/userAddress/delete";
    String userAddress_setDefault_Api = AppUrlConfig.getOpenNewApi() + "/user/app/userAddress/setDefault";
    String userAddress_detail_Api = AppUrlConfig.getOpenNewApi() + "/user/app/userAddress/detail";
    //头像上传
    int upLoadHeadImgUrl_Api_ID=100047;
    /**
     * There are two avatar uploads: this one under the user service and wallet_UpdateAvatar_Api
     * under the wallet service further down, with IDs 100047 and 100076.
     */
    String upLoadHeadImgUrl_Api = AppUrlConfig.getOpenNewApi() + "/user/app/user/uploadAvatar";
    //修改用户信息
    int updateInfo_Api_ID=100048;
    String updateInfo_Api = AppUrlConfig.getOpenNewApi() + "/user/app/user/updateInfo";
    //下单信息接口
    int createOrderInfo_Api_ID=100049;
    String createOrderInfo_Api = AppUrlConfig.getOpenNewApi() + "/order/app/order/createOrderInfo";
    //下单，添加订单
    int createOrder_Api_ID=100050;
    String createOrder_Api = AppUrlConfig.getOpenNewApi() + "/order/app/order/create";
    //创建钱包
    int wallet_Create_Api_ID=100051;
    String wallet_Create_Api = AppUrlConfig.getOpenNewApi() + "/wallet/app/wallet/create";
    //钱包信息详情
    int wallet_Detail_Api_ID=100052;
    String wallet_Detail_Api = AppUrlConfig.getOpenNewApi() + "/wallet/app/wallet/detail";
    //收藏批量接口
    int userFavorite_Api_ID=1000122;
    String userFavorite_Api = AppUrlConfig.getOpenNewApi() + "/core/app/userFavorite/favorite";
    //钱包目前拥有的商品接口
    int wallet_GoodsList_Api_ID=100053;
    String wallet_GoodsList_Api = AppUrlConfig.getOpenNewApi() + "/wallet/app/wallet/goodsList";
    //钱包各板块的，配成套购买的列表接口
    int wallet_Commodity_Api_ID=100054;
    /**
     * This list, the single-store list and the detail URL below all share the
     * /wallet/app/wallet/commodity prefix and carry IDs 100054 to 100056.
     */
    String wallet_Commodity_Api = AppUrlConfig.getOpenNewApi() + "/wallet/app/wallet/commodity/suitStoreList";
    //各板块，单件购买的列表接口
    int wallet_SingleStoreList_Api_ID=100055;
    String wallet_SingleStoreList_Api = AppUrlConfig.getOpenNewApi() + "/wallet/app/wallet/commodity/singleStoreList";
    //钱包配成套购买，购买列表接口，商品详情
    int wallet_commodity_Api_ID=100056;
    String wallet_commodity_Api = AppUrlConfig.getOpenNewApi() + "/wallet/app/wallet/commodity/detail";
    //订单列表接口
    int order_List_Api_ID=100060;
    /**
     * The five status IDs below, 100061 to 100065, have no URLs of their own; order_List_Api is
     * the only order-list URL declared here.
     */
    String order_List_Api = AppUrlConfig.getOpenNewApi() + "/order/app/order/list";
    //订单列表接口 待付款
    int order_List_Api_Payment_ID=100061;
    //订单列表接口 待发货
    int order_List_Api_Receipt_ID=100062;
    //订单列表接口 待收货
    int order_List_Api_DaiPayment_ID=100063;
    //订单列表接口 已收货
    int order_List_Api_Complete_ID=100064;
    //订单列表接口 已取消
    int order_List_Api_Cancel_ID=100065;
    //订单列表接口 继续支付
    int order_payNow_Api_ID = 100066;
    String order_payNow_Api = AppUrlConfig.getOpenNewApi() + "/order/app/order/payNow";
    //订单详情
    int order_Detail_Api_ID=100075;
    String order_Detail_Api = AppUrlConfig.getOpenNewApi() + "/order/app/order/detail";
    //修改头像
    int wallet_UpdateAvatar_Api_ID=100076;
    String wallet_UpdateAvatar_Api = AppUrlConfig.getOpenNewApi() + "/wallet/app/wallet/updateAvatar";
    //钱包列表
    int wallet_List_Api_ID=100077;
    String wallet_List_Api = AppUrlConfig.getOpenNewApi() + "/wallet/app/wallet/list";
    //通知和消息列表
    int notice_Api_ID=100078;
    String notice_Api = AppUrlConfig.getOpenNewApi() + "/core/app/notice/simple";
    //通知列表
    int noticeList_Api_ID=100079;
    String noticeList_Api = AppUrlConfig.getOpenNewApi() + "/core/app/notice/list";
    //通知详情
    int noticeDetail_Api_ID=100080;
    String noticeDetail_Api = AppUrlConfig.getOpenNewApi() + "/core/app/notice/detail";
    //订单取消
    int orderCancel_Api_ID=100081;
    String orderCancel_Api = AppUrlConfig.getOpenNewApi() + "/order/app/order/cancel";
    //订单删除
    int orderDetele_Api_ID=100082;
    String orderDetele_Api = AppUrlConfig.getOpenNewApi() + "/order/app/order/delete";
    //确认收货
    int confirmReceipt_Api_ID=100083;
    String confirmReceipt_Api = AppUrlConfig.getOpenNewApi() + "/order/app/order/confirmReceipt";
    //getRefundOrderInfo
    int getRefundOrderInfo_Api_ID=100084;
    /**
     * Refund info comes from the serviceOrder path, while refund and storeBack below use the plain
     * order path; storeBack_Api has no ID.
     */
    String getRefundOrderInfo_Api = AppUrlConfig.getOpenNewApi() + "/order/app/serviceOrder/getRefundOrderInfo";
    //refund
    int refund_Api_ID=100085;
    String refund_Api = AppUrlConfig.getOpenNewApi() + "/order/app/order/refund";
    //storeBack_Api
    String storeBack_Api = AppUrlConfig.getOpenNewApi() + "/order/app/order/storeBack";
    //售后列表
    int serviceOrderList_Api_ID=100086;
    /**
     * The after-sale list, detail and cancel URLs and the express URLs below all use
     * /order/app/serviceOrder, except orderExpress_Api, which uses /order/app/orderExpress.
     */
    String serviceOrderList_Api = AppUrlConfig.getOpenNewApi() + "/order/app/serviceOrder/list";
    //售后详情
    int serviceOrderDetail_Api_ID=100087;
    String serviceOrderDetail_Api = AppUrlConfig.getOpenNewApi() + "/order/app/serviceOrder/detail";
    //售后详情取消
    int serviceOrderCancel_Api_ID=100088;
    String serviceOrderCancel_Api = AppUrlConfig.getOpenNewApi() + "/order/app/serviceOrder/cancel";
    //快递公司列表
    int getExpressList_Api_ID=100089;
    String getExpressList_Api = AppUrlConfig.getOpenNewApi() + "/order/app/serviceOrder/expressList";
    //进入快递，拒绝收货数据
    int getCreateExpressInfo_Api_ID=100090;
    String getCreateExpressInfo_Api = AppUrlConfig.getOpenNewApi() + "/order/app/serviceOrder/getCreateExpressInfo";
    //填写快递单号
    int backExpressInfo_Api_ID=100091;
    String backExpressInfo_Api = AppUrlConfig.getOpenNewApi() + "/order/app/serviceOrder/backExpressInfo";
    //快递信息
    int orderExpress_Api_ID=100092;
    String orderExpress_Api = AppUrlConfig.getOpenNewApi() + "/order/app/orderExpress/detail";
    //收藏案例列表接口
    int caseCollectList_Api_ID=100110;
    /**
     * The three collection lists each use a different group, caseCollect, wareCollect and
     * wareStoreCollect, the same groups as the collect URLs declared earlier.
     */
    String caseCollectList_Api = AppUrlConfig.getOpenNewApi() + "/core/app/caseCollect/list";
    //收藏商品列表接口
    int wareCollectList_Api_ID=100111;
    String wareCollectList_Api = AppUrlConfig.getOpenNewApi() + "/core/app/wareCollect/list";
    //收藏店铺列表接口
    int wareStoreCollectList_Api_ID=100112;
    String wareStoreCollectList_Api = AppUrlConfig.getOpenNewApi() + "/core/app/wareStoreCollect/list";
    //其它人个人中心
    int otherUserCenter_Api_ID=100115;
    String otherUserCenter_Api = AppUrlConfig.getOpenNewApi() + "/user/app/user/otherUserCenter";
    //关注/取消关注
    int userFollow_Api_ID=100116;
    /**
     * Follow and its four list URLs share /user/app/userFollow, each with its own ID from 100116
     * to 100121, skipping 100118, which belongs to personalCenter_Api_ID.
     */
    String userFollow_Api = AppUrlConfig.getOpenNewApi() + "/user/app/userFollow/follow";
    //我的关注列表
    int userFollowList_Api_ID=100117;
    String userFollowList_Api = AppUrlConfig.getOpenNewApi() + "/user/app/userFollow/follows";
    //我的粉丝列表
    int userFollowFansList_Api_ID=100119;
    String userFollowFansList_Api = AppUrlConfig.getOpenNewApi() + "/user/app/userFollow/fans";
    //推荐关注列表
    int userFollowRecommend_Api_ID=100120;
    String userFollowRecommend_Api = AppUrlConfig.getOpenNewApi() + "/user/app/userFollow/recommend";
    //互相关注列表
    int userFollowMutualFollow_Api_ID=100121;
    String userFollowMutualFollow_Api = AppUrlConfig.getOpenNewApi() + "/user/app/userFollow/mutualFollow";
    //我收藏的工作室
    int userFollowStudioList_Api_ID=100123;
    /**
     * These four favourite lists sit under /core/app/userFavorite, the same group as
     * userFavorite_Api, with IDs 100123 to 100126.
     */
    String userFollowStudioList_Api = AppUrlConfig.getOpenNewApi() + "/core/app/userFavorite/studioList";
    //我收藏的IP
    int userFollowipList_Api_ID=100124;
    String userFollowipList_Api = AppUrlConfig.getOpenNewApi() + "/core/app/userFavorite/ipList";
    //我收藏的工厂
    int userFollowfactoryList_Api_ID=100125;
    String userFollowfactoryList_Api = AppUrlConfig.getOpenNewApi() + "/core/app/userFavorite/factoryList";
    //我收藏的钱包
    int userFollowWalletList_Api_ID=100126;
    String userFollowWalletList_Api = AppUrlConfig.getOpenNewApi() + "/core/app/userFavorite/walletList";
    //版本历史，列表
    int userVersionList_Api_ID=100127;
    /**
     * userVersionList_Api shares /core/app/update with updateApp_Api; its ID 100127 is one below
     * the account-cancellation ID 100128 declared higher up.
     */
    String userVersionList_Api = AppUrlConfig.getOpenNewApi() + "/core/app/update/versionList";


}
