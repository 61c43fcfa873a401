package com.bravitec.app.netNew;

/**
 * The envelope of every backend response: {"code", "message", "data", "page"}. Code 0 is
 * success; any other code is an error whose message is shown (-899: the session is no longer
 * valid).
 */
public class BaseModelNew<T> {
    public int code;
    public String message;
    public T data;
    public PageNew page;

    public boolean isSuccess() {
        return code == 0;
    }

    public PageNew getPage() {
        return page;
    }
}
