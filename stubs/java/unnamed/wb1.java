package unnamed;

/**
 * Stand-in for the app-update library's parser: turns the check answer into an update model.
 */
public abstract class wb1 {

    /**
     * Any exception thrown here fails the check.
     */
    public abstract pc1 a(String json) throws Exception;
}
