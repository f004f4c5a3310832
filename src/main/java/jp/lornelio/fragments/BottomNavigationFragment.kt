/*
 * Runs the main screen's bottom tab bar, where five menu views each swap one child fragment into
 * tab_container. Every tab fragment is committed under the same tag, "food_check_list", so a tag
 * lookup finds whichever tab is current. refreshMenu marks the chosen tab and disables it, so
 * isEnabled also tells whether a tab is showing. onViewCreated selects the first tab and runs
 * one-time upgrade steps keyed on stored version codes. It then shows a first-boot or notice
 * overlay, routes launches from notification intents, and wires shared activity view models that
 * can switch tabs or open dialogs. An event-bus subscription lives from onResume to onPause, and a
 * local broadcast receiver lives from onAttach to onDetach.
 */
package jp.lornelio.fragments

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.core.content.res.ResourcesCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import dagger.hilt.android.AndroidEntryPoint
import jp.co.fenvelin.android.stepbabyfood.R
import jp.co.fenvelin.android.stepbabyfood.activities.SplashActivity
import jp.co.fenvelin.android.stepbabyfood.ads.DailyDialogManager
import jp.co.fenvelin.android.stepbabyfood.ads.FirstAdFragment
import jp.co.fenvelin.android.stepbabyfood.core.InAppReview
import jp.co.fenvelin.android.stepbabyfood.core.MyApplication
import jp.co.fenvelin.android.stepbabyfood.core.PRAnalytics
import jp.co.fenvelin.android.stepbabyfood.core.Util
import jp.co.fenvelin.android.stepbabyfood.databinding.FragmentMainBinding
import jp.co.fenvelin.android.stepbabyfood.db.realm.RealmWrapper
import jp.co.fenvelin.android.stepbabyfood.db.room.AppDatabase
import jp.co.fenvelin.android.stepbabyfood.db.room.entity.FoodCheckedDummyEntity
import jp.co.fenvelin.android.stepbabyfood.extensions.showAlertDialog
import jp.co.fenvelin.android.stepbabyfood.fragments.FirstScreenSelectionFragment
import jp.co.fenvelin.android.stepbabyfood.fragments.NavigationFoodListFragment
import jp.co.fenvelin.android.stepbabyfood.fragments.NavigationRecommendFragment
import jp.co.fenvelin.android.stepbabyfood.fragments.NavigationSettingFragment
import jp.co.fenvelin.android.stepbabyfood.fragments.NavigationSupportFragment
import jp.co.fenvelin.android.stepbabyfood.fragments.PeriodSettingFragment
import jp.co.fenvelin.android.stepbabyfood.fragments.WebFragment
import jp.co.fenvelin.android.stepbabyfood.lib.FirestoreService
import jp.co.fenvelin.android.stepbabyfood.lib.KNFirebaseUtil
import jp.co.fenvelin.android.stepbabyfood.models.MonthAgedBadgeModel
import jp.co.fenvelin.android.stepbabyfood.models.ScreenLinkType
import jp.co.fenvelin.android.stepbabyfood.utils.Bus
import jp.co.fenvelin.android.stepbabyfood.utils.SharedPreferenceUtils
import jp.co.fenvelin.android.stepbabyfood.utils.registerInBus
import jp.co.fenvelin.android.stepbabyfood.viewmodel.BottomNavigationTabSelectionType
import jp.co.fenvelin.android.stepbabyfood.viewmodel.BottomNavigationViewModel
import jp.co.fenvelin.android.stepbabyfood.viewmodel.SettingChildViewModel
import jp.co.fenvelin.android.stepbabyfood.viewmodel.UserSettingViewModel
import jp.co.fenvelin.android.stepbabyfood.viewmodel.VersionUpgradeViewModel
import jp.lornelio.fragments.history.NavigationHistoryFragment
import jp.lornelio.repositories.PresentListRepository
import jp.lornelio.utilities.Logger
import jp.lornelio.viewmodels.PresentListViewModel
import jp.lornelio.viewmodels.TodayHistoryViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@AndroidEntryPoint
class BottomNavigationFragment : Hilt_BottomNavigationFragment() {

