/*
 * Runs the app's launch screen: it starts services, seeds local data, chooses the first fragment
 * to show, and routes deep links and notification extras to tabs of that fragment. onCreate
 * prepares preferences and the food database, then either restores family data from Firestore or
 * goes straight to selectActivity, which picks a fragment from the family-mode and approval flags
 * and hands it to goNext. goNext checks connectivity, starts DataSync and commits the fragment
 * under a tag, and moveToHandleLinkData later looks up the "bottom_navigation" tag to switch tabs.
 * Shared preferences carry most state between these steps, while isShowing and isFirstBoot are
 * in-memory flags set by the lifecycle methods and read by goNext and the back stack listener.
 */
package jp.co.fenvelin.android.stepbabyfood.activities

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.widget.Toast

import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.android.gms.ads.MobileAds
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks

import dagger.hilt.android.AndroidEntryPoint

import java.time.LocalDate
import java.util.Date

import jp.co.fenvelin.android.stepbabyfood.R
import jp.co.fenvelin.android.stepbabyfood.core.FragmentPerformanceTracer
import jp.co.fenvelin.android.stepbabyfood.core.InitUniqueId
import jp.co.fenvelin.android.stepbabyfood.core.PRAnalytics
import jp.co.fenvelin.android.stepbabyfood.core.googleAnalytics4s.EventParamKey
import jp.co.fenvelin.android.stepbabyfood.core.googleAnalytics4s.EventParamString
import jp.co.fenvelin.android.stepbabyfood.core.googleAnalytics4s.GoogleAnalytics4
import jp.co.fenvelin.android.stepbabyfood.core.googleAnalytics4s.event.NotificationEvent
import jp.co.fenvelin.android.stepbabyfood.db.realm.RealmWrapper
import jp.co.fenvelin.android.stepbabyfood.db.sharedpreference.KnpAppUserInfoPref
import jp.co.fenvelin.android.stepbabyfood.db.sqlite.BabyFoodInfoDao
import jp.co.fenvelin.android.stepbabyfood.dialogs.FirstAppUsageDialog
import jp.co.fenvelin.android.stepbabyfood.dialogs.PRProgressDialog
import jp.co.fenvelin.android.stepbabyfood.fragments.HowToUseFragment
import jp.co.fenvelin.android.stepbabyfood.lib.AuthenticationService
import jp.co.fenvelin.android.stepbabyfood.lib.FirestoreService
import jp.co.fenvelin.android.stepbabyfood.lib.KNFirebaseUtil
import jp.co.fenvelin.android.stepbabyfood.lib.RemoteConfigUtil
import jp.co.fenvelin.android.stepbabyfood.lib.restoreFromFirestoreForFamily
import jp.co.fenvelin.android.stepbabyfood.managers.BabyFoodInfoManager
import jp.co.fenvelin.android.stepbabyfood.managers.DataSync
import jp.co.fenvelin.android.stepbabyfood.managers.NoticeAlarmManager
import jp.co.fenvelin.android.stepbabyfood.models.DynamicLinksModel
import jp.co.fenvelin.android.stepbabyfood.models.ScreenLinkType
import jp.co.fenvelin.android.stepbabyfood.utils.AppUpdateUtil
import jp.co.fenvelin.android.stepbabyfood.utils.CommonUtils
import jp.co.fenvelin.android.stepbabyfood.utils.SharedPreferenceUtils
import jp.co.fenvelin.android.stepbabyfood.viewmodel.CampaignViewModel
import jp.co.fenvelin.android.stepbabyfood.viewmodel.UserSettingViewModel
import jp.lornelio.fragments.BottomNavigationFragment
import jp.lornelio.fragments.invitations.InvitationFragment
import jp.lornelio.fragments.invitations.RequestFragment
import jp.lornelio.fragments.invitations.WaitingFragment
import jp.lornelio.utilities.Asyncs
import jp.lornelio.utilities.Logger

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity(), FirstAppUsageDialog.OnFirstAppUsageDialogListener {

    /**
     * Alias for the activity, so the anonymous receivers, dialog callbacks and coroutines below
     * can pass it as a Context without qualifying this.
     */
    val activity = this

    /**
     * Created in onCreate before restoreFamilyData can run, which shows and dismisses it; reading
     * it before that throws UninitializedPropertyAccessException.
     */
    lateinit var dialog: PRProgressDialog
    /**
     * Set only by selectActivity when the invitation screen is chosen; the back stack listener
     * reads it once to move on to the next screen and then clears it, so a later empty back stack
     * finishes the activity.
     */
    var isFirstBoot: Boolean = false
    /**
     * True between onResume and onPause; goNext commits its fragment transaction only while this
     * is true.
     */
    var isShowing: Boolean = false

    /**
     * viewModels() creates each view model lazily on first access and keeps it for the activity's
     * lifetime.
     */
    private val viewModel: UserSettingViewModel by viewModels()
    private val campaignViewModel: CampaignViewModel by viewModels()

    private val performanceTracer = FragmentPerformanceTracer()

    /**
     * Handles local "ACTION_PUSH_RECEIVE" broadcasts while the activity is resumed; only a "type"
     * extra equal to "message" produces a toast of the "msg" extra, and any other or missing type
     * is ignored.
     */
    private val pushReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(
            context: Context,
            intent: Intent
        ) {
            if (intent.getStringExtra("type") == null) return
            if (intent.getStringExtra("type") == "message") {
                Toast.makeText(activity, intent.getStringExtra("msg"), Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Registered only while resumed; on "ACTION_REJECT_RECEIVE" it shows a non-cancelable dialog
     * if the device is in family mode, and confirming it clears the family link and closes the
     * activity. Outside family mode the broadcast is ignored.
     */
    private val rejectReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(
            context: Context,
            intent: Intent
        ) {
            if (!SharedPreferenceUtils.getBoolean(activity, "is_families_mode", false)) return
            AlertDialog.Builder(activity)
                .setMessage(R.string.reject_dialog_message)
                .setCancelable(false)
                .setPositiveButton(R.string.dialog_ok) { _, _ ->
                    resetWhenReject()
                    finish()
                }
                .create().show()
        }
    }

    var homeKeyReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(
            context: Context,
            intent: Intent
        ) {
        }
    }

    /**
     * Drops this device's family membership: approval and family id are cleared, campaign state
     * goes back to not applied with an empty JSON list, and all children stored through
     * RealmWrapper are deleted. Both the reject broadcast and the onRejected approval result call
     * it.
     */
    private fun resetWhenReject() {
        SharedPreferenceUtils.saveBoolean(activity, "is_approved", false)
        SharedPreferenceUtils.saveString(activity, "families_id", "")
        SharedPreferenceUtils.saveBoolean(activity, "is_applied_campaign", false)
        SharedPreferenceUtils.saveString(activity, "completed_campaigns", "[]")
        RealmWrapper.deleteAllChildren(activity)
    }

    /// ライフサイクル：onCreate ///////////////////////////////////////////////////////////////////
    override fun onCreate(
        savedInstanceState: Bundle?
    ) {
        // The AndroidX splash screen has to be installed before super.onCreate so the launch theme
        // is swapped correctly.
        installSplashScreen()

        super.onCreate(savedInstanceState)

        Logger.elapsedTime()

        // Paired with performanceTracer.stop in onDestroy.
        performanceTracer.start(this)

        // Reading the property makes the lazy viewModels delegate create UserSettingViewModel now
        // rather than on a later first use.
        viewModel
        // AdjustのトークンをCampaignCodeに変換
        campaignViewModel.convertAdjustTokenToCampaignCode()

        // Sign-in and Firestore setup are requested before the Firestore work later in this
        // activity, such as the backup check and the family restore.
        AuthenticationService.signInAnonymously(this)

        // Firebase Firestoreの初期化処理
        KNFirebaseUtil.initFirebaseFirestore()

        Logger.elapsedTime()

        // Google AdMob 初期化
        MobileAds.initialize(this)

        Logger.elapsedTime()

        setContentView(R.layout.activity_splash)

        // The channel is deleted and created again before startAllAlarm, so alarms are scheduled
        // only once the channel exists.
        NoticeAlarmManager().deleteNotificationChannel(this)
        NoticeAlarmManager().createNotificationChannel(this)
        NoticeAlarmManager().startAllAlarm(this)

        // 通知タップして起動したか確認
        val openFromNotification = intent.getStringExtra("notification_name") ?: intent.getStringExtra("NoticeChannel")
        // Extras under either key are treated alike; notification_name wins when both are present,
        // and the value is sent as the event's detail parameter.
        openFromNotification?.let {
            NotificationEvent.open_from_notification.sendLog(
                params = listOf(
                    EventParamString(EventParamKey.DETAIL, it)
                )
            )
        }

        // バックスタックが空になったときは、状態に応じて次の画面へ遷移するかアプリを終了する
        supportFragmentManager.addOnBackStackChangedListener {
            // Each goNext and onYes transaction is added to the back stack, so the count reaches
            // zero when the user backs out of the first screen. Example: a first launch in single
            // mode shows the invitation screen with isFirstBoot true; once that entry pops with
            // first_dialog_show now set, BottomNavigationFragment replaces it with true as its
            // first argument and isFirstBoot becomes false, so the next pop to zero calls finish.
            // If first_dialog_show is still false, the app closes instead.
            if(supportFragmentManager.backStackEntryCount == 0) {
                if (SharedPreferenceUtils.getBoolean(activity, "is_families_mode", false)) {
                    if (isFirstBoot) {
                        // 承認待ち画面へ遷移
                        isFirstBoot = false
                        supportFragmentManager.beginTransaction()
                            .replace(
                                android.R.id.content,
                                WaitingFragment.newInstance()!!
                            )
                            .addToBackStack(null)
                            .commit()
                    } else {
                        // バックスタックが空なのでアプリ終了
                        finish()
                    }
                } else {
                    if (!SharedPreferenceUtils.getBoolean(activity, "first_dialog_show", false)) {
                        finish()
                    } else {
                        if (isFirstBoot) {
                            // BottomNavigationFragmentへ遷移
                            isFirstBoot = false
                            supportFragmentManager.beginTransaction()
                                .replace(
                                    android.R.id.content,
                                    BottomNavigationFragment.newInstance(true, null)!!,
                                    "bottom_navigation"
                                )
                                .addToBackStack(null)
                                .commit()
                        } else {
                            // バックスタックが空なのでアプリ終了
                            finish()
                        }
                    }
                }
            }
        }

        /// 子供の選択情報などの共有プリファレンスをセットする
        setSharedPrefStatuses()
        // Runs after setSharedPrefStatuses so it reads the backup flags as written for this
        // launch; its Firestore query is asynchronous.
        checkUploadCompletedAllLocalDataToFirestore()

        Logger.elapsedTime()

        // 食材DBが無ければローカルのJSONから作成する
        if(!BabyFoodInfoManager.existsBabyFoodInfoDB(activity)) {
            // The bundled asset is parsed and loaded only when existsBabyFoodInfoDB reports no
            // database, so later launches keep the existing data.
            val contents = BabyFoodInfoManager.localJsonToBabyFoodInfo(activity, "food_data_android.json")
            BabyFoodInfoDao(activity).load(contents)
        }


        /// ダイアログ関連の定義////////////////////////////////////////////////////////////////////
        dialog = PRProgressDialog(activity)

        // Compares against the literal text "null", not an empty value; only then, in family mode
        // with a stored mamas_key, is family data restored before choosing a screen. Every other
        // combination goes straight to selectActivity.
        if (SharedPreferenceUtils.getString(activity, "children_id", "") == "null") {
            val isShared = SharedPreferenceUtils.getBoolean(activity, "is_families_mode", false)
            if (isShared) {
                val mamaKey = SharedPreferenceUtils.getString(
                    activity,
                    "mamas_key",
                    ""
                )
                if (mamaKey.isNotEmpty()) {
                    restoreFamilyData()
                } else {
                    selectActivity()
                }
            } else {
                selectActivity()
            }
        } else {
            selectActivity()
        }

        // The receiver registered with this filter is unregistered in onDestroy.
        val homeIntentFilter = IntentFilter().apply {
            addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)
        }

        // On API 33 and later an export flag is passed; RECEIVER_NOT_EXPORTED limits delivery to
        // broadcasts from this app or the system.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(homeKeyReceiver, homeIntentFilter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(homeKeyReceiver, homeIntentFilter)
        }

        // Handles link data on every cold start; onNewIntent repeats this for intents delivered to
        // an existing instance.
        getIntentHandleLinkData(intent)

        Logger.elapsedTime()
    }

    /// ライフサイクル：onNewIntent /////////////////////////////////////////////////////////////////
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The link itself is resolved from the parameter, but handleIntentParams, reached from the
        // success listener, reads the activity's intent property, which setIntent below replaces.
        getIntentHandleLinkData(intent)

        setIntent(intent)
    }

    /// ライフサイクル：onResume ////////////////////////////////////////////////////////////////////
    override fun onResume() {
        super.onResume()

        Logger.elapsedTime()

        // Set at the start of onResume so a pending goNext coroutine that runs afterwards can
        // commit its transaction.
        isShowing = true
        RemoteConfigUtil.subscribeTopic()
        RemoteConfigUtil.fetchAndActivate(this)
        // Safe call because the DataSync instance is created only in goNext; until then nothing is
        // started here.
        DataSync.getInstance()?.start()

        // 家族共有時のみ適用済みキャンペーンを監視
        campaignViewModel.listenAppliedCampaignOnlyIfFamilyShared()

        val filter = IntentFilter()
        filter.addAction("ACTION_PUSH_RECEIVE")
        // Both local receivers registered here are unregistered in onPause, so push toasts and
        // reject dialogs appear only while the activity is in the foreground.
        LocalBroadcastManager.getInstance(this).registerReceiver(pushReceiver, filter)

        val rejectFilter = IntentFilter()
        rejectFilter.addAction("ACTION_REJECT_RECEIVE")
        LocalBroadcastManager.getInstance(this).registerReceiver(rejectReceiver, rejectFilter)

        Logger.elapsedTime()

        // Runs on every resume, so the update check repeats each time the activity returns to the
        // foreground.
        AppUpdateUtil.checkUpdate(supportFragmentManager)
    }

    /// ライフサイクル：onPause /////////////////////////////////////////////////////////////////////
    override fun onPause() {

        // Cleared first so a goNext coroutine that runs while paused skips its fragment
        // transaction.
        isShowing = false
        LocalBroadcastManager.getInstance(this).unregisterReceiver(pushReceiver)

        LocalBroadcastManager.getInstance(this).unregisterReceiver(rejectReceiver)

        // Stops what onResume or goNext started; onResume starts it again if an instance exists.
        DataSync.getInstance()?.stop()

        super.onPause()
    }

    /// ライフサイクル：onDestroy ///////////////////////////////////////////////////////////////////
    override fun onDestroy() {
        // 作成したキーイベントレシーバーの解除
        unregisterReceiver(homeKeyReceiver)
        // Ends the trace started in onCreate.
        performanceTracer.stop(this)
        super.onDestroy()
    }

    /// 内部プロセス *///////////////////////////////////////////////////////////////////////////////

    // DynamicLinkDataを取得し、リンク先の画面へ遷移する ////////////////////////////////////
    private fun getIntentHandleLinkData(intent: Intent?) {
        if (null == intent){
            return
        }

        // The dynamic link is resolved asynchronously; the listeners are activity-scoped, so Play
        // services removes them when the activity stops.
        FirebaseDynamicLinks.getInstance().getDynamicLink(intent)
            .addOnSuccessListener(this) { pendingDynamicLinkData ->
                Logger.debug("### dynamicLinks Success:[${pendingDynamicLinkData?.link}] ###")

                var deepLink: Uri? = pendingDynamicLinkData?.link
                // Falls back to the intent's own data URI when the intent carries no dynamic link,
                // so plain deep links reach the same handling.
                if (deepLink == null) {
                    deepLink = intent.data
                }

                deepLink?.let { uri ->
                    DynamicLinksModel(uri).apply {
                        // Only FOOD_DETAIL links carry a target: the foodId query parameter, or an
                        // empty string when it is missing, is stored in the url of the FOOD_DETAIL
                        // value itself before the tab switch.
                        if (this.screenLinkType == ScreenLinkType.FOOD_DETAIL) {
                            this.screenLinkType.url = uri.getQueryParameter("foodId") ?: ""
                        }
                    }.let { dynamicLinksModel ->
                        moveToHandleLinkData(dynamicLinksModel.screenLinkType)
                    }
                }

                // Runs after any link has been handled, and also when there was none, so the
                // screen or web extras are processed in the same success callback; nothing here
                // runs if the lookup fails.
                handleIntentParams()
            }
            .addOnFailureListener(this) { e ->
                Logger.error(e)
            }
    }

    /**
     * Reads routing extras from the activity's current intent. A screen extra takes precedence:
     * matching values open the calendar, or the food detail with the foodId extra as url, and any
     * screen value returns without looking at web. Example: an unmatched screen value plus a web
     * extra opens nothing. Only when screen is absent does a web extra open WEB_VIEW with that
     * text as its url.
     */
    fun handleIntentParams() {
        val screen =  intent.getStringExtra("screen")
        screen?.let {
            when (it) {
                ScreenLinkType.TODAY_EATING_CALENDAR.screen -> {
                    moveToHandleLinkData(ScreenLinkType.TODAY_EATING_CALENDAR)
                }
                ScreenLinkType.FOOD_DETAIL.screen -> {
                    moveToHandleLinkData(ScreenLinkType.FOOD_DETAIL.apply {
                        url = intent.getStringExtra("foodId") ?: ""
                    })
                }
            }
            return
        }

        val web =  intent.getStringExtra("web")
        web?.let {
            val screenLinkType = ScreenLinkType.WEB_VIEW.apply {
                url = web
            }
            moveToHandleLinkData(screenLinkType)
            return
        }
    }

    /// リンクによる画面遷移/////////////////////////////////////////////////////////////////////////

    // リンク種別に応じてBottomNavigationFragmentのタブを切り替える ////////
    private fun moveToHandleLinkData(screenLinkType: ScreenLinkType) {
        Logger.debug("### handleLinkData ScreenLinkType:[$screenLinkType] ###")

        // Every branch looks up the fragment that goNext tagged "bottom_navigation"; when it is
        // not attached, or another fragment holds the screen, the link is dropped.
        when (screenLinkType) {
            ScreenLinkType.SUPPORT_TOP,
            ScreenLinkType.SUPPORT_SEASONALFOOD,
            ScreenLinkType.SUPPORT_ATTENTION_FOOD,
            ScreenLinkType.SUPPORT_GOODS,
            ScreenLinkType.SUPPORT_START,
            ScreenLinkType.SUPPORT_ADVANCE,
            ScreenLinkType.SUPPORT_EATING,
            ScreenLinkType.SUPPORT_FROZEN,
            ScreenLinkType.SUPPORT_ALLERGY,
            ScreenLinkType.SUPPORT_FAQ,
            ScreenLinkType.SUPPORT_5_6MONTHS_ADVANCE,
            ScreenLinkType.SUPPORT_COMPENSATE,
            ScreenLinkType.SUPPORT_5MONTHS_TOOTH,
            ScreenLinkType.SUPPORT_5_6MONTHS_FAQ,
            ScreenLinkType.SUPPORT_7_8MONTHS_ADVANCE,
            ScreenLinkType.SUPPORT_NUTRIENTS,
            ScreenLinkType.SUPPORT_7_8MONTHS_FAQ,
            ScreenLinkType.SUPPORT_9_11MONTHS_ADVANCE,
            ScreenLinkType.SUPPORT_9MONTHS_TOOTH,
            ScreenLinkType.SUPPORT_9_11MONTHS_FAQ,
            ScreenLinkType.SUPPORT_EATING_OUT_MENU
            -> {
                // サポートTabの表示
                val fragment = supportFragmentManager.findFragmentByTag("bottom_navigation")
                if (fragment is BottomNavigationFragment) {
                    // The support tab receives the exact link type from the list above, not just a
                    // flag.
                    fragment.changeSupportTab(screenLinkType)
                }
            }

            ScreenLinkType.PRESENT,
            ScreenLinkType.WEB_VIEW,
            ScreenLinkType.FOOD_DETAIL
            -> {
                // 離乳食リストTabの表示
                val fragment = supportFragmentManager.findFragmentByTag("bottom_navigation")
                if (fragment is BottomNavigationFragment) {
                    // PRESENT, WEB_VIEW and FOOD_DETAIL reach the food list tab with any url
                    // already set on the type by the callers.
                    fragment.changeFoodListTab(screenLinkType)
                }
            }

            ScreenLinkType.TODAY_EATING_CALENDAR
            -> {
                // 実績画面の表示
                val fragment = supportFragmentManager.findFragmentByTag("bottom_navigation")
                if (fragment is BottomNavigationFragment) {
                    fragment.changeFoodHistory(screenLinkType)
                }
            }

            else -> { }
        }
    }

    /// 共有プリファレンスの処理/////////////////////////////////////////////////////////////////////
    private fun setSharedPrefStatuses() {

        // Reset on every launch, before the first-boot check.
        SharedPreferenceUtils.saveBoolean(activity, "shown_once_ad", false)

        // first_boot defaults to true, so a missing key counts as the first launch; the branch
        // writes false so later launches take the else path.
        if (SharedPreferenceUtils.getBoolean(applicationContext, "first_boot", true)) {
            // 初回起動時

            SharedPreferenceUtils.saveBoolean(activity, "first_boot", false)

            SharedPreferenceUtils.saveBoolean(activity, "update_boot", false)

            SharedPreferenceUtils.saveInt(activity, "current_period", 0)

            SharedPreferenceUtils.saveBoolean(activity, "open_taikendan", true)

            // バックアップ状態（false:未バックアップ状態, true:バックアップ完了状態）
            SharedPreferenceUtils.saveBoolean(activity, "backup_status", false)

            // Written true on first boot, so the food download in the else branch runs only on
            // later launches where this flag is false.
            SharedPreferenceUtils.saveBoolean(activity, "eiyoushi_update", true)

            // 初回起動日
            SharedPreferenceUtils.saveLocalDate(activity, "first_open", LocalDate.now())

        } else {
            // 二度目以降の起動時

            if (!SharedPreferenceUtils.getBoolean(activity, "eiyoushi_update", false)) {
                // 食材データを取得し、完了したらフラグを立てる
                KNFirebaseUtil.getFoods(activity) {
                    // The flag is written only from the callback, so until the callback runs, each
                    // later launch requests the foods again.
                    SharedPreferenceUtils.saveBoolean(activity, "eiyoushi_update", true)
                }
            }

            // Family-mode devices skip this migration.
            if(!SharedPreferenceUtils.getBoolean(activity, "is_families_mode", false)) {
                // 共有プリファレンスの子供情報をRealmへ移行
                migrateChildPreferenceToDB()
            }
        }
    }

    // 家族モードでなく、is_backup_first が true かつ backup_status が false の場合、
    // 選択中の子供IDがFirestoreのユーザーに無ければ is_backup_first を false にする
    private fun checkUploadCompletedAllLocalDataToFirestore() {

        val isOwner = !SharedPreferenceUtils.getBoolean(activity,"is_families_mode", false)
        val isBackup = SharedPreferenceUtils.getBoolean(activity,"is_backup_first", false)
        val isBackupIncomplete = !SharedPreferenceUtils.getBoolean(activity,"backup_status", false)

        val shouldCheckSelectedChild = isOwner && isBackup && isBackupIncomplete
        if (shouldCheckSelectedChild) {
            // lifecycleScope cancels the query if the activity is destroyed first, in which case
            // is_backup_first is left unchanged.
            lifecycleScope.launch {
                val ret = FirestoreService.isSelectedChildIdInUser(activity)
                if (!ret) {
                    SharedPreferenceUtils.saveBoolean(activity, "is_backup_first", false)
                }
            }
        }
    }

    // 家族モードで子供のデータを復元
    private fun restoreFamilyData() {
        // The progress dialog stays up until one of the listener callbacks dismisses it.
        dialog.show(R.string.splach_waiting_message_updating)

        val mamaKey = SharedPreferenceUtils.getString(activity, "mamas_key", "")
        // Both outcomes dismiss the dialog and continue to selectActivity, so the screen choice
        // happens only after the restore attempt ends.
        GlobalScope.launch(Dispatchers.Main) { restoreFromFirestoreForFamily(
            context = this@SplashActivity,
            mamasUsersDocumentId = mamaKey,
            listener = object : FirestoreService.FirestoreServiceListener {
                override fun onSuccess() {
                    dialog.dismiss()
                    selectActivity()
                }

                override fun onFailure(errMsg: String) {
                    dialog.dismiss()
                    // 復元に失敗してもそのまま遷移先の選定へ進む
                    Log.e("StepBabyFood SplashActivity.kt", "# restoreAllForFamily failed: $errMsg")
                    selectActivity()
                }
            }) }
    }

    // 画面遷移先の選定
    private fun selectActivity() {

        // Family mode picks among the request, waiting and bottom navigation screens from
        // families_id and the approval result; otherwise first_dialog_show chooses between the
        // invitation screen and bottom navigation. The analytics properties at the end are set
        // right after this choice, before goNext's coroutine or the approval check has finished.
        val isFamilyMode = SharedPreferenceUtils.getBoolean(activity, "is_families_mode", false)
        if (isFamilyMode) {

            // 家族モード
            PRAnalytics.getInstance().setUserMode(2)
            val familiesId = SharedPreferenceUtils.getString(activity, "families_id", "")
            // An empty families_id means no family has been joined; is_approved is cleared so the
            // request screen starts from an unapproved state.
            if (familiesId == "") {
                // 家族IDが無い場合は リクエストをかける
                SharedPreferenceUtils.saveBoolean(activity, "is_approved",false)
                goNext(RequestFragment.newInstance(null)!!, "request")
            } else {
                // 家族IDがある場合は承認状態をチェック
                KNFirebaseUtil.checkApprovedByMama(familiesId, object : KNFirebaseUtil.CheckApprovedByMamaListener {
                    // The approved callback alone is not enough: the stored is_approved flag must
                    // also be true, otherwise the waiting screen is shown. The zenpre extra is
                    // forwarded to BottomNavigationFragment.
                    override fun approved() {
                        if (SharedPreferenceUtils.getBoolean(activity, "is_approved", false)) {
                            val zenpre = intent.getStringExtra("zenpre")
                            goNext(BottomNavigationFragment.newInstance(false, zenpre)!!, "bottom_navigation")
                        } else {
                            goNext(WaitingFragment.newInstance()!!, "waiting")
                        }
                    }

                    override fun notApproved() {
                        goNext(WaitingFragment.newInstance()!!, "waiting")
                    }

                    override fun onRejected() {
                        resetWhenReject()
                        goNext(RequestFragment.newInstance(null)!!, "request")
                    }

                    // A failed check is treated like having no family: approval and families_id
                    // are cleared and the request screen opens, whereas onRejected also clears
                    // campaigns and children through resetWhenReject.
                    override fun onFailure() {
                        SharedPreferenceUtils.saveBoolean(activity, "is_approved", false)
                        SharedPreferenceUtils.saveString(activity, "families_id", "")

                        goNext(RequestFragment.newInstance(null)!!, "request")
                    }
                })
            }
        } else {
            if (!SharedPreferenceUtils.getBoolean(activity, "first_dialog_show", false)) {
                // Tells the back stack listener to open bottom navigation once the invitation
                // screen is left.
                isFirstBoot = true
                // The "code" query parameter of the launch URI is passed to the invitation screen;
                // it is null when the intent has no data or no such parameter.
                val campaignCode = intent.data?.getQueryParameter("code")
                goNext(InvitationFragment.newInstance(campaignCode)!! , "invitation")
            } else {
                if (SharedPreferenceUtils.getInt(activity, "share_family_count", 0) > 0) {
                    // 家族モード離脱
                    PRAnalytics.getInstance().setUserMode(1)
                } else {
                    // 単独モード
                    PRAnalytics.getInstance().setUserMode(0)
                }

                val zenpre = intent.getStringExtra("zenpre")
                goNext(BottomNavigationFragment.newInstance(false, zenpre)!!, "bottom_navigation")
            }
        }

        PRAnalytics.getInstance().setBabyStep(SharedPreferenceUtils.getInt(activity, "current_period", 0))
        // The child count comes from the local Realm store, so it includes a child added earlier
        // by migrateChildPreferenceToDB.
        PRAnalytics.getInstance().setChildCount(RealmWrapper.selectCountChildren(activity).toInt())

        val currentSelectedChildrenId = SharedPreferenceUtils.getInt(
            activity,
            "current_selected_children_id",
            0
        )
        // The birthday is looked up for current_selected_children_id, with 0 as the default; age
        // is set only when a birthday is found.
        val birthday = RealmWrapper.selectChildBirthday(activity, currentSelectedChildrenId)
            birthday?.let { date ->
                PRAnalytics.getInstance()
                    .setAge(
                        CommonUtils.getBabyAgeForAnalytics(date)
                    )
        }

        // Called after all the user properties above have been set.
        PRAnalytics.getInstance().googleAnalytics()

    }

    // ネットワーク確認と初期化の後、指定のフラグメントへ遷移する ////////////////////
    private fun goNext(
        fragment: Fragment,
        tagName: String
    ): Job {
        // The block is queued to the main thread rather than run inline, so it starts only after
        // the current caller, such as onCreate, has returned.
        return GlobalScope.launch(Dispatchers.Main) {

            // With no network the user can only confirm a dialog that closes the activity;
            // DataSync, analytics and the fragment are all skipped.
            if(!netWorkCheck(activity)){
                AlertDialog.Builder(activity)
                    .setMessage(R.string.splash_network_error)
                    .setCancelable(false)
                    .setPositiveButton(R.string.dialog_ok) { _, _ ->
                        finish()
                    }
                    .create()
                    .show()
                return@launch
            }

            // DataSync is created here, after the network check, which is why onResume and onPause
            // reach it through a safe call.
            DataSync.createInstance(activity)
            DataSync.getInstance().start()

            // Google Analytics
            val initUniqueId = InitUniqueId(Asyncs(activity), KnpAppUserInfoPref(activity))
            // initAnalytics runs before the transaction; getMamabKeyIfNeed on the same object is
            // read afterwards to set the GA4 user id.
            initUniqueId.initAnalytics()

            // 画面表示中のみ遷移する
            if (isShowing) {
                // 画面遷移の処理
                supportFragmentManager.beginTransaction()
                    .replace(android.R.id.content, fragment, tagName)
                    .addToBackStack(null)
                    .commit()
            }

            // Only a non-empty key becomes the GoogleAnalytics4 user id; a null or empty key
            // leaves it unchanged.
            val mamabkey = initUniqueId.getMamabKeyIfNeed()
            if (!mamabkey.isNullOrEmpty()) {
                GoogleAnalytics4.getInstance().setUserId(mamabkey)
            }
        }
    }

    /// その他、結合ロジック//////////////////////////////////////////////////////////////////////////////////////
    // 子供が未登録の場合、共有プリファレンスの情報からRealmに子供を登録する ///////////////////////////////////
    private fun migrateChildPreferenceToDB() {
        // Runs only when Realm holds no children: one child is created from the stored period,
        // children_id and backup flag with today's date, and the id returned by
        // insertChildrenForMigrate becomes current_selected_children_id. With one or more children
        // nothing changes, so no second child is added while any remain.
        val countChildren = RealmWrapper.selectCountChildren(activity)
        if (countChildren < 1) {
            val period = SharedPreferenceUtils.getInt(activity, "current_period", 0)
            val today = Date()
            val childrenId = SharedPreferenceUtils.getString(activity, "children_id", "")
            val isBackupFirst = SharedPreferenceUtils.getBoolean(activity, "is_backup_first", false)
            val currentChildId = RealmWrapper.insertChildrenForMigrate(activity, period, "赤ちゃん", today, childrenId, false, isBackupFirst)
            SharedPreferenceUtils.saveInt(activity, "current_selected_children_id", currentChildId)
        }
    }

    private fun netWorkCheck(context : Context): Boolean {
        // Returns false when there is no active network or its capabilities cannot be read, and
        // true otherwise.
        val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val nwk = cm.activeNetwork ?: return false
        val actNwk = cm.getNetworkCapabilities(nwk)

        return actNwk != null
    }

    /// コールバック//////////////////////////////////////////////////////////////////////////////////////////////////
    // 初回起動時の説明ダイアログの押下イベント
    override fun onYes(from: FirstAppUsageDialog) {
        // add keeps the current content of navigation_container beneath HowToUseFragment, and the
        // back stack entry lets the user return to it by pressing back.
        supportFragmentManager.beginTransaction()
            .add(R.id.navigation_container, HowToUseFragment.newInstance()!!)
            .addToBackStack(null)
            .commit()
    }
}
