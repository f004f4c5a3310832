package jp.co.fenvelin.android.stepbabyfood.networks;

import android.content.Context;

import jp.co.fenvelin.android.stepbabyfood.R;
import jp.co.fenvelin.android.stepbabyfood.networks.models.PopupAd;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Query;

public class LornelioApi {

    /**
     * からだノートのポップアップ広告用のRetrofitインスタンスを生成する.
     *
     * @param context Context
     * @return Retrofit
     */
    public static Retrofit newPopupAdInstance(Context context) {
        // The base URL comes from a string resource and must end with "/", or Retrofit's build()
        // throws; the relative endpoint paths below resolve against it. Each call builds a new
        // instance.
        return new Retrofit.Builder()
                .baseUrl(context.getString(R.string.lornelio_server_url))
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    /**
     * Both methods call the same endpoint; the banner request differs only by sending no "days"
     * parameter. A null os or uid is left out of the query.
     */
    public interface Method {

        /**
         * 広告APIメソッド.
         *
         * @param os 送信元
         * @param uid アプリ固有ID
         * @param event イベント
         * @param display_date 日数
         * @return Call
         */
        @GET("app/PopupAdvertisement/advertisement.php")
        Call<PopupAd> getAd(
                @Query("from") String os,
                @Query("uid") String uid,
                @Query("event") int event,
                @Query("days") int display_date);

        /**
         * バナー広告APIメソッド.
         *
         * @param os 送信元
         * @param uid アプリ固有ID
         * @param event イベント
         * @return Call
         */
        @GET("app/PopupAdvertisement/advertisement.php")
        Call<PopupAd> getBannerAd(
                @Query("from") String os,
                @Query("uid") String uid,
                @Query("event") int event);

    }

}
