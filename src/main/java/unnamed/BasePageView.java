package unnamed;

/**
 * Base of the paged-screen view contracts.
 */
public interface BasePageView {
}
