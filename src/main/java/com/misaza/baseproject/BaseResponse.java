package com.misaza.baseproject;

/**
 * The catalogue API's reply: a retcode and the payload; the call succeeded only when the retcode
 * is Config.CODE_SUCCESS_STR ("0000").
 */
public class BaseResponse<T> {
    private T data;
    private String retcode;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public String getRetcode() {
        return retcode;
    }

    public void setRetcode(String retcode) {
        this.retcode = retcode;
    }

    public boolean isSuccess() {
        // The constant is on the left, so a null retcode gives false instead of throwing.
        return Config.CODE_SUCCESS_STR.equals(retcode);
    }
}
