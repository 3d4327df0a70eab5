/*
 * Declares an Observable request for join-group records in an HttpResult, given a string and an
 * int.
 */
package unnamed;

import com.lanvatra.beikezhuan.presenter.bean.HttpResult;
import com.lanvatra.beikezhuan.presenter.bean.JoinGroupRecordFragmentBean;

import io.reactivex.Observable;

public interface JoinGroupApi extends BaseModel {
    Observable<HttpResult<JoinGroupRecordFragmentBean>> getJoinGroupRecords(String value, int i);
}
