/*
 * Paged view callbacks for progress, empty, content and network-error states, and for data.
 */
package unnamed;

public interface PageView<L> extends BasePageView {

    void showProgress();
    void hideProgress();
    void showEmpty();
    void showContent();
    void showData(L data, boolean flag);
    void showNetworkError();
}
