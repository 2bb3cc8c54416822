package com.dalsalix.libbasecoreui.throwable;

/**
 * A failed request: the backend's code and message, or -1 and a local message.
 */
public class ResponseThrowable extends RuntimeException {
    public int code;
    public String msg;

    public ResponseThrowable(int code, String msg) {
        super(msg);
        this.code = code;
        this.msg = msg;
    }

    public ResponseThrowable(Throwable cause, int code, String msg) {
        super(msg, cause);
        this.code = code;
        this.msg = msg;
    }
}
