/*
 * Sends usage hits to the Google Analytics Measurement Protocol over HTTP. A static singleton
 * holds the client id read from user preferences and the user attributes set through setters. Each
 * send method returns early without a cid, and otherwise builds a form-style parameter string from
 * them. The launch pageview and both log overloads end in sendGoogleAnalytics, which POSTs the
 * string on its own thread and only prints failures. createInstance must run before getInstance
 * returns non-null, and attributes are read at send time, so set them before logging.
 */
package jp.co.fenvelin.android.stepbabyfood.core;

import android.os.Bundle;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;

import jp.co.fenvelin.android.stepbabyfood.db.sharedpreference.KnpAppUserInfoPref;
import jp.lornelio.utilities.Logger;

public class PRAnalytics {
    /**
     * Replaced on every createInstance call and null until the first one.
     */
    protected static PRAnalytics instance;
    /**
     * While null, every send method returns without making a request.
     */
    protected String cid = null;

    /**
     * getAppMode turns these into the cd1 values mama, shared and family.
     */
    public static final int USER_MODE_MAMA = 0; // ママ
    public static final int USER_MODE_MAMA_SHARE = 1; // シェアモード
    public static final int USER_MODE_FAMILY = 2; // ファミリー

    private int userMode;       // USER_MODE_*
    private int babyStep;       // 離乳食レベル
    private int childCount;    // 子供の数
    private String age;    // 子供の年齢
    private int canNotify;    // 通知設定できるかどうか

    /**
     * Reads the cid once at construction; later preference changes need a setCid call.
     */
    public static void createInstance(KnpAppUserInfoPref pref) {
        instance = new PRAnalytics(pref);
    }

    public static PRAnalytics getInstance() {
        return instance;
    }

    public PRAnalytics(KnpAppUserInfoPref pref) {
        setCid(pref);
    }

    public void setCid(KnpAppUserInfoPref pref) {
        // A null cid leaves any earlier value in place, so setCid never clears it.
        String cid = pref.getCid();
        if (cid != null) {
            this.cid = cid;
        }
    }

    public void log(String actionLabel) {

        Bundle bundle = new Bundle();

        // ラベルを100文字ごとに区切って保存する
        int length = actionLabel.length();
        int maxLabelLength = 100;
        int maxArrayNum = length / maxLabelLength;
        if (maxArrayNum == 0) {
            bundle.putString("action", actionLabel);
        } else {
            for (int i = 0; i < maxArrayNum; i++) {
                bundle.putString("action_" + i, actionLabel.substring(maxLabelLength * i, maxLabelLength * (i + 1)));
            }
        }

        // The whole label goes out as the event action under a fixed category.
        googleAnalytics(actionLabel);
    }

    public void log(String category, String action, String actionLabel) {

        Bundle bundle = new Bundle();

        // ラベルを100文字ごとに区切って保存する
        int length = action.length();
        int maxLabelLength = 100;
        int maxArrayNum = length / maxLabelLength;
        if (maxArrayNum == 0) {
            bundle.putString("action", action);
        } else {
            for (int i = 0; i < maxArrayNum; i++) {
                bundle.putString("action_" + i, action.substring(maxLabelLength * i, maxLabelLength * (i + 1)));
            }
        }
        bundle.putString("label", actionLabel);
        // Sends the three values as event category, action and label.
        googleAnalytics(category, action, actionLabel);
    }

    /**
     * Stored without checks; a value other than the three USER_MODE constants makes getAppMode
     * return null.
     */
    public void setUserMode(int mode) {
        this.userMode = mode;
    }

    public void setBabyStep(int babyStep) {
        this.babyStep = babyStep;
    }

    public void setChildCount(int childCount) {
        this.childCount = childCount;
    }

    public void setAge(String age) {
        this.age = age;
    }

    // アプリ起動時
    public void googleAnalytics() {

        if (cid == null) {
            return;
        }
        // With base id 1 the custom dimensions are cd1 mode, cd3 baby step, cd5 child count, cd6
        // age and cd7 notify flag; for userMode 1 and babyStep 2 this adds &cd1=shared&cd3=2.
        int id = 1;
        String tid = "UA-00000000-0";

        // In Measurement Protocol fields, v is the protocol version, t the hit type and dp the
        // page path, and the cd values are read from the fields at the moment of the call.
        String urlStr = "v=1";
        urlStr += "&t=pageview";
        urlStr += "&tid=" + tid;
        urlStr += "&dp=launch";
        urlStr += "&cid=" + cid;
        urlStr += "&cd" + id + "=" + getAppMode(userMode);
        urlStr += "&cd" + (id + 2) + "=" + babyStep;
        urlStr += "&cd" + (id + 4) + "=" + childCount;
        urlStr += "&cd" + (id + 5) + "=" + age;
        urlStr += "&cd" + (id + 6) + "=" + canNotify;

        sendGoogleAnalytics(urlStr);
    }

