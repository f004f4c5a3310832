/*
 * Reads and writes app settings in a key-value preference store through SharedPreferenceUtils,
 * always passing the application instance as context. The non-suspend getters read on the caller's
 * thread, while every suspend method switches to Dispatchers.IO first. List values are stored as
 * JSON strings and parsed back with Gson. Role checks build on each other: hostUserId depends on
 * isHost, and getShareMode combines isHost, isBackup and familyExists. Most keys are companion
 * constants, but some are written inline as literals.
 */
package jp.co.fenvelin.android.stepbabyfood.repository

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import jp.co.fenvelin.android.stepbabyfood.core.MyApplication
import jp.co.fenvelin.android.stepbabyfood.utils.SharedPreferenceUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SharedPreferenceRepository @Inject constructor() : ISharedPreferenceRepository {

    /**
     * Read once when the singleton is built, so MyApplication.instance must already be set by
     * then.
     */
    val context = MyApplication.instance

    override fun isBackup(): Boolean {
        return SharedPreferenceUtils.getBoolean(context, "is_backup_first", false)
    }

    /**
     * Negates the stored flag, so a fresh install with no value counts as host (false → true).
     */
    override fun isHost(): Boolean {
        return !SharedPreferenceUtils.getBoolean(
            context,
            "is_families_mode",
            false
        )
    }

    override fun userId(): String {
        return SharedPreferenceUtils.getString(
            context,
            "user_key",
            ""
        )
    }

    /**
     * Guest-only accessor: callers must check isHost first, because on a host device this throws
     * rather than returning a default.
     */
    override fun hostUserId(): String {
        if (isHost()) {
            throw Exception("hostUserId()は共有先の場合のみ利用できます。共有元の場合はuserId()を利用してください。")
        }
        return SharedPreferenceUtils.getString(context, "mamas_key", "")
    }

    override fun currentPeriod(): Int {
        return SharedPreferenceUtils.getInt(
            context,
            "current_period",
            0
        )
    }

    override fun currentChildID(): Int {
        return SharedPreferenceUtils.getInt(
            context,
            "current_selected_children_id",
            0
        )
    }

    /**
     * Any count of one or more means a family exists, e.g. 0 → false, 1 or 3 → true; a missing key
     * reads as 0.
     */
    override fun familyExists(): Boolean {
        return SharedPreferenceUtils.getInt(
            context,
            "share_family_count",
            0
        ) >= 1
    }


    // Shared when this device is a guest, or a backed-up host with at least one family member
    override fun getShareMode(): Boolean {
        return !isHost() || (isBackup() && familyExists())
    }

    /**
     * Not part of the interface, so it is reached only through this concrete class; an unset value
     * reads as 0L.
     */
    var lastPButtonTriggeredDate: Long
        get() = SharedPreferenceUtils.getLong(
            context,
            "last_p_button_triggered_date",
            0L
        )
        set(value) {
            SharedPreferenceUtils.saveLong(
                context,
                "last_p_button_triggered_date",
                value
            )
        }


    /**
     * A missing key falls back to "[]", which parses to an empty list. Malformed JSON is caught
     * and also gives an empty mutable list, so callers never see a parse exception.
     */
    override suspend fun getCompletedCampaigns(): MutableList<String> {
        return withContext(Dispatchers.IO) {
            val jsonString = SharedPreferenceUtils.getString(
                context,
                KEY_COMPLETED_CAMPAIGNS,
                "[]"
            )
            try {
                val type = object : TypeToken<MutableList<String>>() {}.type
                Gson().fromJson(jsonString, type)
            } catch (e: Exception) {
                mutableListOf()
            }
        }
    }

    /**
     * Replaces the whole stored list, so adding one code means reading with getCompletedCampaigns,
     * appending, then saving the full list.
     */
    override suspend fun saveCompletedCampaigns(campaignCodes: List<String>) {
        withContext(Dispatchers.IO) {
            val jsonString = Gson().toJson(campaignCodes)
            SharedPreferenceUtils.saveString(context, KEY_COMPLETED_CAMPAIGNS, jsonString)
        }
    }

    override suspend fun isAppliedCampaign(): Boolean {
        return withContext(Dispatchers.IO) {
            SharedPreferenceUtils.getBoolean(
                context,
                KEY_IS_APPLIED_CAMPAIGN,
                false
            )
        }
    }

    override suspend fun saveIsAppliedCampaign(isAppliedCampaign: Boolean) {
        withContext(Dispatchers.IO) {
            SharedPreferenceUtils.saveBoolean(
                context,
                KEY_IS_APPLIED_CAMPAIGN,
                isAppliedCampaign
            )
        }
    }
    
    override suspend fun saveStartLimitDateOriginForHistoryCalender(startLimitDateOriginForHistoryCalender: String) {
        withContext(Dispatchers.IO) {
            SharedPreferenceUtils.saveString(
                context,
                KEY_START_LIMIT_DATE_ORIGIN_FOR_HISTORY_CALENDAR,
                startLimitDateOriginForHistoryCalender
            )
        }
    }
    
    /**
     * Returns an empty string when nothing has been saved, so callers must handle "" separately
     * from a real stored value.
     */
    override suspend fun getStartLimitDateOriginForHistoryCalender(): String {
        return withContext(Dispatchers.IO) {
            SharedPreferenceUtils.getString(
                context,
                KEY_START_LIMIT_DATE_ORIGIN_FOR_HISTORY_CALENDAR,
                ""
            )
        }
    }
    
    override suspend fun setTimesAddedIngredient(times: Int) {
        withContext(Dispatchers.IO) {
            SharedPreferenceUtils.saveInt(
                context,
                KEY_TIMES_ADDED_INGREDIENT,
                times
            )
        }
    }
    
    override suspend fun getTimesAddedIngredient(): Int {
        return withContext(Dispatchers.IO) {
            SharedPreferenceUtils.getInt(
                context,
                KEY_TIMES_ADDED_INGREDIENT,
                0
            )
        }
    }
    
    /**
     * This key is a literal rather than a companion constant, so any other code that writes these
     * tokens must use the exact same string.
     */
    override suspend fun getAdjustTokens(): List<String> {
        return withContext(Dispatchers.IO) {
            val json = SharedPreferenceUtils.getString(
                context,
                "KEY_ADJUST_EVENT_TOKEN_LIST",
                "[]"
            ) ?: "[]";
            // Parse failures fall back to an empty list, the same as a missing key.
            try {
                Gson().fromJson(json, object : TypeToken<List<String>>() {}.type)
            } catch (e: Exception) {
                emptyList()
            }
        }
    }
    
    /**
     * Removing the key makes the next getAdjustTokens fall back to "[]" and return an empty list.
     */
    override suspend fun clearAdjustTokens() {
        withContext(Dispatchers.IO) {
            SharedPreferenceUtils.remove(
                context,
                "KEY_ADJUST_EVENT_TOKEN_LIST"
            )
        }
    }
    
    /**
     * Only ever stores true; no method in this class sets the flag back to false.
     */
    override suspend fun setHideDialogConfirmSupportPlus() {
        withContext(Dispatchers.IO) {
            SharedPreferenceUtils.saveBoolean(
                context,
                KEY_HIDE_DIALOG_CONFIRM_SUPPORT_PLUS,
                true
            )
        }
    }
    
    override suspend fun needHideDialogConfirmSupportPlus(): Boolean {
        return withContext(Dispatchers.IO) {
            SharedPreferenceUtils.getBoolean(
                context,
                KEY_HIDE_DIALOG_CONFIRM_SUPPORT_PLUS,
                false
            )
        }
    }

    /**
     * These strings are the stored keys, so renaming a value leaves data saved under the old key
     * unreadable.
     */
    companion object {
        const val KEY_COMPLETED_CAMPAIGNS = "completed_campaigns"
        const val KEY_IS_APPLIED_CAMPAIGN = "is_applied_campaign"
        const val KEY_START_LIMIT_DATE_ORIGIN_FOR_HISTORY_CALENDAR =
            "start_limit_date_origin_for_history_calender"
        const val KEY_TIMES_ADDED_INGREDIENT = "times_added_ingredient"
        const val KEY_HIDE_DIALOG_CONFIRM_SUPPORT_PLUS =
            "key_hide_dialog_confirm_support_plus"
    }
}
