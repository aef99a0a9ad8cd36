/*
 * Builds and caches one Retrofit implementation of Service, in which every back end call is a POST
 * to a path relative to baseUrl and every reply is parsed with Gson into a JsonObject. getService
 * compares the current baseUrl with the URL the cached instance was built from and rebuilds when
 * they differ. A change to baseUrl therefore takes effect on the next getService call, while
 * Service references already handed out keep the old URL. Reply callbacks are posted to the main
 * looper.
 */
package app.api;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonObject;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * The back end's HTTP API. baseUrl is also the prefix of the relative paths of the files that it
 * makes; it is a setting (system property backend.url) that points at the back end on this
 * machine.
 */
public class ApiClient {
    /**
     * Public and mutable. Retrofit's baseUrl rejects a URL whose path does not end in a slash, so
     * any new value needs one or the next rebuild in getService throws.
     */
    public static String baseUrl = System.getProperty("backend.url", "http://localhost:8080/");

    private static Service service;
    /**
     * URL the cached service was built from. It is null until the first build, so the first
     * getService call always builds.
     */
    private static String serviceUrl;

    public interface Service {
        @POST("countries")
        Call<JsonObject> getCountries(@Body RequestBody body);

        @POST("login")
        Call<JsonObject> postLogin(@Body RequestBody body);

        @POST("send-otp")
        Call<JsonObject> sendOtp(@Body RequestBody body);

        @POST("verify-otp")
        Call<JsonObject> verifyOtp(@Body RequestBody body);

        @POST("home")
        Call<JsonObject> getHome(@Body RequestBody body);

        @POST("faqs")
        Call<JsonObject> getFaqs(@Body RequestBody body);

        @POST("referral")
        Call<JsonObject> getReferral(@Body RequestBody body);

        @POST("wallet")
        Call<JsonObject> getWalletHistory(@Body RequestBody body);

        @POST("verify-purchase")
        Call<JsonObject> verifyPurchase(@Body RequestBody body);

        @POST("random-prompt")
        Call<JsonObject> fetchPrompt(@Body RequestBody body);

        @POST("generate-image")
        Call<JsonObject> generateImage(@Body RequestBody body);

        @POST("variation")
        Call<JsonObject> generatePrompt(@Body RequestBody body);

        /**
         * The parts prompt and size are named here and carry plain request bodies. Each element of
         * image is a complete part that brings its own name and headers.
         */
        @Multipart
        @POST("style-transfer")
        Call<JsonObject> styleTransfer(@Part("prompt") RequestBody prompt, @Part("size") RequestBody size,
                @Part List<MultipartBody.Part> image);

        @Multipart
        @POST("face-swap")
        Call<JsonObject> faceSwap(@Part MultipartBody.Part image1, @Part MultipartBody.Part image2);

        @POST("generate-video")
        Call<JsonObject> generate(@Body RequestBody body);
    }

    /** Replies reach their callbacks on the main thread. */
    public static synchronized Service getService() {
        // The method is synchronized on the class, so two threads calling at once cannot both
        // build a service or see service and serviceUrl out of step.
        if (service == null || !baseUrl.equals(serviceUrl)) {
            Handler main = new Handler(Looper.getMainLooper());
            service = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(main::post)
                    .build()
                    .create(Service.class);
            serviceUrl = baseUrl;
        }
        return service;
    }
}
