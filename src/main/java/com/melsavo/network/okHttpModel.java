/*
 * Sends HTTP requests through OkGo and turns each JSON reply into a callback on a NetWorkListener.
 * get, post, postJson and postUpLoadFile each check connectivity first, attach the headers from
 * getHttpHeaders and run the request asynchronously; their success handlers parse the body, wrap
 * its code and msg in a CommonalityModel, and call onSucceed for code 0 or onFail otherwise, while
 * transport failures and unparsable bodies go to onError. The cached token is the shared state: it
 * is sent on every request and wiped, along with the login flag, when a reply carries code 2005.
 */
package com.melsavo.network;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.melsavo.finals.Constants;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.mob.pushsdk.MobPush;
import com.ws.universal.tools.eventbus.BaseBusData;
import com.ws.universal.tools.eventbus.EventBusUtil;
import com.ws.universal.tools.utils.CacheUtils;
import com.ws.universal.tools.utils.LogcatUtils;
import com.ws.universal.tools.utils.NetWorkUtils;
import com.ws.universal.tools.utils.StringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 类描述 当前类：关于okhttp请求操作封装
 */
public class okHttpModel {
    private String locat = "";
    /**
     * Builds a fresh header set on every call, so the token is read from the cache at request
     * time, and after a 2005 reply clears it later requests carry the emptied value.
     * Accept-Language is put twice and the locale-based value replaces the fixed one, e.g. a US
     * English device sends en-US, while a locale with no country yields a trailing hyphen such as
     * en-.
     */
    public static HttpHeaders getHttpHeaders () {
        HttpHeaders headers = new HttpHeaders();
        headers.put("Accept-Language", "zh-CN,zh;q=0.8");
        headers.put("User-Agent", "okhttp/MyTools");
        headers.put("Accept-Language", Locale.getDefault().getLanguage()+"-"+Locale.getDefault().getCountry());
        headers.put("access-token", CacheUtils.getString(Constants.token));
        headers.put("Device-Id", DeviceUtils.getUniqueDeviceId());
        return headers;
    }

