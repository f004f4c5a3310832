/*
 * Declares accessors for the current child, period, family, host and share state, plus campaign,
 * calendar, ingredient-count, token and dialog values; a singleton module binds the
 * implementation.
 */
package jp.co.fenvelin.android.stepbabyfood.repository

interface ISharedPreferenceRepository {
    /**
     * The identity and mode queries are plain calls, while the counter, campaign, calendar, token
     * and dialog members are suspend functions and must be called from a coroutine.
     */
    fun currentChildID(): Int
    fun currentPeriod(): Int
    fun familyExists(): Boolean
    fun hostUserId() :String
    fun isHost(): Boolean
    fun userId(): String
    fun isBackup(): Boolean
    fun getShareMode(): Boolean
    suspend fun setTimesAddedIngredient(times: Int)
    suspend fun getTimesAddedIngredient(): Int
    suspend fun isAppliedCampaign(): Boolean
    suspend fun saveIsAppliedCampaign(isAppliedCampaign: Boolean)
    suspend fun getStartLimitDateOriginForHistoryCalender(): String
    suspend fun saveStartLimitDateOriginForHistoryCalender(startLimitDateOriginForHistoryCalender: String)
    suspend fun saveCompletedCampaigns(campaignCodes: List<String>)
    suspend fun getCompletedCampaigns(): MutableList<String>
    suspend fun getAdjustTokens(): List<String>
    suspend fun clearAdjustTokens()
    suspend fun needHideDialogConfirmSupportPlus(): Boolean
    suspend fun setHideDialogConfirmSupportPlus()

}
