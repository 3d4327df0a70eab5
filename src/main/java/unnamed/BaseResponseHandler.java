/*
 * Adapts ResponseCallback so that subclasses only implement handleData, which always receives a
 * non-null Response.
 */
package unnamed;

public abstract class BaseResponseHandler implements ResponseCallback {
    @Override
    public void onResult(Response response, ResponseMeta meta) {
        // A null response is replaced with a newly constructed Response, so handleData never has
        // to check for null.
        if (response == null) {
            response = new Response();
        }
        handleData(response);
    }

    /**
     * 处理返回的数据
     *
     * @param response 响应消息
     */
    public abstract void handleData(Response response);
}
