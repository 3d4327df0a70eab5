/*
 * Declares an Observable request for FriendInfo wrapped in HttpResult, selected by an int.
 */
package unnamed;

import com.lanvatra.beikezhuan.presenter.bean.FriendInfo;
import com.lanvatra.beikezhuan.presenter.bean.HttpResult;

import io.reactivex.Observable;

public interface FriendInfoApi extends BaseModel {
    Observable<HttpResult<FriendInfo>> getFriendInfo(int i);
}
