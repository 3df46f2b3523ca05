// Stand-in for xUtils3 (org.xutils:xutils) HttpException: the error handed to onError for an HTTP status of 300 or more.
package org.xutils.ex;

public class HttpException extends Exception {

    private final int code;
    private final String result;

    public HttpException(int code, String message, String result) {
        super(message);
        this.code = code;
        this.result = result;
    }

    public int getCode() {
        return code;
    }

    /**
     * The body the server sent with the error status.
     */
    public String getResult() {
        return result;
    }
}
