package unnamed;

/**
 * Callback for one HttpCall: its start, result, failure or cancellation.
 */
public interface HttpCallback<T> {
    void onCancel();

    void onFailure(HttpCall<T> call, Throwable th);

    void onResponse(HttpCall<T> call, T t);

    void onStart(HttpCall<T> call);
}
