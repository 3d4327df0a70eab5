/*
 * Adapter that forwards every Response delivered to handleData straight to the subclass's onPush.
 */
package unnamed;

/**
 * Receives a pass-through push message as a Response.
 */
public abstract class PushListener extends BaseResponseHandler {

    @Override
    public void handleData(Response response) {
        onPush(response);
    }

    public abstract void onPush(Response response);
}
