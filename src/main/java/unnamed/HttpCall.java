package unnamed;

/**
 * One HTTP call whose progress an HttpCallback follows.
 */
public interface HttpCall<T> {
}
