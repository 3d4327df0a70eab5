/*
 * Single callback taking a Response together with its ResponseMeta.
 */
package unnamed;

/**
 * Receives a Response with the details of where it came from.
 */
public interface ResponseCallback {
    void onResult(Response response, ResponseMeta meta);
}
