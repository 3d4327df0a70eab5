package unnamed;

import com.lanvatra.beikezhuan.presenter.bean.HttpResult;
import com.lanvatra.beikezhuan.presenter.bean.JoinGroupRecordFragmentBean;

/**
 * Request contract that fetches join-group records for a string and a page int.
 */
public interface JoinGroupApi extends BaseModel {
    dt0<HttpResult<JoinGroupRecordFragmentBean>> getJoinGroupRecords(String value, int i);
}
