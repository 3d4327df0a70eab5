package unnamed;

import com.lanvatra.beikezhuan.presenter.bean.FriendInfo;
import com.lanvatra.beikezhuan.presenter.bean.HttpResult;

/**
 * Request contract that loads friend info for one int argument.
 */
public interface FriendInfoApi extends BaseModel {
    dt0<HttpResult<FriendInfo>> getFriendInfo(int i);
}
