/*
 * Keeps the time of the last agreement, in epoch milliseconds, in a private SharedPreferences
 * file. AgreeDialog compares this time with revisedAt.
 */
package jp.co.fenvelin.android.common.agreedialog

import android.content.Context

/**
 * 規約への同意日を保存する
 */
class AgreeDialogPref private constructor(context: Context) {
    /**
     * applicationContext stops this object from holding on to the activity that was passed in.
     */
    private val pref = context.applicationContext.getSharedPreferences(PREF_KEY, Context.MODE_PRIVATE)

    // 初回起動時（利用開始時）に同意した日時を保存する
    fun saveInitialAgreeDate() {
        saveAgreeDate(System.currentTimeMillis())
    }

    fun saveAgreeDate(time: Long) {
        pref.edit().putLong(KEY_AGREE_DATE, time).apply()
    }

    // 0: 未同意
    fun getAgreeDate(): Long = pref.getLong(KEY_AGREE_DATE, 0L)

    companion object {
        private const val PREF_KEY = "agree_dialog"
        private const val KEY_AGREE_DATE = "agree_date"

        fun newInstance(context: Context) = AgreeDialogPref(context)
    }
}
