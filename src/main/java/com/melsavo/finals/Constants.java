/*
 * Holds string constants, most of them keys for stored user and login state; okHttpModel reads
 * token and writes isLogin and token through CacheUtils, so changing one of those values changes
 * which stored entry those calls read and write.
 */
package com.melsavo.finals;

/**
 * 描述:常量池
 * <p>
 */
public interface Constants {
    /*是否第一次启动App*/
    String isFristLauncher = "isFristLauncher";
    /*是否登录状态*/
    String isLogin = "isLogin";
    /*用户登录后用户id*/
    String userId = "userId";
    /*用户登录后用户编码*/
    String usercode = "usercode";
    /*用户登录后token*/
    String token = "token";
    /*用户头像地址*/
    String userInfo_img = "userInfo_img";
    /*用户性别*/
    String gender = "gender";

    /*用户昵称*/
    String nickName = "nickName";
    /*用户生日*/
    String birthday = "birthday";
    /*用户手机*/
    String phone = "phone";
    /*用户省份*/
    String province = "province";
    /*用户城市*/
    String city = "city";
    /*用户地区*/
    String area = "area";
    /*用户微信*/
    String wechat = "wechat";
    /*用户头像*/
    String avatar = "avatar";
    /*用户会员截至时间*/
    String vip_date = "vip_date";
    /*用户积分*/
    String points = "points";
    /*用户金币*/
    String coin = "coin";
    /*用户会员等级*/
    String vip = "vip";
    /*微信授权openid*/
    String wx_openid = "wx_openid";
    /*微信授权unionid*/
    String unionid = "unionid";
    /**
     * 临时文件夹
     */
    String temporaryFolder = "/Pictures/";
    /**
     * Each of these values is spelled exactly like its field name, searchHiostory included, so
     * code that uses the string directly must match that spelling.
     */
    String records = "records";
    String searchHiostory = "searchHiostory";
    String searchHot = "searchHot";
    String TuiJianFragment = "TuiJianFragment";
    String SpotGoodFragment = "SpotGoodFragment";
    String PreSaleFragment = "PreSaleFragment";
    String EndFragment = "EndFragment";
    /**
     * AppId
     */
    String APP_ID = "YOUR_WECHAT_APP_ID";
    String WX_WEB_URL = "http://weixin.qq.com";
    String APP_ID_QQ = "YOUR_QQ_APP_ID";
}
