package jp.co.fenvelin.android.inhouse.ad

import android.content.Context

/**
 * All values live in one private SharedPreferences file. A key written with one type and read with
 * another getter throws ClassCastException.
 */
object InHouseAdPref {
    private const val PREF_KEY = "lornelio_inhouse_ad"

    // 自社広告使用データSharedPreferenceキー生成用
    const val IN_HOUSE_AD_PREFIX = "in_house_ad_"

    // 初回表示までの間の自社広告の画像は1度だけローカルにダウンロードすれば良い
    const val IN_HOUSE_AD_IS_ALREADY_DOWNLOADED_FIRST_AD = "in_house_ad_already_downloaded_first_ad"

    /**
     * booleanの値を保存する
     * @param context context
     * @param key キー
     * @param flag 値
     */
    fun saveBoolean(context: Context, key: String, flag: Boolean) {
        // apply() writes to disk asynchronously. Later reads in the same process see the new value
        // at once.
        context.getSharedPreferences(PREF_KEY, Context.MODE_PRIVATE).edit().putBoolean(key, flag)
            .apply()
    }

    /**
     * booleanの値を取得する
     * @param context context
     * @param key キー
     * @param defValue デフォルト値
     */
    fun getBoolean(context: Context, key: String, defValue: Boolean): Boolean =
        context.getSharedPreferences(
            PREF_KEY,
            Context.MODE_PRIVATE
        ).getBoolean(key, defValue)

    /**
     * Intの値を保存する
     * @param context context
     * @param key キー
     * @param value 値
     */
    fun saveInt(context: Context, key: String, value: Int) {
        context.getSharedPreferences(PREF_KEY, Context.MODE_PRIVATE).edit().putInt(key, value)
            .apply()
    }

    /**
     * Intの値を取得する
     * @param context context
     * @param key キー
     * @param defValue デフォルト値
     */
    fun getInt(context: Context, key: String, defValue: Int): Int =
        context.getSharedPreferences(
            PREF_KEY,
            Context.MODE_PRIVATE
        ).getInt(key, defValue)

    /**
     * Longの値を保存する
     * @param context context
     * @param key キー
     * @param value 値
     */
    fun saveLong(context: Context, key: String, value: Long) {
        context.getSharedPreferences(PREF_KEY, Context.MODE_PRIVATE).edit().putLong(key, value)
            .apply()
    }

    /**
     * longの値を取得する
     * @param context context
     * @param key キー
     * @param defValue デフォルト値
     */
    fun getLong(context: Context, key: String, defValue: Long): Long =
        context.getSharedPreferences(
            PREF_KEY,
            Context.MODE_PRIVATE
        ).getLong(key, defValue)

    /**
     * 文字列を保存する
     * @param context context
     * @param key キー
     * @param value 値
     */
    fun saveString(context: Context, key: String, value: String) {
        context.getSharedPreferences(PREF_KEY, Context.MODE_PRIVATE).edit().putString(key, value)
            .apply()
    }

    /**
     * 文字列を取得する
     * @param context context
     * @param key キー
     * @param defValue デフォルト値
     */
    fun getString(context: Context, key: String, defValue: String): String {
        return context.getSharedPreferences(
            PREF_KEY,
            Context.MODE_PRIVATE
        ).getString(key, defValue) ?: defValue
    }

    /**
     * floatを保存する
     * @param context context
     * @param key キー
     * @param value 値
     */
    fun saveFloat(context: Context, key: String, value: Float) {
        context.getSharedPreferences(PREF_KEY, Context.MODE_PRIVATE).edit().putFloat(key, value)
            .apply()
    }

    /**
     * floatを取得する
     * @param context context
     * @param key キー
     * @param defValue デフォルト値
     */
    fun getFloat(context: Context, key: String, defValue: Float): Float {
        return context.getSharedPreferences(
            PREF_KEY,
            Context.MODE_PRIVATE
        ).getFloat(key, defValue)
    }

    /**
     * 指定のキーの値を削除する
     * @param context context
     * @param key キー
     */
    fun remove(context: Context, key: String) {
        // Removing a key that does not exist does nothing.
        context.getSharedPreferences(PREF_KEY, Context.MODE_PRIVATE).edit().remove(key)
            .apply()
    }
}
