package com.misaza.baseproject.network.exception;

/**
 * A request that failed: the server's retcode, or the HTTP status for a transport error, with a
 * message for the user.
 */
public class ApiException extends Exception {
    private final String code;

    public ApiException(String code, String message) {
        super(message);
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