    // カテゴリ固定のイベント送信
    private void googleAnalytics(String action) {

        try {
            if (cid == null) {
                return;
            }
            int id = 1;
            String tid = "UA-00000000-0";
            // Every hit from log(String) shares this category, so its actions are told apart only
            // by ea.
            String category = "ユーザー操作";    // いったんこの値で固定

            String urlStr = "v=1";
            urlStr += "&t=event";
            urlStr += "&tid=" + tid;
            // URLEncoder uses form encoding, so spaces become + and non-ASCII text such as this
            // category becomes percent escapes; UTF-8 is a charset every Java platform must
            // support, so the empty catch below is not reached through it.
            urlStr += "&ec=" + URLEncoder.encode(category, "UTF-8");
            urlStr += "&ea=" + URLEncoder.encode(action, "UTF-8");
            urlStr += "&cid=" + cid;
            urlStr += "&cd" + id + "=" + getAppMode(userMode);
            urlStr += "&cd" + (id + 2) + "=" + babyStep;
            urlStr += "&cd" + (id + 4) + "=" + childCount;
            urlStr += "&cd" + (id + 5) + "=" + age;
            urlStr += "&cd" + (id + 6) + "=" + canNotify;

            sendGoogleAnalytics(urlStr);

            Logger.Companion.debug("Action: " + action);

        } catch (UnsupportedEncodingException e) {

        }
    }


    public void googleAnalytics(String category, String action, String actionLabel) {

        try {

            if (cid == null) {
                return;
            }
            int id = 1;
            String tid = "UA-00000000-0";

            String urlStr = "v=1";
            urlStr += "&t=event";
            urlStr += "&tid=" + tid;
            urlStr += "&ec=" + URLEncoder.encode(category, "UTF-8");
            urlStr += "&ea=" + URLEncoder.encode(action, "UTF-8");
            // Adds el, the event label, to the fields that the single-action form sends.
            urlStr += "&el=" + URLEncoder.encode(actionLabel, "UTF-8");
            urlStr += "&cid=" + cid;
            urlStr += "&cd" + id + "=" + getAppMode(userMode);
            urlStr += "&cd" + (id + 2) + "=" + babyStep;
            urlStr += "&cd" + (id + 4) + "=" + childCount;
            urlStr += "&cd" + (id + 5) + "=" + age;
            urlStr += "&cd" + (id + 6) + "=" + canNotify;

            sendGoogleAnalytics(urlStr);

            Logger.Companion.debug("Category: " + category + ", Action: " + action + ", Label: " + actionLabel);

        } catch (UnsupportedEncodingException e) {

        }
    }

    /**
     * Each hit gets a new thread, so hits may arrive out of order, and the caller never waits on
     * the network or learns the result.
     */
    private void sendGoogleAnalytics(final String urlStr) {

        new Thread(new Runnable() {

            @Override
            public void run() {
                HttpURLConnection connection = null;
                BufferedReader reader = null;
                try {
                    URL url = new URL("https://www.google-analytics.com/collect");
                    // instrument wraps the connection for Firebase Performance network tracing; an
                    // https URL yields an HttpsURLConnection, so the cast holds.
                    connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                    connection.setRequestMethod("POST");
                    connection.setDoOutput(true);
                    connection.setDoInput(true);
                    connection.connect();
                    PrintWriter writer = new PrintWriter(connection.getOutputStream());
                    // The request body is the parameter string itself, because the collect
                    // endpoint takes form-style fields.
                    writer.print(urlStr);
                    writer.close();
                    // レスポンス取得
                    int status = connection.getResponseCode();
                    // HTTP 200 reads the normal body and other codes read the error stream; with
                    // neither there is nothing to read, and finally still disconnects.
                    if (status == HttpURLConnection.HTTP_OK)
                        reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                    else if (connection.getErrorStream() != null)
                        reader = new BufferedReader(new InputStreamReader(connection.getErrorStream()));
                    else
                        return;
                    // レスポンス読み込み
                    StringBuilder sb = new StringBuilder();
                    String line;
                    while ((line = reader.readLine()) != null)
                        sb.append(line);
                    reader.close();
                    connection.disconnect();
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    // finally runs after the early return and after exceptions, so the reader and
                    // connection are released on every path; closing an already closed
                    // BufferedReader has no effect.
                    if (reader != null) {
                        try {
                            reader.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
            }
        }).start();
    }

    private String getAppMode(int mode) {

        // Any other mode returns null, which string concatenation writes as the text null in cd1.
        if (mode == USER_MODE_MAMA) {
            return "mama";
        } else if (mode == USER_MODE_MAMA_SHARE) {
            return "shared";
        } else if (mode == USER_MODE_FAMILY) {
            return "family";
        } else {
            return null;
        }

    }


}
