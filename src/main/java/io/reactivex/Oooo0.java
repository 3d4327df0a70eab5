/*
 * Callback contract that receives a Disposable through onSubscribe and a Throwable through
 * onError.
 */
package io.reactivex;

import io.reactivex.disposables.Disposable;

public interface Oooo0<T> {

    void onError(Throwable e);

    void onSubscribe(Disposable d);
}
