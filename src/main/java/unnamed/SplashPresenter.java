package unnamed;

/**
 * Presenter of the splash screen; the screen does its own work, so it holds none.
 */
public class SplashPresenter extends BasePresenter {
}
