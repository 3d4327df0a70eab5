package unnamed;

/**
 * View contract of the splash screen.
 */
public interface SplashView extends BaseView {
}