    /**
     * @param url            请求地址
     * @param map            请求参数
     * @param id             请求标识
     * @param networkListner 回调
     */
    public static void get (String url, final Map<String, String> map, final int id, final NetWorkListener networkListner){
        // Without a connection the method shows a toast and returns without calling the listener
        // at all, so a caller waiting for a callback never receives one.
        if(!NetWorkUtils.isAvailable()){
            ToastUtils.showShort("无网络连接", 300);
            return;
        }
        ((GetRequest) ((GetRequest) OkGo.get(url).params(map)).headers(getHttpHeaders())).execute(new StringCallback() {
            @Override
            public void onSuccess (Response<String> response) {
                // A null listener skips all of the body handling, including the 2005 session reset
                // below, and an empty body likewise produces no callback.
                if(networkListner!=null)
                    if (response != null&&response!=null&&!StringUtils.isEmpty(response.body())) {
                        try {
                            // A body that is not a JSON object throws here and is reported through
                            // onError, not onFail.
                            JSONObject jsonObject = new JSONObject(response.body());
                            // optInt yields 0 when code is absent or not a number, so a reply such
                            // as {"data":1} counts as success.
                            int code = jsonObject.optInt("code");
                            // optString falls back to an empty string when msg is missing.
                            String msg = jsonObject.optString("msg");
                            CommonalityModel model = new CommonalityModel();
                            model.setStatusCode(code);
                            model.setErrorDesc(msg);
                            // Zero is the only success code; every other value, 2005 included,
                            // ends in onFail.
                            if(model.getStatusCode()==0){
                                // The listener gets the re-serialized object rather than the raw
                                // body, plus the caller's id so one listener can tell several
                                // requests apart.
                                networkListner.onSucceed(jsonObject.toString(), id, model);
                            }else {
                                // Code 2005 clears the stored session before the failure is
                                // reported.
                                if (code == 2005 ) {
                                    CacheUtils.setBoolean(Constants.isLogin, false);
                                    // The push tag is removed using the token still in the cache,
                                    // so this must run before the next line empties it.
                                    MobPush.deleteTags(new String[]{CacheUtils.getString(Constants.token)});
                                    CacheUtils.setString(Constants.token,"");
                                    // Subscribers receive an event carrying 2005, and onFail is
                                    // still called for the same reply afterwards.
                                    EventBusUtil.postEvent(new BaseBusData(2005));
                                }
                                networkListner.onFail(model);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // Parse failures reach onError with the JSONException, the same
                            // callback transport errors use.
                            networkListner.onError(e);
                            LogcatUtils.e("ws  get catch  getMethod listener.onError()");
                        }
                    }
            }

            @Override
            public void onError (Response<String> response) {
                // The parent handler runs first; the listener is then told only when the response
                // holds an exception, otherwise the failure passes without any callback.
                super.onError(response);
                if(networkListner!=null&&response!=null )
                    if (response != null&&response.getException() != null) {
                        networkListner.onError((Exception) response.getException());
                        if(response.getException() != null)
                        ToastUtils.showShort("ws get 请求错误 网络超时"+response.code(), 300);
                        LogcatUtils.e(response.getException().getMessage() + "  response.code=" + response.code());

                    }
            }
        });


    }

    public static void getRest (String url, final Map<String, String> map, final int id, final NetWorkListener networkListner){


    }
    /**
     * @param url            请求地址
     * @param map            以json提交的请求参数
     * @param id             请求标识
     * @param networkListner 回调
     */
    public static void postJson (String url, final Map<String, Object> map, final int id, final NetWorkListener networkListner){
        // Same connectivity guard as get: a toast and no listener call when offline.
        if(!NetWorkUtils.isAvailable()){
            ToastUtils.showShort("无网络连接", 300);
            return;
        }
        // The whole map becomes one JSON request body, so values may be numbers, lists or nested
        // maps, unlike the string-only maps that get and post send.
        JSONObject jsonObject = new JSONObject(map);
        ((PostRequest) ((PostRequest) OkGo.post(url).
                headers(getHttpHeaders())).upJson(jsonObject)).execute(new StringCallback() {
            @Override
            public void onSuccess (Response<String> response) {
                // Reply handling matches get, except that a nonzero code is also logged before the
                // 2005 check.
                if(networkListner!=null)
                    if (response != null&&response!=null&&!StringUtils.isEmpty(response.body())) {
                        try {
                            JSONObject jsonObject = new JSONObject(response.body());
                            int code = jsonObject.optInt("code");
                            String msg = jsonObject.optString("msg");
                            CommonalityModel model = new CommonalityModel();
                            model.setStatusCode(code);
                            model.setErrorDesc(msg);
                            if(model.getStatusCode()==0){
                                networkListner.onSucceed(jsonObject.toString(), id, model);
                            }else {
                                LogcatUtils.e( "ws post 请求失败");
                                if (code == 2005) {
                                    CacheUtils.setBoolean(Constants.isLogin, false);
                                    // As in get, the token is read here before the next line
                                    // clears it.
                                    MobPush.deleteTags(new String[]{CacheUtils.getString(Constants.token)});
                                    CacheUtils.setString(Constants.token,"");
                                    EventBusUtil.postEvent(new BaseBusData(2005));
                                }
                                networkListner.onFail(model);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            networkListner.onError(e);
                            LogcatUtils.e("ws post  catch  getMethod listener.onError()");
                        }
                    }
            }

            @Override
            public void onError (Response<String> response) {
                super.onError(response);
                if(networkListner!=null&&response!=null )
                    if (response != null&&response.getException() != null) {
                        // Transport errors go to onError with the exception carried by the
                        // response.
                        networkListner.onError((Exception) response.getException());
                        if(response.getException() != null)
                            ToastUtils.showShort("ws postJson 请求错误 网络超时" + response.code(), 300);
                        LogcatUtils.e(response.getException().getMessage()+"  response.code="+ response.code());

                    }
            }
        });


    }

    /**
     * Sends the map as form parameters in a POST body, with the same headers, connectivity guard
     * and reply handling as get.
     */
    public static void post (String url, final Map<String, String> map, final int id, final NetWorkListener networkListner) {
        if(!NetWorkUtils.isAvailable()){
            ToastUtils.showShort("无网络连接", 300);
            return;
        }
        ((PostRequest) ((PostRequest) OkGo.post(url).
                params(map)).headers(getHttpHeaders())).execute(new StringCallback() {
            @Override
            public void onSuccess (Response<String> response) {
                if(networkListner!=null)
                    if (response != null&&response!=null&&!StringUtils.isEmpty(response.body())) {
                        try {
                            JSONObject jsonObject = new JSONObject(response.body());
                            int code = jsonObject.optInt("code");
                            String msg = jsonObject.optString("msg");
                            CommonalityModel model = new CommonalityModel();
                            model.setStatusCode(code);
                            model.setErrorDesc(msg);
                            if(model.getStatusCode()==0){
                                networkListner.onSucceed(jsonObject.toString(), id, model);
                            }else {
                                if (code == 2005) {
                                    CacheUtils.setBoolean(Constants.isLogin, false);
                                    MobPush.deleteTags(new String[]{CacheUtils.getString(Constants.token)});
                                    CacheUtils.setString(Constants.token,"");
                                    EventBusUtil.postEvent(new BaseBusData(2005));
                                }
                                networkListner.onFail(model);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            networkListner.onError(e);
                            LogcatUtils.e("ws post  catch  getMethod listener.onError()");
                        }
                    }
            }

            @Override
            public void onError (Response<String> response) {
                super.onError(response);
                if(networkListner!=null&&response!=null )
                    if (response != null&&response.getException() != null) {
                        networkListner.onError((Exception) response.getException());
                        if(response.getException() != null)
                            ToastUtils.showShort("ws post 请求错误 网络超时" + response.code(), 300);
                        LogcatUtils.e(response.getException().getMessage()+"  response.code="+ response.code());

                    }
            }
        });


    }
    /**
     * Uploads every file in the list under the single form field name file as a multipart POST
     * with no other parameters; the reply is handled exactly like get, including the 2005 session
     * reset.
     */
    public static void postUpLoadFile (String url, ArrayList<File> fileArrayList, final int id, final NetWorkListener networkListner) {
        if(!NetWorkUtils.isAvailable()){
            ToastUtils.showShort("无网络连接", 300);
            return;
        }
        ((PostRequest) ((PostRequest) OkGo.post(url).headers(getHttpHeaders())).addFileParams("file",fileArrayList)).execute(new StringCallback() {
            @Override
            public void onSuccess (Response<String> response) {
                if(networkListner!=null)
                    if (response != null&&response!=null&&!StringUtils.isEmpty(response.body())) {
                        try {
                            JSONObject jsonObject = new JSONObject(response.body());
                            int code = jsonObject.optInt("code");
                            String msg = jsonObject.optString("msg");
                            CommonalityModel model = new CommonalityModel();
                            model.setStatusCode(code);
                            model.setErrorDesc(msg);
                            if(model.getStatusCode()==0){
                                networkListner.onSucceed(jsonObject.toString(), id, model);
                            }else {
                                if (code == 2005) {
                                    CacheUtils.setBoolean(Constants.isLogin, false);
                                    MobPush.deleteTags(new String[]{CacheUtils.getString(Constants.token)});
                                    CacheUtils.setString(Constants.token,"");
                                    EventBusUtil.postEvent(new BaseBusData(2005));
                                }
                                networkListner.onFail(model);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            networkListner.onError(e);
                            LogcatUtils.e("ws post  catch  getMethod listener.onError()");
                        }
                    }
            }

            @Override
            public void onError (Response<String> response) {
                super.onError(response);
                if(networkListner!=null&&response!=null )
                    if (response != null&&response.getException() != null) {
                        networkListner.onError((Exception) response.getException());
                        if(response.getException() != null)
                            ToastUtils.showShort("ws postUpLoadFile 请求错误 网络超时" + response.code(), 300);
                        LogcatUtils.e(response.getException().getMessage()+"  response.code="+ response.code());

                    }
            }
        });


    }
    public static void put (String url, final Map<String, String> map, final int id, final NetWorkListener networkListner){

    }

    public static void putRest (String url, final Map<String, String> map, final int id, final NetWorkListener networkListner){

    }

    public static void Delete (String url, final Map<String, String> map, final int id, final NetWorkListener networkListner){

    }


}
