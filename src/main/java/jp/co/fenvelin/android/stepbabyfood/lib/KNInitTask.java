/*
 * Both public calls build a form-encoded body and pass it to post. post sends it to
 * KNConst.BASE_URL plus the path, with KNConst.APP_ID as the query string. sendPush works on a new
 * thread and only prints failures, while addPushToken runs on the caller's thread and throws them.
 */
package jp.co.fenvelin.android.stepbabyfood.lib;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * プッシュ通知サーバー（KNConst.BASE_URL）への端末トークンの登録と、家族への通知の依頼
 */
public class KNInitTask {

    /**
     * 家族に食材の記録を知らせる。失敗しても記録には影響しない
     *
     * @param type ADDED / MODIFIED
     */
    public static void sendPush(String userKey, String foodName, String type) {
        // Each call starts its own thread, and nothing waits for it.
        new Thread(() -> {
            try {
                post("/push/send", "user_key=" + encode(userKey) + "&food_name=" + encode(foodName) + "&type=" + encode(type));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }).start();
    }

    /** 端末のプッシュトークンをユーザーに登録する */
    public static void addPushToken(String userKey, String token) throws IOException {
        post("/push/token", "user_key=" + encode(userKey) + "&token=" + encode(token));
    }

    private static void post(String path, String params) throws IOException {
        // APP_ID is appended after "?" as it is, without encoding.
        HttpURLConnection connection = (HttpURLConnection) new URL(KNConst.BASE_URL + path + "?" + KNConst.APP_ID).openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            // Each limit is 10 seconds, for connecting and for reading.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(params.getBytes(StandardCharsets.UTF_8));
            }
            // Only 200 counts as success; for example, 201 or 204 still throws.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("push server: " + connection.getResponseCode());
            }
        } finally {
            // Runs on failure too, so each call releases its connection.
            connection.disconnect();
        }
    }

    private static String encode(String value) throws IOException {
        // null becomes an empty string, so a missing value posts as "name=" instead of throwing.
        return URLEncoder.encode(value == null ? "" : value, "UTF-8");
    }
}
