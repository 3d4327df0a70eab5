package unnamed;

/**
 * Stand-in for the app-update library's parser: turns the check answer into an update model.
 */
public abstract class UpdateParser {

    /**
     * Any exception thrown here fails the check.
     */
    public abstract Update parse(String json) throws Exception;
}
