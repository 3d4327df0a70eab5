package unnamed;

/**
 * One HTTP call whose progress an HttpCallback follows.
 */
public interface uv0<T> {
}
