package com.melsavo.network;

public interface NetWorkListener {
	/**
	 * @param data 返回的json数据
	 * @param status  请求标识
	 * @param baseModel 返回的业务码与描述
	 */
    void onSucceed(String data, int status, CommonalityModel baseModel);

    /**
     * Called when the server answers with a non-zero code in the body.
     */
    void onFail(CommonalityModel baseModel);

    /**
     * 返回数据出错
     * @param e
     */
    void onError( Exception e);
}
