/*
 * Builds a new Retrofit on every createApi call but shares one OkHttpClient, so all APIs reuse its
 * connection pool and threads.
 */
package unnamed;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Creates Retrofit API interfaces whose calls return RxJava Observables of Gson-parsed answers.
 */
public class RetrofitHelper {
    private static final OkHttpClient client = new OkHttpClient();

    public static <T> T createApi(Class<T> service, String baseUrl) {
        // Retrofit's baseUrl throws IllegalArgumentException unless the URL's path ends with a
        // slash.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(service);
    }
}
