package unnamed;

/**
 * Stand-in for the app-update library's check callback. Every method runs on the main thread.
 */
public interface CheckCallback {

    /**
     * The backend offers a version newer than the installed one.
     */
    void hasUpdate(Update update);

    /**
     * The installed version is the newest one.
     */
    void noUpdate();

    /**
     * Fetching or parsing the check answer failed.
     */
    void onCheckError(Throwable t);
}
