/*
 * Tracks whether the user has applied to an in-app campaign and whether history calendar entries
 * from today onward are blocked, exposing both as StateFlows. The applied state is first read from
 * the preference repository in init, then follows the "is_applied_campaign" key through a
 * SharedPreferences listener that is registered in init and removed in onCleared. onUrlChanged
 * reads WebView URLs to record completed campaign codes and send analytics events. Remote
 * family-share status and stored tokens are merged into the same local campaign storage by
 * separate coroutine-launching methods.
 */
package jp.co.fenvelin.android.stepbabyfood.viewmodel

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.net.Uri

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import jp.co.fenvelin.android.stepbabyfood.core.googleAnalytics4s.EventParamKey
import jp.co.fenvelin.android.stepbabyfood.core.googleAnalytics4s.EventParamString
import jp.co.fenvelin.android.stepbabyfood.core.googleAnalytics4s.UserProperties
import jp.co.fenvelin.android.stepbabyfood.core.googleAnalytics4s.event.ADEvent
import jp.co.fenvelin.android.stepbabyfood.domain.LimitForTodayHistoryCalendarUseCase
import jp.co.fenvelin.android.stepbabyfood.lib.firebase.firestore.repository.IFirestoreUsersRepository
import jp.co.fenvelin.android.stepbabyfood.repository.ISharedPreferenceRepository

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

