/*
 * View callbacks for a withdrawal screen: loading and refresh control, empty and completed states,
 * tab selection, and results for Alipay, money list, user, WeChat code and info, and withdrawal.
 */
package unnamed;

import com.lanvatra.beikezhuan.presenter.bean.AlipayBean;
import com.lanvatra.beikezhuan.presenter.bean.HttpResult;
import com.lanvatra.beikezhuan.presenter.bean.MoneyListBean;
import com.lanvatra.beikezhuan.presenter.bean.UserInfoBean;
import com.lanvatra.beikezhuan.presenter.bean.WechatCodeBean;
import com.lanvatra.beikezhuan.presenter.bean.WechatInfo;
import com.lanvatra.beikezhuan.presenter.bean.WithdrawalBean;

public interface WithdrawView extends BaseView {
    void dismissLoading();

    void hideRefresh();

    void showAlipayInfo(AlipayBean alipayBean);

    void showCompleted();

    void showMoneyList(MoneyListBean moneyListBean);

    void showNoData();

    void showTabSelected(int tab);

    void showUserInfo(UserInfoBean userInfoBean);

    void showWechatCode(WechatCodeBean wechatCodeBean);

    void showWechatInfo(WechatInfo wechatInfo);

    void showWechatSaved(WechatInfo savedInfo);

    /**
     * Unlike the other result callbacks, this receives the whole HttpResult rather than only its
     * bean.
     */
    void showWithdrawal(HttpResult<WithdrawalBean> result);
}
