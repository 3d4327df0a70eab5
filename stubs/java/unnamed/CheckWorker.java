package unnamed;

/**
 * Stand-in for the app-update library's check worker. It runs on a background thread.
 */
public interface CheckWorker {

    /**
     * Returns the text the check URL answers; throws when the request fails.
     */
    String check(String url) throws Exception;
}
