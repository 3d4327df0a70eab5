/*
 * Holds a message body string. The no-argument constructor leaves the body null, so getBody can
 * return null.
 */
package unnamed;

/**
 * A message received by the app, such as a pass-through push message.
 */
public class Response {
    private String body;

    public Response() {
    }

    public Response(String body) {
        this.body = body;
    }

    public String getBody() {
        return body;
    }

    /**
     * The body is held in memory, so there is nothing to release and it stays readable.
     */
    public void close() {
    }
}
