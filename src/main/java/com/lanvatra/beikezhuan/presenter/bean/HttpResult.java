/*
 * Generic answer wrapper; the private data field is filled by parsing, and getData returns it as
 * is.
 */
package com.lanvatra.beikezhuan.presenter.bean;

/**
 * Envelope of every API answer; the screens read only its data.
 */
public class HttpResult<T> {
    private T data;

    public T getData() {
        return data;
    }
}
