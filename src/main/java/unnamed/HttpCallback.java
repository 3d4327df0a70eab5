package unnamed;

/**
 * Callback for one uv0 call: its start, result, failure or cancellation.
 */
public interface HttpCallback<T> {
    void onCancel();

    void onFailure(uv0<T> call, Throwable th);

    void onResponse(uv0<T> call, T t);

    void onStart(uv0<T> call);
}
