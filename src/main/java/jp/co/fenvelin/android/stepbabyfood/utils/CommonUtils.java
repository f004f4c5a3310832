/*
 * Holds shared constants and small helpers for the app: intent extra keys, numeric codes for
 * emotions, feeding periods, food categories and marks, and UI, package and date utilities. The
 * baby-age helpers compute whole months between two dates on the calendar, borrowing days from a
 * month when the end day comes before the start day. The QA URL builder URL-encodes an address and
 * a device-info block built from the package version, device model, SDK level and a stored user
 * id.
 */
package jp.co.fenvelin.android.stepbabyfood.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.core.util.Pair;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import jp.co.fenvelin.android.stepbabyfood.R;
import jp.co.fenvelin.android.stepbabyfood.extensions.BabyExtensionsKt;

/**
 * 共通ユーティリティクラス
 */
@Deprecated
public class CommonUtils {

    // インテント用
    public static final String INTENT_FOOD_GRID_SCREEN_SHOT = "intent_food_grid_screen_shot";
    public static final String INTENT_CATEGORY_ID = "intent_category_id";
    public static final String INTENT_FOOD_LIST = "intent_food_list";

    /**
     * Emotion codes run 0 to 4, with 0 meaning that no emotion has been chosen.
     */
    public static final int EMOTION_NOT_SELECTED = 0;
    public static final int EMOTION_LIKE = 1;   //好き
    public static final int EMOTION_WEAK = 2;   //苦手
    public static final int EMOTION_NORMAL = 3; //普通
    public static final int EMOTION_ALLERGY = 4;

    // ゴックン・モグモグ期の離乳食取得用
    public static final int PERIOD_GOKKUN_PRE = 1;
    public static final int PERIOD_GOKKUN_POST = 2;
    public static final int PERIOD_MOGUMOGU = 3;

    // カミカミ・パクパク離乳食取得用
    public static final int PERIOD_KAMIKAMI = 4;
    public static final int PERIOD_PAKUPAKU = 5;

    // 幼児食
    public static final int PERIOD_INFANT = 6;

    // カテゴリー
    public static final int CATEGORY_ENERGY = 1;
    public static final int CATEGORY_PROTEIN = 2;
    public static final int CATEGORY_VITAMIN_MINERAL = 3;
    public static final int CATEGORY_OTHER = 4;
    /**
     * Equals the number of category ids above, 1 through 4.
     */
    public static final int CATEGORY_COUNT = 4;

    // 記号
    public static final int MARK_CIRCLE = 1;
    public static final int MARK_TRIANGLE = 2;
    public static final int MARK_CROSS = 3;

    /**
     * 改行コード置換
     *
     * @param targetText 対象となるテキスト
     * @return 改行コードが置き換わったテキスト
     */
    public static String convertBreakCode(String targetText) {
        String convertedText = targetText;
        try {
            // Both charset conversions leave ASCII unchanged. As a regex the pattern matches a
            // literal backslash followed by "n", so the two characters backslash and n in the text
            // become a real line break.
            byte[] data = "\\\\n".getBytes("ISO-8859-1");
            convertedText = convertedText.replaceAll(new String(data, "UTF-8"), "\n");
        } catch (UnsupportedEncodingException e) {
            // If the conversion throws, the text is returned unchanged. targetText must be
            // non-null because replaceAll is called on it.
            e.printStackTrace();
        }
        return convertedText;
    }

