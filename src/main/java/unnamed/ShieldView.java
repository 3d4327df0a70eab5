/*
 * View callbacks that show and hide loading and display ShieldInfoBean data.
 */
package unnamed;

import com.lanvatra.beikezhuan.presenter.bean.ShieldInfoBean;

public interface ShieldView extends BaseView {
    void hideLoading();

    void showLoading();

    void showShieldInfo(ShieldInfoBean shieldInfoBean);
}
