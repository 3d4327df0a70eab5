package unnamed;

/**
 * Details that come with a Response; none are read in this code.
 */
public class ResponseMeta {
}
