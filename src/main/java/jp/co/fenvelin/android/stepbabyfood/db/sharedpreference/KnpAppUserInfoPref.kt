/*
 * Keeps three nullable strings (mamab key, cid and app set ID) in one private SharedPreferences
 * file named by PREF_NAME. The object holds no cached state: every get and set looks up the
 * preferences file again. Each setter writes with commit(), so the value is stored on disk before
 * the assignment returns. Reads return null until a value has been stored.
 */
package jp.co.fenvelin.android.stepbabyfood.db.sharedpreference

import android.content.Context

open class KnpAppUserInfoPref(val context: Context) {

    companion object {
        const val PREF_NAME = "knp_app_user_info"
        const val PREF_KEY_MAMABKEY = "mamab_key"
        const val PREF_KEY_CID = "cid"
        const val PREF_KEY_APP_SET_ID = "app_set_id"
    }

    open var mamabKey: String?
        get() {
            val pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            return pref.getString(PREF_KEY_MAMABKEY, null)
        }
        set(value) {
            val pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            val editor = pref.edit()
            editor.putString(PREF_KEY_MAMABKEY, value)
            // commit() writes synchronously and blocks the calling thread. Assigning null removes
            // the key, so later reads return null again.
            editor.commit()
        }

    open var appSetId: String?
        get() {
            val pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            return pref.getString(PREF_KEY_APP_SET_ID, null)
        }
        set(value) {
            val pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            val editor = pref.edit()
            editor.putString(PREF_KEY_APP_SET_ID, value)
            editor.commit()
        }

    open var cid: String?
        get() {
            val pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            return pref.getString(PREF_KEY_CID, null)
        }
        set(value) {
            val pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            val editor = pref.edit()
            editor.putString(PREF_KEY_CID, value)
            editor.commit()
        }


}
