package jp.co.fenvelin.android.stepbabyfood.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

/**
 * Utility class for shared preference manipulation
 */
public class SharedPreferenceUtils {

	/**
     * Save a boolean value in prefs
     *
     * @param key name of value
     * @param value - value to store
     */
	public static void saveBoolean(Context context, String key, boolean value) {
    	// Mode 0 is Context.MODE_PRIVATE. Every helper here opens the same file named by PREF_KEY,
    	// so all keys share one namespace. commit() writes to disk synchronously before it
    	// returns.
    	SharedPreferences sharedPrefer = context.getSharedPreferences(PREF_KEY, 0);
        sharedPrefer.edit().putBoolean(key, value).commit();
    }

    /**
     * Get a boolean value at key
     *
     * @param key name of value
     * @param defaultValue - value if key is not set
     * @return value
     */
    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
    	SharedPreferences sharedPrefer = context.getSharedPreferences(PREF_KEY, 0);
        // If the key holds a value of another type, SharedPreferences throws ClassCastException
        // instead of returning defaultValue. The same holds for the other getters here.
        return sharedPrefer.getBoolean(key, defaultValue);
    }
    
	/**
     * Save a int value in prefs
     *
     * @param key name of value
     * @param value - value to store
     */
	public static void saveInt(Context context, String key, int value) {
    	SharedPreferences sharedPrefer = context.getSharedPreferences(PREF_KEY, 0);
        sharedPrefer.edit().putInt(key, value).commit();
    }

    /**
     * Get a int value at key
     *
     * @param key name of value
     * @param defaultValue - value if key is not set
     * @return value
     */
    public static int getInt(Context context, String key, int defaultValue) {
    	SharedPreferences sharedPrefer = context.getSharedPreferences(PREF_KEY, 0);
        return sharedPrefer.getInt(key, defaultValue);
    }

    /**
     * Save a long value in prefs
     *
     * @param key name of value
     * @param value - value to store
     */
    public static void saveLong(Context context, String key, long value) {
    	SharedPreferences sharedPrefer = context.getSharedPreferences(PREF_KEY, 0);
    	sharedPrefer.edit().putLong(key, value).commit();
    }

    /**
     * Get a long value at key
     *
     * @param key name of value
     * @param defaultValue - value if key is not set
     * @return value
     */
    public static long getLong(Context context, String key, long defaultValue) {
    	SharedPreferences sharedPrefer = context.getSharedPreferences(PREF_KEY, 0);
    	return sharedPrefer.getLong(key, defaultValue);
    }


    /**
     * Save a String value in prefs
     *
     * @param key name of value
     * @param value - value to store
     */
	public static void saveString(Context context, String key, String value) {
    	SharedPreferences sharedPrefer = context.getSharedPreferences(PREF_KEY, 0);
        sharedPrefer.edit().putString(key, value).commit();
    }
	
	/**
     * Get a String value at key
     *
     * @param key name of value
     * @param defaultValue - value if key is not set
     * @return value
     */
    public static String getString(Context context, String key, String defaultValue) {
    	SharedPreferences sharedPrefer = context.getSharedPreferences(PREF_KEY, 0);
    	// Keys written by saveInts or saveLocalDate also read here, as raw JSON or date text.
    	return sharedPrefer.getString(key, defaultValue);
    }

	/**
	 * Save a int array in prefs
	 *
	 * @param key name of value
	 * @param varArray - value to store
	 */
	public static void saveInts(Context context, String key, int[] varArray) {
		SharedPreferences sharedPrefer = context.getSharedPreferences(PREF_KEY, 0);
		// Gson writes the array as a JSON list with its order kept, so {3, 1, 2} is stored as the
		// string "[3,1,2]".
		String json = new Gson().toJson(varArray);
		sharedPrefer.edit().putString(key, json).commit();
	}

	/**
	 * Get a int array at key
	 *
	 * @param key name of value
	 * @return value
	 */
	public static int[] getInts(Context context, String key) {
		SharedPreferences sharedPrefer = context.getSharedPreferences(PREF_KEY, 0);
		// A missing key gives null, not an empty array. Text that is not a JSON int list makes
		// Gson throw JsonSyntaxException.
		String json = sharedPrefer.getString(key, null);
		int[] varArray = null;
		if (json != null) {
			Gson gson = new Gson();
			varArray = gson.fromJson(json, int[].class);
		}
		return varArray;
	}

	/**
	 * Save a LocalDate value in prefs
	 *
	 * @param key name of value
	 * @param value - value to store
	 */
	public static void saveLocalDate(Context context, String key, LocalDate value) {
		// The date is stored as text in dateFormatter's pattern, with month and day padded to two
		// digits. A null value throws NullPointerException from format.
		saveString(context, key, dateFormatter.format(value));
	}

	/**
	 * Get a LocalDate value at key
	 *
	 * @param key - name of value
	 * @return value, or null if key is not set
	 */
	public static LocalDate getLocalDate(Context context, String key) {
		var dateStr = getString(context, key, null);
		if (dateStr == null) {
			return null;
		}
		// Only text in the yyyy/MM/dd pattern parses. Anything else throws DateTimeParseException,
		// so this key must be written through saveLocalDate.
		return LocalDate.parse(dateStr, dateFormatter);
	}

	/**
	 * After this, the getters return their default, and getInts and getLocalDate return null.
	 */
	public static void remove(Context context, String key) {
		SharedPreferences sharedPrefer = context.getSharedPreferences(PREF_KEY, 0);
		sharedPrefer.edit().remove(key).commit();
	}

    /**
     * Each string below is the key on disk. Changing a value leaves data saved under the old one
     * unread.
     */
    public static final String KEY_FIRST_SCREEN_TYPE = "first_screen_type";

    public static final String KEY_IS_NOTIFY = "is_notify";

    // Sharedpreference
    public static final String PREF_KEY = "echoframe";
    public static final String FIRST_BOOT       = "first_boot";
    public static final String UPDATE_BOOT       = "update_boot";
    public static final String FILTERS = "filters";
    public static final String FILTER_ON = "filter_on";

    public static final String LAST_EVENT_CLICKED = "event";
    public static final String LAST_ODEKAKE_CLICKED = "odekake";
    public static final String LAST_YOMIMONO_CLICKED = "osusume";
    public static final String LAST_BABYFOOD_CLICKED = "babyfood";

    public static final String PRESENT_LIST_LASTUPDAET = "present_list_lastupdate";
    public static final String PRESENT_LIST_CLICKED = "present_list_clicked";
    public static final String EIYOUSHI_UPDATE = "eiyoushi_update";
    @Deprecated
    public static final String SHOW_TABETA_PRAISE_ = "show_tabeta_praise_";
    public static final String SHOW_STEP_UP_RECOMMEND_ = "show_step_up_recommend_";
    public static final String SHOW_ALLERGY_DIALOG = "show_allergy_dialog";

    public static final String CURRENT_CATEGORY_TYPE = "current_category_type";
    public static final String CURRENT_SELECTED_CHILDREN_ID = "current_selected_children_id";

    public static final String LAST_DAILY_DIALOG_INDEX = "last_daily_dialog_index";
    public static final String OPEN_TAIKENDAN = "open_taikendan";

    public static final String LAST_VERSION_CODE = "last_version_code";
    public static final String REDISPLAY_TIME_SETTING_BANNER = "last_setting_banner_click";
    public static final String LAST_HOME_BANNER_CLICK = "last_home_banner_click";
    public static final String FIRST_OPEN = "first_open";
    public static final String FIRST_PERIOD_SETTING_DONE = "first_period_setting_done";
    public static final String FIRST_SCHEDULE_SHOWN = "first_schedule_shown";
    public static final String FOOD_UNIT_LIST = "food_unit_list";
    public static final String BACKUP_STATUS = "backup_status";
    public static final String FIRST_DIALOG_SHOWN = "first_dialog_show";
    
    public static final String ONCE_AD_NEXT_TIME = "once_ad_next_time";
    public static final String ONCE_RECOMMEND_AD_NEXT_TIME = "once_recommend_ad_next_time";
    public static final String SHOWN_ONCE_AD = "shown_once_ad";

    public static final String SELECTED_TAB_POSITION = "tab_position";

    public static final String SELECTED_MOGUMOGU_SCHEDULE_TAB_POSITION = "schedule_tab_position";

    public static final String DETAIL_BANNER_CLICK_COUNT = "detail_banner_click_count";

    /**
     * 月齢変更時のレポートの表示フラグ
     */
    public static final String NEEDS_SHOW_MONTH_AGED_FOOD_REPORT = "is_needs_show_month_aged_food_report";
    /**
     * 月齢変更時の更新後の通知登録フラグ
     */
    public static final String DISPLAYED_MONTH_AGE_FOOD_REPORT_NOTIFY = "displayed_month_age_food_report_notif";
    /**
     * 表示済みの最新情報
     */
    public static final String DISPLAYED_MONTH_AGED_FOOD_REPORT = "displayed_month_aged_food_report";

    public static final String NOTIFICATION_ENABLED = "notification_enabled";

    public static final String ALLERGY_ONLY_SWITCH = "allergy_only_switch";

    public static final String TODAY_HISTORY_LAST_DISPLAY_INDEX = "today_history_last_display_index";

    public static final String TODAY_HISTORY_CALENDAR_DIALOG_SHOW = "today_history_calendar_dialog_show";

    public static final String TODAY_HISTORY_SHOW_CALENDAR_TOOL_TIP = "today_history_show_calendar_tool_tip";

    /**
     * 8ヶ月のスケジュールを表示済みの子供のリスト
     */
    public static final String SHOWN_EIGHT_MONTH_SCHEDULE_CHILDREN_LIST = "shown_eight_month_schedule_children_list";

    public static final String KEY_CONNECT_HISTORY = "connect_history";

    public static final String KEY_INVITE_CODE = "invite_code";

    public static final String KEY_CHILDREN_ID = "children_id";
    public static final String KEY_FAMILIES_ID = "families_id";
    public static final String KEY_USER_KEY = "user_key";
    public static final String KEY_MAMAS_KEY = "mamas_key";

    public static final String KEY_DID_APP_START_FROM_SUPPORT = "did_app_start_from_support";

    public static final String CURRENT_PERIOD = "current_period";
    // 家族から承認されたかどうか
    public static final String KEY_IS_APPROVED = "is_approved";

    public static final String KEY_IS_BACKUP_FIRST = "is_backup_first";

    // 復元が完了したかどうか
    public static final String KEY_IS_RESTORE_COMPLETED = "is_restore_completed";

    public static final String KEY_ADJUST_EVENT_TOKEN_LIST = "KEY_ADJUST_EVENT_TOKEN_LIST";

    public static final String KEY_SHARE_FAMILY_COUNT = "share_family_count";

    // アプリを最後に起動した日付
    public static final String KEY_LAST_LAUNCH_APP_DATE = "last_launch_app_date";

    public static final String KEY_FAMILY_WAITING_STATUS = "family_waiting_status";
    public static final String KEY_LAST_P_BUTTON_TRIGGERED_DATE = "last_p_button_triggered_date";
    public static final String SHOWN_MAX_PRAISE_COUNT_CHILDID = "shown_max_praise_count_";
    /**
     * Used by both saveLocalDate and getLocalDate, so changing the pattern makes dates already
     * stored unparsable. DateTimeFormatter is immutable, so one shared instance works across
     * threads.
     */
    public static final DateTimeFormatter dateFormatter = DateTimeFormatter.ofPattern("yyyy/MM/dd");

    public static final String KEY_IS_FAMILIES_MODE = "is_families_mode";

    public static final String KEY_IS_SHOW_FIRST_APP_USAGE_DIALOG = "is_show_first_app_usage_dialog";
}
