/*
 * An unchecked exception that carries a string error code next to its message or cause; every
 * constructor sets the code, which getCode returns unchanged.
 */
package com.example.networklibrary.exception;

public class NetworkException extends RuntimeException {

    private String code;

    public NetworkException(String code, String msg) {
        super(msg);
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public NetworkException(String code, Throwable cause) {
        super(cause);
        this.code = code;
    }

    public NetworkException(String code, String msg, Throwable cause) {
        super(msg, cause);
        this.code = code;
    }
}
