package jp.co.fenvelin.android.stepbabyfood.networks;

import android.content.Context;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Both endpoints go through this class. Their paths start with "/", so Retrofit resolves them
 * against the host root, and any path added to BASE_URL would be dropped.
 */
public class CloudFunctionsApi {

    private static final String BASE_URL = "https://functions.babyapp.example/";
    // The setting that points the app at another server (runs and tests use a local one); BASE_URL by default.
    public static final String BASE_URL_PROPERTY = "cloud_functions_base_url";

    public static Retrofit newApiInstance(Context context) {
        // Builds a new Retrofit instance on every call. Callers wanting one shared client should
        // hold on to the result.
        return new Retrofit.Builder()
                .baseUrl(System.getProperty(BASE_URL_PROPERTY, BASE_URL))
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    public interface Method {
        /**
         * 認証トークンの確認
         * @param token 認証トークン
         */
        @GET("/checkParingToken")
        Call<ResponseBody> checkParingToken(@Query("token") String token);

        /**
         * 認証トークンの取得
         * @param user ユーザID
         * @return 認証トークン
         */
        @GET("/getParingToken")
        Call<ResponseBody> getParingToken(@Query("user") String user);
    }
}
