package unnamed;

/**
 * Base of the MVP view contracts.
 */
public interface BaseView {
}
