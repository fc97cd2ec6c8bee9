// Stands in for the GDT ad SDK's AdError: why no ad was delivered.
package com.qq.e.comm.util;

public class AdError {
    /** The position id was empty. */
    public static final int CODE_EMPTY_POS_ID = 4001;

    private final int errorCode;
    private final String errorMsg;

    public AdError(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    /** The error delivered for an empty position id. */
    public static AdError emptyPosId() {
        return new AdError(CODE_EMPTY_POS_ID, "广告位id为空");
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
