/*
 * Sends diagnostic records to Firebase Crashlytics through one shared instance. Each send call
 * logs a "className: funcName" line. It then records the throwable, and the four-argument overload
 * can also attach custom keys. The child-creation helper turns a child record's fields into those
 * keys and passes them to the four-argument send. It puts in placeholder text when the name or
 * birthday is missing.
 */
package jp.co.fenvelin.android.stepbabyfood.networks.models;

import com.google.firebase.crashlytics.CustomKeysAndValues;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class RecordLog {

    /**
     * Created eagerly when the class loads, so getInstance never returns null and needs no
     * locking.
     */
    private static final RecordLog ourInstance = new RecordLog();

    public static RecordLog getInstance() {
        return ourInstance;
    }

    /**
     * Private, so getInstance is the only way to obtain a RecordLog.
     */
    private RecordLog() {
    }

    /**
     * ログ送信メソッド
     *
     * @param className クラス名
     * @param funcName  ログメッセージ
     * @param e         例外
     */
    public void send(String className, String funcName, Throwable e) {
        // ログ送信
        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        crashlytics.log(className + ": " + funcName);
        // No null check here, unlike the four-argument overload, so callers of this overload pass
        // a real throwable.
        crashlytics.recordException(e);
    }

    /**
     * ログ送信メソッド
     *
     * @param className        クラス名
     * @param funcName         ログメッセージ
     * @param e                例外
     * @param customKeyAndVale 追加情報
     */
    public void send(String className, String funcName, Throwable e, CustomKeysAndValues customKeyAndVale) {
        // ログ送信
        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        crashlytics.log(className + ": " + funcName);
        // A null throwable is allowed here, so this overload can send just the message line and
        // the keys.
        if (e != null) {
            crashlytics.recordException(e);
        }

        // With null keys only the message line and the exception are sent.
        if (customKeyAndVale != null) {
            crashlytics.setCustomKeys(customKeyAndVale);
        }
    }

    /**
     * ログ送信メソッド(Children作成失敗時)
     *
     * @param className クラス名
     * @param funcName  ログメッセージ
     * @param e         例外
     * @param ownerId   ブックオーナーID
     * @param name      名前
     * @param birthday  誕生日
     * @param babyStep  離乳食STEP
     * @param deleteFlg 削除フラグ
     */
    public void sendForChildrenDocumentCreateFailed(String className, String funcName, Throwable e, String ownerId, String name, Date birthday, int babyStep, boolean deleteFlg) {
        CustomKeysAndValues.Builder customKeyAndVale = new CustomKeysAndValues.Builder();
        customKeyAndVale.putString("message", className + ": " + funcName);
        customKeyAndVale.putString("ownerId", ownerId);
        // A null or whitespace-only name is replaced by "no name", so the key is always present in
        // the report.
        if (name != null && !name.isBlank()) {
            customKeyAndVale.putString("name", name);
        } else {
            customKeyAndVale.putString("name", "no name");
        }
        if (birthday != null) {
            // The pattern gives year-month-day and a 24-hour time to the second.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.JAPAN);
            customKeyAndVale.putString("birthday", sdf.format(birthday));
        } else {
            customKeyAndVale.putString("birthday", "no birthday");
        }
        customKeyAndVale.putInt("babyStep", babyStep);
        customKeyAndVale.putBoolean("deleteFlg", deleteFlg);

        // The throwable is passed through as given, and this overload accepts null.
        RecordLog.getInstance().send(className, funcName, e, customKeyAndVale.build());
    }
}