// アプリ内キャンペーン機能のステータスを管理するViewModel
class CampaignViewModel @Inject constructor(
    application: Application,
    private val sharedPreferenceRepository: ISharedPreferenceRepository,
    private val firestoreUsersRepository: IFirestoreUsersRepository,
    private val limitForTodayHistoryCalendarUseCase: LimitForTodayHistoryCalendarUseCase
): AndroidViewModel(application), ICampaignViewModel,
    SharedPreferences.OnSharedPreferenceChangeListener {
    companion object {
        private const val DEFAULT_CAMPAIGN_CODE = "premama_campaign"
        /**
         * Lookups run in reverse, from value to key, in tokenToCampaignCode. Because mapOf keeps
         * insertion order, a token listed under two codes would resolve to the earlier entry.
         */
        private val AdjustEventTokenTable = mapOf(
            "lottery_campaign" to "toudfn",
            "education_campaign" to "colxo2",
            "mama_campaign" to "1w56ru",
            "yakult_visitwork_campaign" to "tfjejq",
            "life_campaign" to "5xonp3",
            "guide_campaign" to "a2gt87",
            "radish_campaign" to "l94z7e",
            "home_delivery_campaign" to "xxu16i",
            DEFAULT_CAMPAIGN_CODE to "tf3v52",
            "housing_campaign" to "u9n3kr",
            "healthyway.jp" to "cpn45z"
        )
    }

    /**
     * Starts false until the init coroutine reads the stored value, so collectors can first see
     * false even for a user who has already applied.
     */
    private val _appliedCampaignState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    /**
     * キャンペーン応募済みか
     */
    val appliedCampaignState: StateFlow<Boolean>
        get() = _appliedCampaignState

    /**
     * Only judgeLimitTodayHistoryCalendar can set this to true; the preference listener can only
     * set it to false.
     */
    private val _isLimitedForTodayHistoryCalendar: MutableStateFlow<Boolean> = MutableStateFlow(false)
    /**
     * アプリの今日日付以降の記録を禁止しているか
     */
    val isLimitedForTodayHistoryCalendar: StateFlow<Boolean>
        get() = _isLimitedForTodayHistoryCalendar

    /**
     * The listener registered here must be unregistered in onCleared on the same "echoframe"
     * preferences so the ViewModel stops receiving callbacks.
     */
    init {
        // SharedPrefereceにリスナーを追加
        application.applicationContext.getSharedPreferences("echoframe", Context.MODE_PRIVATE).registerOnSharedPreferenceChangeListener(this)

        viewModelScope.launch {
            //  キャンペーン応募済みかどうか
            _appliedCampaignState.value = sharedPreferenceRepository.isAppliedCampaign()
        }
    }

    override fun onCleared() {
        // SharedPreferenceのリスナーを解除
        getApplication<Application>().applicationContext.getSharedPreferences("echoframe", Context.MODE_PRIVATE).unregisterOnSharedPreferenceChangeListener(this)
        super.onCleared()
    }

    /**
     * Reacts only when "is_applied_campaign" becomes true. A change to false, or a removed key
     * read with the default false, leaves both flows untouched, and a null key never matches.
     */
    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences, key: String?) {
        if (key == "is_applied_campaign") {
            val isApplied = sharedPreferences.getBoolean(key, false)
            if (isApplied) {
                // キャンペーン応募済みか
                _appliedCampaignState.update {
                    isApplied
                }
                // 本日以降の日付の記録を禁止するかどうか
                _isLimitedForTodayHistoryCalendar.update {
                    // isApplied is always true at this point, so applying always sets the limit to
                    // false.
                    !isApplied
                }
            }
        }
    }

    /**
     * WebViewのURLからキャンペーンの応募状況を確認する
     */
    override fun onUrlChanged(url: String?) {
        if (url == null) return
        val uri = Uri.parse(url)
        val pathList = uri.pathSegments
        // Every segment equal to "complete" or "mypage" is handled, so one URL containing both
        // records two codes and sends two events. For example, the path /spring/complete gives the
        // segments ["spring", "complete"], and index 1 yields the code "spring".
        pathList.forEachIndexed { index, path ->
            if (path == "complete" || path == "mypage") {
                // campaign_codeを抽出
                val code = if (index == 0) {
                    // When the marker is the first segment, the host serves as the code, and
                    // DEFAULT_CAMPAIGN_CODE is used if the URI has no host.
                    uri.host ?: DEFAULT_CAMPAIGN_CODE
                } else {
                    pathList[index - 1]
                }
                // ローカルに保存
                saveCompletedCampaign(code)
                // "complete" sends the completion event with the code as DETAIL, while "mypage"
                // sends the already-applied event without parameters.
                if (path == "complete") {
                    ADEvent.ad_応募完了.sendLog(
                        listOf(
                            EventParamString(EventParamKey.DETAIL, code),
                        )
                    )
                } else {
                    ADEvent.ad_既に応募済み.sendLog()
                }
            }
        }

    }

    /**
     * 完了したキャンペーンコードを保存する
     */
    private fun saveCompletedCampaign(campaignCode: String) {
        viewModelScope.launch {
            // Reads the stored list, appends to it and writes it back, so each code is kept only
            // once.
            val codes = sharedPreferenceRepository.getCompletedCampaigns()
            // 既に保存されている場合は何もしない
            if (codes.contains(campaignCode)) return@launch
            codes.add(campaignCode)
            sharedPreferenceRepository.saveCompletedCampaigns(codes)
        }
    }

    /**
     * アプリ内キャンペーンの状況をリッスンする
     * 家族共有中の場合だけリッスン開始
     */
    fun listenAppliedCampaignOnlyIfFamilyShared() {
        // 家族利用なしの場合はリスン開始しない
        val targetUserId = if (sharedPreferenceRepository.getShareMode()) {
            if (sharedPreferenceRepository.isHost()) {
                sharedPreferenceRepository.userId()
            } else {
                sharedPreferenceRepository.hostUserId()
            }
        } else {
            // 家族利用なし
            return
        }
        viewModelScope.launch {
            try {
                // Only a remote true that is not yet stored locally is acted on, so the remote
                // value never clears the local flag. Any exception ends the listening silently.
                firestoreUsersRepository.listenMamaIsAppliedCampaign(targetUserId)
                    .collect { isApplied ->
                        // 応募していない場合は何もしない
                        if (!isApplied) return@collect
                        // ローカルのステータスがすでにキャンペーン応募済みの場合は何もしない
                        if (sharedPreferenceRepository.isAppliedCampaign()) return@collect
                        // ローカルのキャンペーン応募状況を更新
                        sharedPreferenceRepository.saveIsAppliedCampaign(isApplied)
                        val userProperties = UserProperties()
                        userProperties.setAppliedCampaignStatus(isApplied)
                    }
            } catch (e: Exception) {
                // Do nothing
            }
        }
    }

    /**
     * 履歴カレンダーでの当日以降の振り返り記録を禁止するか判定する
     * true: 禁止, false: 許可
     */
    fun judgeLimitTodayHistoryCalendar() {
        viewModelScope.launch {
            // Uses a snapshot of the applied flag, which is still false if the init read has not
            // finished.
            val isLimit = limitForTodayHistoryCalendarUseCase(appliedCampaignState.value)
            if (isLimit) {
                _isLimitedForTodayHistoryCalendar.update {
                    true
                }
            } else {
                _isLimitedForTodayHistoryCalendar.update {
                    false
                }
            }
        }
    }

    /**
     * 保存済みのAdjustトークンをキャンペーンコードに変換して保存する
     */
    fun convertAdjustTokenToCampaignCode() {
        viewModelScope.launch {
            val tokens = sharedPreferenceRepository.getAdjustTokens()
            // With no tokens, the method returns before storage is touched, so nothing is saved or
            // cleared.
            if (tokens.isEmpty()) return@launch
            val completedCampaigns = sharedPreferenceRepository.getCompletedCampaigns()
            // Every unknown token maps to DEFAULT_CAMPAIGN_CODE, so two unknown tokens add that
            // code only once.
            tokens.forEach { token ->
                // トークンをコードに変換
                val code = tokenToCampaignCode(token)
                // すでに処理済みの場合は何もしない
                if (completedCampaigns.contains(code)) return@forEach
                completedCampaigns.add(code)
            }
            // トークンをコードに変換したものを保存
            sharedPreferenceRepository.saveCompletedCampaigns(completedCampaigns)
            // Tokens are cleared only after the merged list is saved, so a later call will not
            // convert them again.
            sharedPreferenceRepository.clearAdjustTokens()
        }
    }

    private fun tokenToCampaignCode(token: String): String {
        // A linear scan over the table values returns the first key whose token matches, or null
        // if none does.
        val code = AdjustEventTokenTable.entries.firstOrNull { it.value == token }?.key
        if (code == null) {
            // 対応するキャンペーンコードがない場合はデフォルトのコード
            return DEFAULT_CAMPAIGN_CODE
        }
        return code
    }

    // 開発用・応募完了処理を行う
    fun forDebug() {
        viewModelScope.launch {
            // Marks the campaign as applied through the repository without visiting any campaign
            // page or sending an event.
            sharedPreferenceRepository.saveIsAppliedCampaign(true)
        }
    }
}
