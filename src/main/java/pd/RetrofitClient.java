package pd;

import kotlin.Lazy;
import kotlin.LazyKt;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The Retrofit instance of the status server, built on first use. Its address is the system
 * property "statusServer.url", by default the stand-in server on this machine.
 */
public final class RetrofitClient {
    public static final String BASE_URL_PROPERTY = "statusServer.url";
    public static final String DEFAULT_BASE_URL = "http://127.0.0.1:8089/";

    public static final Lazy<Retrofit> retrofit = LazyKt.lazy(() -> new Retrofit.Builder()
            .baseUrl(System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL))
            .addConverterFactory(GsonConverterFactory.create())
            .build());

    private RetrofitClient() {
    }
}
