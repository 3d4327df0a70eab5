package unnamed;

import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import io.reactivex.Observable;
import okhttp3.OkHttpClient;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Creates Retrofit API interfaces whose calls return dt0 Observables of Gson-parsed answers.
 */
public class RetrofitHelper {
    private static final OkHttpClient client = new OkHttpClient();

    public static <T> T createApi(Class<T> service, String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(new Dt0CallAdapterFactory())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(service);
    }

    /**
     * Lets the RxJava 2 adapter build an Observable for a dt0 return type, then wraps it.
     */
    static final class Dt0CallAdapterFactory extends CallAdapter.Factory {
        @Override
        public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
            if (getRawType(returnType) != dt0.class || !(returnType instanceof ParameterizedType)) {
                return null;
            }
            Type observableType = TypeToken.getParameterized(Observable.class,
                    getParameterUpperBound(0, (ParameterizedType) returnType)).getType();
            @SuppressWarnings("unchecked")
            final CallAdapter<Object, Observable<?>> delegate =
                    (CallAdapter<Object, Observable<?>>) retrofit.nextCallAdapter(this, observableType, annotations);
            return new CallAdapter<Object, dt0<?>>() {
                @Override
                public Type responseType() {
                    return delegate.responseType();
                }

                @Override
                public dt0<?> adapt(Call<Object> call) {
                    return dt0.wrap(delegate.adapt(call));
                }
            };
        }
    }
}
