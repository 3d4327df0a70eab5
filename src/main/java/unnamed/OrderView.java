/*
 * View callbacks that receive an order's details and a default address, each with a Boolean flag.
 */
package unnamed;

import com.lanvatra.beikezhuan.presenter.bean.DefaultAddress;
import com.lanvatra.beikezhuan.presenter.bean.OrderDetailBean;

public interface OrderView extends BaseView {
    void showOrderDetail(OrderDetailBean orderDetailBean, Boolean flag);

    void showDefaultAddress(DefaultAddress defaultAddress, Boolean flag);
}
