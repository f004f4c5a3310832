/*
 * Sends screen views, custom events, user properties and the user ID to Firebase Analytics through
 * one process-wide instance. createInstance must run before getInstance, which otherwise throws on
 * the null instance. Screen views pass a duplicate check kept in lastSendViewName, state that
 * clearLastSendViewName resets so the next screen is sent even if unchanged. Parameters with null
 * values are skipped and reported through RecordLog instead of being sent, and the rest of the
 * event still goes out.
 */
package jp.co.fenvelin.android.stepbabyfood.core.googleAnalytics4s

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.ParametersBuilder
import jp.co.fenvelin.android.stepbabyfood.core.googleAnalytics4s.event.IEvent
import jp.co.fenvelin.android.stepbabyfood.networks.models.RecordLog
import jp.lornelio.utilities.Logger

class GoogleAnalytics4(context: Context) {

    companion object {
        @Volatile
        private var instance: GoogleAnalytics4? = null
        /**
         * Double-checked locking: the volatile field is read again inside the lock so racing
         * threads end with one instance, and later calls ignore their context.
         */
        fun createInstance(context: Context): GoogleAnalytics4 =
            instance ?: synchronized(this) {
                instance ?: GoogleAnalytics4(context).also { instance = it }
            }

        fun getInstance(): GoogleAnalytics4 = instance!!
    }

    /**
     * FirebaseAnalytics is fetched on the first logging call, not at construction.
     */
    private val firebaseAnalytics: FirebaseAnalytics by lazy {
        FirebaseAnalytics.getInstance(context)
    }

    /** 最後に送られた画面の名前 */
    private var lastSendViewName: String = ""

    /** 画面状態を初期化 */
    fun clearLastSendViewName() {
        lastSendViewName = ""
    }


    /**
     * 画面遷移のトラッキング  onResumeのタイミングと同じ
     * 同じ画面を連続で送信しないようにする
     * @param iScreenView IScreenView 画面遷移のトラッキング用のインターフェース
     */
    fun screenView(iScreenView: IScreenView) {
        val className = iScreenView::class.java.simpleName
        val screenName = iScreenView.screenName()
        // A null or blank name sends nothing and leaves lastSendViewName untouched.
        if (screenName.isNullOrBlank()) return

        // The key appends the list's toString, so the same screen with different parameters, e.g.
        // another food_id, counts as new and is sent.
        val screenNameWithParams = screenName + iScreenView.eventParam()
        // Only the immediately preceding screen is compared, so A, B, A sends all three.
        if (screenNameWithParams == lastSendViewName) return

        lastSendViewName = screenNameWithParams
        Logger.debug("GA4 screenName:[$screenName] className:[$className]")
        firebaseAnalytics.logEvent(
            FirebaseAnalytics.Event.SCREEN_VIEW,
            ParametersBuilder().apply {
                param(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
                param(FirebaseAnalytics.Param.SCREEN_CLASS, className)
                iScreenView.eventParam()?.let { eventParam ->
                    Logger.debug("GA4 eventParam:[${eventParam}]")
                    eventParam.forEach { param ->
                        param.value?.let {
                            param(param.key.string, it)
                        } ?: run {
                            // A null value drops only that parameter.
                            RecordLog.getInstance()
                                .send("ScreenView", "イベントパラメータがセットできませんでした", NullPointerException())
                        }
                    }
                }
            }.bundle
        )
    }

    /**
     * アクションのトラッキング
     * @param event IEvent イベント
     * @param params List<EventParamString>? イベントパラメーター
     */
    fun event(event: IEvent, params: List<EventParamString>?) {
        Logger.debug("GA4 eventName:[${event.eventName}] param:[${params}]")
        firebaseAnalytics.logEvent(
            event.eventName,
            ParametersBuilder().apply {
                params?.forEach { eventParam ->
                    eventParam.value?.let {
                        // 100文字までしか送れない
                        val _value = if (it.length > 100) it.subSequence(0, 100).toString() else it
                        // A 130-character value is sent as its first 100 characters; screenView
                        // applies no such cut.
                        param(eventParam.key.string, _value)
                    } ?: run {
                        RecordLog.getInstance()
                            .send("Event", "イベントパラメータがセットできませんでした", NullPointerException())
                    }
                }
            }.bundle
        )
    }

    /**
     * ユーザープロパティの設定
     * @param userProperty IUserProperty ユーザープロパティ
     */
    fun setUserProperty(userProperty: UserProperties.IUserProperty) {
        Logger.debug("### userProperty:[${userProperty.keyName}] value:[${userProperty.valueName}] ###")
        firebaseAnalytics.setUserProperty(userProperty.keyName, userProperty.valueName)
    }

    /**
     * ユーザーIDを設定
     * @param userId String ユーザーID
     */
    fun setUserId(userId: String) {
        Logger.debug("set user id: $userId")
        firebaseAnalytics.setUserId(userId)
    }
}
