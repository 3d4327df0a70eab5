/*
 * Static factory; each call to createSplashPresenter returns a new SplashPresenter.
 */
package unnamed;

/**
 * Creates the screens' presenters.
 */
public class PresenterFactory {

    public static BasePresenter createSplashPresenter() {
        return new SplashPresenter();
    }
}