    /**
     * キーボードを閉じる
     *
     * @param context コンテキスト
     */
    public static void hideKeyboard(Context context) {
        // キーボードを非表示にする
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The context must be an Activity, since the cast fails for any other Context.
        View view = ((Activity) context).getCurrentFocus();
        // If nothing has focus there is no window token to hide the keyboard from, so the method
        // returns quietly.
        if (view == null) {
            return;
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * 1日以上経過したか
     *
     * @param sendTime  基準値
     * @return true: 1日経過、false: 1日未満
     */
    public static boolean hasElapsedOneDay(long sendTime) {
        // 現在の時間と保存時の時間の差分をチェックする
        long nowTime = new Date().getTime();
        // A sendTime in the future gives a negative difference and therefore false. The limit is
        // 24*60*60*1000 = 86,400,000 ms, compared strictly, so exactly one day is still false.
        long elapsedTime = nowTime - sendTime;

        // 1日以上経過したか調べる
        return elapsedTime > 24 * 60 * 60 * 1000;
    }

    /**
     * トースト表示
     *
     * @param context コンテキスト
     * @param mes     メッセージ
     */
    public static void showToast(Context context, String mes) {
        // A null context skips the toast silently instead of throwing.
        if (context != null) {
            Toast toast = Toast.makeText(context, mes, Toast.LENGTH_LONG);
            // メッセージを中央に表示する
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }

    /**
     * エラーメッセージ表示
     *
     * @param context コンテキスト
     * @param mes     メッセージ
     */
    public static void showExceptionErrorMsg(Context context, String mes) {
        // The result is the resource text, a full-width colon, then the message. The context here
        // must be non-null, because getString is called before showToast checks it.
        StringBuilder builder = new StringBuilder();
        builder.append(context.getString(R.string.app_exception_error));
        builder.append("：");
        builder.append(mes);
        showToast(context, builder.toString());
    }

    /**
     * パッケージ名で検索し存在したらtrue
     *
     * @param c 　コンテキスト
     * @param str  パッケージ名
     * @return true:存在する false:存在しない
     */
    public static boolean checkPackageName(Context c, String str) {
        PackageManager pm = c.getPackageManager();
        try {
            // Any exception, not only NameNotFoundException, is treated as the package not being
            // installed.
            pm.getPackageInfo(str, PackageManager.GET_ACTIVITIES);
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    /**
     * 月齢を算出する
     *
     * @param calendar 誕生日
     * @return 月齢（括弧付き）
     */
    public static String getBabyAge(Date calendar) {
        // The month-age text comes from the Kotlin extension and is only wrapped in parentheses
        // here.
        StringBuilder babyAge = new StringBuilder();
        babyAge.append("(")
                .append(BabyExtensionsKt.getBabyMonthAgeByHeader(calendar))
                .append(")");

        return babyAge.toString();
    }

    /**
     * 月齢を算出する
     *
     * @param calendar 誕生日
     * @return 月齢（XyYm）
     */
    public static String getBabyAgeForAnalytics(Date calendar) {
        StringBuilder babyAge = new StringBuilder();

        // A null birthday yields "0y0m" without computing anything.
        if (calendar != null) {
            Pair<Integer, Integer> last = getKeikaMonthAndDay(calendar, new Date());
            int age = 0;
            int month = 0;
            if (last.first != null) {
                // Total months are split into years and leftover months. For example, 27 months
                // gives age 2 and month 3, which becomes "2y3m".
                age = last.first / 12;
                month = last.first % 12;
            }
            // A birthday after today gives a negative total, and the leftover-month part is
            // clamped to 0.
            if (month < 0) {
                month = 0;
            }
            babyAge.append(age).append("y").append(month).append("m");
        } else {
            babyAge.append("0y0m");
        }

        return babyAge.toString();
    }

    /**
     * 経過した月数と日数を返す
     * 経過時間（月数部分） + 経過時間（日数部分）
     *
     * @return Pair(月数, 日数)
     */
    private static Pair<Integer, Integer> getKeikaMonthAndDay(Date startDate, Date endDate) {
        int startYear;
        int startMonth;
        int startDay;
        int endYear;
        int endMonth;
        int endDay;

        // 各値を取得
        // 開始日
        Calendar startCalendar = Calendar.getInstance();
        startCalendar.setTime(startDate);
        startYear = startCalendar.get(Calendar.YEAR);
        startMonth = startCalendar.get(Calendar.MONTH);
        startDay = startCalendar.get(Calendar.DAY_OF_MONTH);
        // 終了日
        Calendar endCalendar = Calendar.getInstance();
        endCalendar.setTime(endDate);
        endYear = endCalendar.get(Calendar.YEAR);
        endMonth = endCalendar.get(Calendar.MONTH);
        endDay = endCalendar.get(Calendar.DAY_OF_MONTH);

        //　月の算出
        int monthCal;
        // Both branches give the same value, (endYear-startYear)*12 + endMonth-startMonth. For
        // example, start month index 2 and end month index 0 of the next year gives (1-1)*12 + 0 -
        // 2 + 12 = 10.
        if (startMonth > endMonth) {
            monthCal = (endYear - startYear - 1)* 12 + endMonth - startMonth + 12;
        } else {
            monthCal = (endYear - startYear) * 12 + (endMonth - startMonth);
        }

        // 日数の算出
        int dayCal;
        // When the end day is earlier than the start day, the last month is not complete. One
        // month is taken back and its days are counted instead.
        if (startDay > endDay) {
            // 終了日付が開始日付より小さい場合、月数を1つ小さくする
            monthCal--;

            // 月の最大日数を取得し、開始日の残り日数＋終了日を加算する
            Calendar c = Calendar.getInstance();
            // From the start date, the code steps forward monthCal months, goes to day 1, adds a
            // month and steps back a day, landing on the last day of the month where the partial
            // month begins. Setting day 1 first avoids clamping from a start day such as 31.
            c.setTime(startDate);
            // 経過月数分加算し、その月の末日を求める
            c.add(Calendar.MONTH, monthCal);
            c.set(Calendar.DATE, 1);
            c.add(Calendar.MONTH, 1);
            c.add(Calendar.DATE, -1);
            // 該当月の最大日数
            int cal = c.get(Calendar.DATE);

            // Example: start day 20, end day 5, and a 30-day month gives 5 - 20 + 30 = 15 days.
            dayCal = (endDay - startDay) + cal;
        } else {
            // 終了日付が開始日付以上の場合は終了日-開始日
            dayCal = endDay - startDay;
        }

        return new Pair<>(monthCal, dayCal);
    }

    /**
     * QA画面用のURL取得
     *
     * @param context     コンテキスト
     * @param appName    アプリ名
     * @param address    アドレス
     * @return QA画面URL
     */
    public static String getQAUrl(Context context, String appName, String address) {
        // Stays null if encoding throws, so callers can receive null.
        String url = null;
        try {
            String urlParam1 = "https://faq.babyapp.example/app_qa/?appName=" + appName;
            String urlParam2 = "address=" + URLEncoder.encode(address, "UTF-8");
            String urlParam3 = "deviceInfo=" + URLEncoder.encode(getDeviceInfo(context), "UTF-8");
            // The address and device info are URL-encoded, while appName is appended as given. The
            // three parts are joined with "&" after the "?" that begins the query.
            url = String.format("%s&%s&%s", urlParam1, urlParam2, urlParam3);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return url;
    }

    /**
     * デバイス情報取得
     *
     * @param context コンテキスト
     * @return デバイス情報
     */
    private static String getDeviceInfo(Context context){
        // Stays "unknown" if the app's own package info cannot be read.
        String versionName = "unknown";
        try {
            final PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e){
            e.printStackTrace();
        }

        // Falls back to "noUserId" when no user id is stored under "user_key".
        String userId = SharedPreferenceUtils.getString(context, "user_key", "noUserId");
        // The text begins with two line breaks and puts each field on its own line. SDK_INT is
        // formatted with %d.
        return String.format(Locale.JAPAN, "\n\nAppName: %s\nAppVersion: %s\nDevice: %s\nOSVersion: %d\nUserID: %s",
                context.getString(R.string.app_name), versionName, android.os.Build.MODEL, android.os.Build.VERSION.SDK_INT, userId);
    }
}
