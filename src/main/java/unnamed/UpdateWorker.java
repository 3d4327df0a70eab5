/*
 * Performs a blocking GET on the check URL with one OkHttp client reused across calls, so it must
 * be called off the main thread.
 */
package unnamed;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Fetches the version-check URL and returns the answer's text. A non-2xx answer is an error.
 */
public class UpdateWorker implements CheckWorker {

    private final OkHttpClient client = new OkHttpClient();

    @Override
    public String check(String url) throws Exception {
        Request request = new Request.Builder().url(url).build();
        // try-with-resources closes the response, which releases its connection on the error path
        // as well as after the body is read.
        try (Response response = client.newCall(request).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code());
            }
            // The whole body is read into memory before the response closes.
            return response.body().string();
        }
    }
}
