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
            // Keys and values are decoded after splitting, so an encoded & or = inside a value
            // stays part of that value.
            if(url.indexOf('?') != -1){
                String contents = url.substring(url.indexOf('?')+1);
                String[] keyValues = contents.split("&");
                for(int i=0;i<keyValues.length;i++){
                    // A pair without '=' is kept as a key with an empty value.
                    // Repeated keys keep the last value.
                    int eq = keyValues[i].indexOf("=");
                    String key = eq == -1 ? keyValues[i] : keyValues[i].substring(0, eq);
                    String value = eq == -1 ? "" : keyValues[i].substring(eq+1);
                    param.put(URLDecoder.decode(key,"utf-8"), URLDecoder.decode(value,"utf-8"));
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return param;
    }

}
