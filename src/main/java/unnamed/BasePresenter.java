package unnamed;

/**
 * Base of the MVP presenters.
 */
public abstract class BasePresenter {
}
