package com.ws.universal.tools.utils;

import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

public class UrlParamUtils {
    // 根据URL获取参数值
    public static String getParam(String url,String param){
        // null when the parameter is absent.
        return getParameter(url).get(param);
    }
    public static Map<String,String> getParameter(String url){
        Map<String,String> param = new HashMap<String, String>();
        try {
            // The whole URL is decoded before splitting, so an encoded & or = inside a value
            // becomes a separator.
            url = URLDecoder.decode(url,"utf-8");
            if(url.indexOf('?') != -1){
                String contents = url.substring(url.indexOf('?')+1);
                String[] keyValues = contents.split("&");
                for(int i=0;i<keyValues.length;i++){
                    // A pair without '=' throws here and ends parsing, but pairs already read are
                    // kept. Repeated keys keep the last value.
                    String key = keyValues[i].substring(0, keyValues[i].indexOf("="));
                    String value = keyValues[i].substring(keyValues[i].indexOf("=")+1);
                    param.put(key, value);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return param;
    }

}
