package com.amap.api.services.core;

/**
 * Stand-in for AMap's services AMapException: a search that could not be made; also holds the
 * result codes (1000 = success).
 */
public class AMapException extends Exception {
    public static final int CODE_AMAP_SUCCESS = 1000;
    public static final int CODE_AMAP_INVALID_PARAMS = 1800;

    private final int errorCode;

    public AMapException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