    companion object {
        const val URL = "url"
        const val IS_FIRST_BOOT = "isFirstBoot"

        /**
         * The URL is stored only when non-null, so a later getString(URL) returns null when no
         * notice page was passed. Both keys are removed after use in showFirstAdDialogs, so the
         * overlays are not shown again when the view is rebuilt from the same arguments.
         */
        fun newInstance(isFirstBoot: Boolean, url: String?) =
            BottomNavigationFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(IS_FIRST_BOOT, isFirstBoot)
                    url?.let {
                        putString(URL, it)
                    }
                }
            }
    }

    /**
     * These five view models are activity-scoped and shared with other fragments of the same
     * activity, so values posted elsewhere drive tab switches and badges here.
     */
    private val viewModel: SettingChildViewModel by activityViewModels()
    private val userViewModel: UserSettingViewModel by activityViewModels()
    private val presentListViewModel: PresentListViewModel by activityViewModels()
    private val todayHistoryViewModel: TodayHistoryViewModel by activityViewModels()
    private val bottomNavigationViewModel: BottomNavigationViewModel by activityViewModels()
    /**
     * Fragment-scoped, unlike the others; it is used only by the version upgrade step for 194.
     */
    private val versionUpgradeViewModel: VersionUpgradeViewModel by viewModels()

    /**
     * Recomputed in each onResume, not at click time. It decides whether the daily dialog is
     * offered when the food list or support tab is tapped. It reflects the tab that was current at
     * the last resume.
     */
    private var dialogTarget = false

    /**
     * Assigned in onCreateView; every method that touches views, including the bus subscription,
     * requires that to have run.
     */
    lateinit var binding: FragmentMainBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMainBinding.inflate(inflater, container, false)
        // Needed so LiveData-backed binding variables, such as showFoodHistoryBadge, refresh while
        // the view is alive.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Logger.elapsedTime()

        // Marks the first tab as selected and disables it, so tapping it right away does not
        // replace the fragment committed just below.
        refreshMenu(binding.menu01, binding.text01, true)

        setListener()

        versionUpgrade()

        showFirstAdDialogs()

        // Commits through the activity's fragment manager, not childFragmentManager, using the
        // shared tag that onResume looks up.
        requireActivity().supportFragmentManager.beginTransaction()
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            .replace(
                R.id.tab_container,
                NavigationFoodListFragment.newInstance(),
                "food_check_list"
            )
            .commit()

        // On a true save event, switches to the history tab. It does so only when menu02 is
        // enabled, meaning the history tab is not already showing, so it is not replaced again.
        todayHistoryViewModel.todayHistorySaved.observe(viewLifecycleOwner) {
            if (it) {
                if (binding.menu02.isEnabled) {
                    binding.menu02.performClick()
                }
            }
        }

        // Notification launches arrive as the activity intent action. Each handled branch
        // overwrites the action afterwards, so no branch matches when the view is created again
        // under the same activity.
        val action = requireActivity().intent.action
        action?.let {
            when (it) {
                "RECORD_REMINDER" -> {
                    val b = requireActivity().intent.extras
                    val destination = b?.getString("destination")
                    // Only the SUPPORT_TOP destination switches tabs; any other destination is
                    // ignored, but the action is still cleared.
                    if (destination == ScreenLinkType.SUPPORT_TOP.screen) {
                        changeSupportTab(ScreenLinkType.SUPPORT_TOP)
                    }
                    requireActivity().intent.action = ""
                }
                "STEP_UP" -> {
                    val b = requireActivity().intent.extras
                    val dest = b?.getString("destination")
                    PRAnalytics.getInstance()
                        .log("ユーザー操作", "ステップアップ_通知から起動", dest)
                    // Opens period setting above the tabs in navigation_container and adds it to
                    // the back stack, so Back returns to the current tab.
                    requireActivity().supportFragmentManager.beginTransaction()
                        .add(
                            R.id.navigation_container,
                            PeriodSettingFragment.newInstance(MeyasuDialogFragment.Companion.OperationType.FROM_STEP_UP_NOTICE.ordinal),
                            "period_setting"
                        )
                        .addToBackStack("period_setting")
                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                        .commit()
                    requireActivity().intent.action = ""
                }
                "MONTH_AGED_REPORT" -> {
                    val destination = requireActivity().intent.getStringExtra("destination")
                    PRAnalytics.getInstance()
                        .log("ユーザー操作", "月齢レポート_通知から起動", destination ?: "")
                    // Opens history through the same click path a user tap would use.
                    binding.menu02.performClick()
                    requireActivity().intent.action = ""
                }
            }
        }

        // Shows the present-list badge while newMark is true. Tapping menu04 posts false, which
        // hides it.
        presentListViewModel.newMark.observe(viewLifecycleOwner) {
            binding.badge.visibility = if (it) View.VISIBLE else View.GONE
        }

        (activity as? SplashActivity)?.handleIntentParams()

        Logger.elapsedTime()
    }

    /**
     * dialogTarget becomes true when no tab fragment exists yet or the current one is food list or
     * history. For example, resuming on the support tab sets it to false, so a later food list tap
     * skips the daily dialog until the next resume.
     */
    override fun onResume() {
        super.onResume()
        Logger.elapsedTime()
        val f =
            requireActivity().supportFragmentManager.findFragmentByTag("food_check_list")
        dialogTarget = f == null
                || f is NavigationFoodListFragment
                || f is NavigationHistoryFragment
        // Subscribes on every resume. The matching Bus.unregister in onPause keeps repeated
        // resumes from stacking subscriptions.
        setEventRegister()
        Logger.elapsedTime()
    }

    override fun onPause() {
        super.onPause()
        Bus.unregister(this)
    }

    /**
     * The subscription is registered under this fragment, so Bus.unregister(this) in onPause
     * releases it. Each MonthAgedBadgeModel event sets the history badge flag on the binding.
     */
    private fun setEventRegister() {
        Bus.bus.ofType(MonthAgedBadgeModel::class.java)?.subscribe { model ->
            binding.showFoodHistoryBadge = model.showBadge
        }?.registerInBus(this)
    }

    /**
     * Registers with the activity's LocalBroadcastManager, paired with the unregistration in
     * onDetach. This keeps the receiver only for as long as the fragment is attached.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        Logger.elapsedTime()
        val intentFilter = IntentFilter()
        intentFilter.addAction("ACTION_REFRESH_RECEIVE")
        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(
            refreshReceiver,
            intentFilter
        )
        Logger.elapsedTime()
    }

    override fun onDetach() {
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(refreshReceiver)
        super.onDetach()
    }

    /**
     * Reloads the children list when a local refresh broadcast arrives
     */
    private val refreshReceiver = object : BroadcastReceiver() {
        // The receiver object is built with the fragment instance, so it already exists when
        // onAttach registers it. Any ACTION_REFRESH_RECEIVE broadcast reloads the children list;
        // intent extras are ignored.
        override fun onReceive(context: Context, intent: Intent) {
            viewModel.loadChildrenList()
        }
    }

    private fun setListener() {
        // Each tab click first resets all five tabs, then selects its own. Since the selected tab
        // is disabled, repeated taps on the current tab do nothing.
        binding.menu01.setOnClickListener {
            allRefreshMenu()
            refreshMenu(binding.menu01, binding.text01, true)
            requireActivity().supportFragmentManager.beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .replace(
                    R.id.tab_container,
                    NavigationFoodListFragment(),
                    "food_check_list"
                )
                .commit()
            if (dialogTarget) {
                // Posted to the main looper so the dialog check runs after this click and the
                // fragment commit are handled. activity?.let skips it if the fragment is detached
                // by then.
                Handler(Looper.getMainLooper()).post {
                    activity?.let {
                        DailyDialogManager.showIfNeed(it)
                    }
                }
            }
        }
        // Shares selectFoodHistory with changeFoodHistory; a tap passes the default
        // ScreenLinkType.NONE.
        binding.menu02.setOnClickListener {
            selectFoodHistory()
        }
        binding.menu03.setOnClickListener {
            allRefreshMenu()
            refreshMenu(binding.menu03, binding.text03, true)
            PRAnalytics.getInstance().log("ユーザー操作", "サポートタブ", "")
            requireActivity().supportFragmentManager.beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .replace(R.id.tab_container, NavigationSupportFragment.newInstance(), "food_check_list")
                .commit()
            if (dialogTarget) {
                Handler(Looper.getMainLooper()).post {
                    activity?.let {
                        DailyDialogManager.showIfNeed(it)
                    }
                }
            }
        }
        // Records the click with the current lastupdate value and clears the new mark. Unlike the
        // food list and support tabs, no daily dialog is offered here.
        binding.menu04.setOnClickListener {
            allRefreshMenu()
            refreshMenu(binding.menu04, binding.text04, true)
            PresentListRepository.clickList(requireContext(), presentListViewModel.lastupdate.value)
            presentListViewModel.newMark.postValue(false)
            requireActivity().supportFragmentManager.beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .replace(
                    R.id.tab_container,
                    NavigationRecommendFragment(),
                    "food_check_list"
                )
                .commit()
        }
        binding.menu05.setOnClickListener {
            allRefreshMenu()
            refreshMenu(binding.menu05, binding.text05, true)
            requireActivity().supportFragmentManager.beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .replace(R.id.tab_container, NavigationSettingFragment(), "food_check_list")
                .commit()
        }

        // Only a Support selection acts. LiveData redelivers its latest value to a new observer,
        // so a stored Support value selects the support tab again when the view is recreated.
        bottomNavigationViewModel.selectedTab.observe(viewLifecycleOwner) {
            if (it == BottomNavigationTabSelectionType.Support) {
                binding.menu03.performClick()
            }
        }

        // Any emission opens the selection overlay; the emitted value itself is ignored.
        bottomNavigationViewModel.showFirstScreenSelection.observe(viewLifecycleOwner) {
            showFirstSelectionScreen()
        }

        // The emitted count is used only in the debug log line.
        bottomNavigationViewModel.showInAppReviewAfterPraiseDialog.observe(viewLifecycleOwner) { count ->
            InAppReview.show(requireActivity()) {
                Logger.debug("in-app review after praise dialog: $count")
            }
        }
    }

    /**
     * Selects the support tab with a deep-link target. It can be called from intent routing or
     * from outside, and it never offers the daily dialog.
     */
    fun changeSupportTab(screenLinkType: ScreenLinkType) {
        allRefreshMenu()
        refreshMenu(binding.menu03, binding.text03, true)
        requireActivity().supportFragmentManager.beginTransaction()
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            .replace(
                R.id.tab_container,
                NavigationSupportFragment.newInstance(screenLinkType),
                "food_check_list"
            )
            .commit()
    }

    /**
     * Like the menu01 click but passes screenLinkType through newInstance, and it never offers the
     * daily dialog.
     */
    fun changeFoodListTab(screenLinkType: ScreenLinkType) {
        allRefreshMenu()
        refreshMenu(binding.menu01, binding.text01, true)

        requireActivity().supportFragmentManager.beginTransaction()
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            .replace(
                R.id.tab_container,
                NavigationFoodListFragment.newInstance(screenLinkType),
                "food_check_list",
            )
            .commit()
    }

    /**
     * An enabled menu02 means history is not showing, so the tab is opened with the link target.
     * Otherwise the fragment currently in tab_container is asked to jump to today's calendar, but
     * only if it really is a NavigationHistoryFragment.
     */
    fun changeFoodHistory(screenLinkType: ScreenLinkType) {
        if (binding.menu02.isEnabled) {
            selectFoodHistory(screenLinkType)
        } else {
            val navigationHistoryFragment =
                requireActivity().supportFragmentManager.findFragmentById(R.id.tab_container)
            if (navigationHistoryFragment is NavigationHistoryFragment) {
                navigationHistoryFragment.gotoTodayHistoryCalendar()
            }
        }
    }

    /**
     * Used both by the history tab tap (NONE) and by changeFoodHistory, which passes a link
     * target.
     */
    private fun selectFoodHistory(screenLinkType: ScreenLinkType = ScreenLinkType.NONE) {
        allRefreshMenu()
        refreshMenu(binding.menu02, binding.text02, true)
        requireActivity().supportFragmentManager.beginTransaction()
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            .replace(
                R.id.tab_container,
                NavigationHistoryFragment.newInstance(screenLinkType),
                "food_check_list"
            )
            .commit()
    }

    /**
     * Resets all five tabs to the unselected state: transparent background, brown text, enabled.
     * Callers then select exactly one.
     */
    fun allRefreshMenu() {
        refreshMenu(binding.menu01, binding.text01, false)
        refreshMenu(binding.menu02, binding.text02, false)
        refreshMenu(binding.menu03, binding.text03, false)
        refreshMenu(binding.menu04, binding.text04, false)
        refreshMenu(binding.menu05, binding.text05, false)
    }

    /**
     * The enabled flag doubles as selection state: selected tabs are disabled, and
     * menu02.isEnabled is read elsewhere to mean history is not showing.
     */
    fun refreshMenu(menu: View, text: TextView, isSelect: Boolean) {
        if (isSelect) {
            menu.setBackgroundResource(R.mipmap.tab_selected)
            menu.isEnabled = false
            text.setTextColor(ResourcesCompat.getColor(resources, R.color.white, null))
        } else {
            menu.setBackgroundResource(android.R.color.transparent)
            menu.isEnabled = true
            text.setTextColor(ResourcesCompat.getColor(resources, R.color.brown, null))
        }
    }

    /**
     * First boot takes priority: it shows the ad overlay and returns before the URL is examined. A
     * URL passed with isFirstBoot true therefore stays in the arguments and is shown only on a
     * later view creation.
     */
    private fun showFirstAdDialogs() {
        if (requireArguments().getBoolean(IS_FIRST_BOOT, false)) {
            requireArguments().remove(IS_FIRST_BOOT)
            // Adding to android.R.id.content places the overlay over the whole activity content,
            // and the back stack entry lets Back dismiss it.
            requireActivity().supportFragmentManager.beginTransaction()
                .add(android.R.id.content, FirstAdFragment.newInstance(), "FirstAd")
                .addToBackStack(null)
                .commit()
            return
        }

        if (requireArguments().getString(URL) != null) {
            val url = requireArguments().getString(URL)
            val fragment = WebFragment.newInstance("お知らせ", url, null)
            requireActivity().supportFragmentManager.beginTransaction()
                .add(android.R.id.content, fragment)
                .addToBackStack(null)
                .commit()
            // Removed only after the notice is committed, so the same notice is not shown again on
            // a later view creation.
            requireArguments().remove(URL)
        }
    }

    /**
     * Like the other overlays, this sits above the activity content and is dismissed with Back.
     */
    private fun showFirstSelectionScreen() {
        this@BottomNavigationFragment.requireActivity().supportFragmentManager.beginTransaction()
            .add(
                android.R.id.content,
                FirstScreenSelectionFragment.newInstance(),
                "FirstScreenSelection",
            )
            .addToBackStack(null)
            .commit()
    }

    /**
     * Each block runs only when the upgrade crosses its target code. For example, stored 159 and
     * installed 165 run the 160 and 163 blocks, but not 171 or 194. The coroutines run
     * asynchronously, so the last_version_code save at the end can happen before they finish.
     */
    private fun versionUpgrade() {
        if (isUpdated(160)) {
            GlobalScope.launch(Dispatchers.IO) {
                try {
                    // Copies checked foods from Realm into Room, storing each id modulo 100000;
                    // for example, id 1234567 becomes 34567. The Room count is then compared with
                    // the Realm count. Matches, mismatches and exceptions are each logged to
                    // analytics; nothing is retried.
                    val dao = AppDatabase.buildDatabase(requireActivity()).foodCheckedDummyDao()
                    val realmCheckList = RealmWrapper.getAllCheckedFoods(MyApplication.instance!!)
                    dao.insert(realmCheckList.map { FoodCheckedDummyEntity(0, it.id % 100000, it.isChecked, it.eatDate?.time, it.emotion, it.memo, it.fireStoreId, it.childrenId) })
                    if (realmCheckList.size == dao.selectAllCount()) {
                        Logger.debug("success count: ${realmCheckList.size}")
                        PRAnalytics.getInstance().log("Room移行", "データマイグレーション", "件数一致 件数: ${realmCheckList.size}")
                    } else {
                        Logger.debug("failure realm: ${realmCheckList.size}, room: ${dao.selectAllCount()}")
                        PRAnalytics.getInstance().log("Room移行", "データマイグレーション", "件数不一致 realm: ${realmCheckList.size}, room: ${dao.selectAllCount()}")
                    }
                } catch (e: Exception) {
                    Logger.error(e)
                    PRAnalytics.getInstance().log("Room移行", "データマイグレーション", "クラッシュ: $e")
                }
            }
        }

        if (isUpdated(163)) {
            GlobalScope.launch(Dispatchers.IO) {
                // Proceeds only when the first-backup flag is set and family mode is off.
                val isBackupFirst = SharedPreferenceUtils.getBoolean(activity, "is_backup_first", false)
                val isFamily = SharedPreferenceUtils.getBoolean(requireActivity(), "is_families_mode", false)

                if (!isBackupFirst || isFamily) return@launch

                val context = context ?: return@launch
                // When the selected child is not found in the user's Firestore data, both backup
                // flags are cleared and an alert is shown.
                val backedUp = FirestoreService.isSelectedChildIdInUser(context)

                if (!backedUp) {
                    SharedPreferenceUtils.saveBoolean(context, "is_backup_first", false)
                    SharedPreferenceUtils.saveBoolean(
                        context,
                        "backup_status",
                        false
                    )
                    Handler(Looper.getMainLooper()).post {
                        // The check runs in a coroutine that can finish after the view is gone.
                        // This guard skips the alert when the fragment is no longer added or has
                        // no view.
                        if (!isAdded || view == null) return@post
                        val message = getString(R.string.family_share_backup_error_message)
                        this@BottomNavigationFragment.showAlertDialog(
                            null,
                            message,
                            R.string.cmn_ok_btn,
                            positiveClick = { this@BottomNavigationFragment.binding.menu05.performClick() },
                            negativeClick = { },
                        )
                    }
                }
            }
        }

        if (isUpdated(171)) {
            // Resaves user settings only when backup is on. Only failure has an effect: it marks
            // backup_status as false.
            if (userViewModel.isBackup.value == true) {
                KNFirebaseUtil.saveUserSetting(
                    context,
                    object : KNFirebaseUtil.BackupListener {
                        override fun onStart() {
                        }

                        override fun onSuccess() {
                        }

                        override fun onFailure(message: String) {
                            SharedPreferenceUtils.saveBoolean(
                                this@BottomNavigationFragment.context,
                                "backup_status",
                                false
                            )
                        }
                    })
            }
        }

        if (isUpdated(194)) {
            versionUpgradeViewModel.saveStartLimitDateForHistoryCalender()
        }

        // Storing the installed code means later launches see no crossing, so each block above
        // runs only on the launch that crosses its target.
        val versionCode = requireActivity().packageManager.getPackageInfo(requireActivity().packageName, PackageManager.GET_META_DATA).versionCode
        SharedPreferenceUtils.saveInt(requireActivity(), "last_version_code", versionCode)
    }

    /**
     * 引数で指定されたバージョンにアップデートされたかどうかを判定
     * @param targetVersionCode バージョンコード
     * @return true : アップデートした false : アップデートしなかった
     */
    private fun isUpdated(targetVersionCode: Int): Boolean {
        // The stored code falls back to Util.getLastVersionCode(versionCode) when nothing has been
        // saved yet.
        val versionCode = requireActivity().packageManager.getPackageInfo(requireActivity().packageName, PackageManager.GET_META_DATA).versionCode
        val lastVersion = SharedPreferenceUtils.getInt(
            requireActivity(),
            "last_version_code",
            Util.getLastVersionCode(versionCode)
        )
        // True only when the target lies in the range from stored (exclusive) to installed
        // (inclusive). For example, stored 170 and installed 175 give true for 171, but false for
        // 163 because 170 is already at or past it.
        return lastVersion < targetVersionCode && versionCode >= targetVersionCode
    }

}
