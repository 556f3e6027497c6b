package com.melsavo.network;

/**
 * The code and message of a server answer ({code, msg, data}), handed to NetWorkListener.
 */
public class CommonalityModel {

    private int statusCode;
    private String errorDesc;

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public String getErrorDesc() {
        return errorDesc;
    }

    public void setErrorDesc(String errorDesc) {
        this.errorDesc = errorDesc;
    }

    @Override
    public String toString() {
        return "CommonalityModel{" +
                "statusCode=" + statusCode +
                ", errorDesc='" + errorDesc + '\'' +
                '}';
    }
}
