package jp.co.fenvelin.android.stepbabyfood.fragments

import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.google.android.gms.common.util.ArrayUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.inappmessaging.FirebaseInAppMessaging
import jp.co.fenvelin.android.common.agreedialog.AgreeDialog
import jp.co.fenvelin.android.common.agreedialog.ViewExtensions
import jp.co.fenvelin.android.stepbabyfood.R
import jp.co.fenvelin.android.stepbabyfood.adapters.HomePagerAdapter
import jp.co.fenvelin.android.stepbabyfood.ads.PraiseDialog
import jp.co.fenvelin.android.stepbabyfood.core.PRAnalytics
import jp.co.fenvelin.android.stepbabyfood.core.enum_.InAppMessagingTrigger
import jp.co.fenvelin.android.stepbabyfood.core.googleAnalytics4s.GoogleAnalytics4
import jp.co.fenvelin.android.stepbabyfood.core.googleAnalytics4s.ScreenView
import jp.co.fenvelin.android.stepbabyfood.databinding.FragmentFoodchecklistTopBinding
import jp.co.fenvelin.android.stepbabyfood.db.realm.RealmWrapper
import jp.co.fenvelin.android.stepbabyfood.db.sqlite.BabyFoodInfoDao
import jp.co.fenvelin.android.stepbabyfood.db.sqlite.UserBabyFoodInfoDao
import jp.co.fenvelin.android.stepbabyfood.dialogs.FirstAppUsageDialog
import jp.co.fenvelin.android.stepbabyfood.fragments.food_schedule.FoodScheduleFragment
import jp.co.fenvelin.android.stepbabyfood.managers.Foods
import jp.co.fenvelin.android.stepbabyfood.managers.NoticeAlarmManager
import jp.co.fenvelin.android.stepbabyfood.managers.PraiseCheckManager
import jp.co.fenvelin.android.stepbabyfood.managers.UserFoodUpdateManager
import jp.co.fenvelin.android.stepbabyfood.models.MonthAgedBadgeModel
import jp.co.fenvelin.android.stepbabyfood.models.ScreenLinkType
import jp.co.fenvelin.android.stepbabyfood.utils.AppUpdateUtil
import jp.co.fenvelin.android.stepbabyfood.utils.Bus
import jp.co.fenvelin.android.stepbabyfood.utils.CommonUtils
import jp.co.fenvelin.android.stepbabyfood.utils.SharedPreferenceUtils
import jp.co.fenvelin.android.stepbabyfood.utils.StepUpRecommendUtil
import jp.co.fenvelin.android.stepbabyfood.viewmodel.FoodListViewModel
import jp.co.fenvelin.android.stepbabyfood.viewmodel.MonthAgedFoodViewModel
import jp.co.fenvelin.android.stepbabyfood.viewmodel.PresentViewModel
import jp.co.fenvelin.android.stepbabyfood.viewmodel.SettingChildViewModel
import jp.lornelio.fragments.MeyasuDialogFragment
import jp.lornelio.fragments.SearchFragment
import jp.lornelio.fragments.StepupRecommendFragment
import jp.lornelio.utilities.Logger

class NavigationFoodListFragment : Fragment() {

    private lateinit var binding: FragmentFoodchecklistTopBinding
    private lateinit var viewModel: SettingChildViewModel
    private val monthAgedFoodViewModel: MonthAgedFoodViewModel by viewModels()
    private val foodListViewModel: FoodListViewModel by viewModels()
    private val presentViewModel: PresentViewModel by activityViewModels()
    private val analytics = GoogleAnalytics4.getInstance()

    companion object {

        // With the NONE default, onViewCreated opens no linked screen.
        fun newInstance(
            screenLinkType: ScreenLinkType = ScreenLinkType.NONE
        ): NavigationFoodListFragment {
            val fragment = NavigationFoodListFragment()
            val bundle = Bundle().apply {
                putSerializable(SCREEN_LINK_TYPE_KEY, screenLinkType)
            }
            fragment.arguments = bundle
            return fragment
        }

        private const val SCREEN_LINK_TYPE_KEY = "SCREEN_LINK_TYPE_KEY"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentFoodchecklistTopBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    private var currentCategory = 0
    private var currentStep = 0
    private var bottomSheet: BottomSheetBehavior<*>? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // Pager positions 0 to 3 map to stored categories 1 to 4, so position 2 saves
                // category 3. Any higher position is ignored, and the label list below is indexed
                // by position, not by category.
                if (position < 4) {
                    currentCategory = position + 1
                    SharedPreferenceUtils.saveInt(activity, "current_category_type", currentCategory)
                    setCategoryButton(currentCategory)
                    val category = listOf("エネルギー源", "タンパク質源", "ビタミン/ミネラル源", "その他")
                    analytics.screenView(ScreenView("食べ物リスト_" + category[position]))
                }
            }
        })
        // Consume touches so they don't pass through the bottom sheet
        binding.bottomSheet.setOnTouchListener { _, _ -> true }
        // The sheet starts hidden and is opened only by the sort button.
        bottomSheet = BottomSheetBehavior.from(binding.bottomSheet)
        bottomSheet?.state = BottomSheetBehavior.STATE_HIDDEN
        bottomSheet?.setBottomSheetCallback(bottomSheetCallBack)
        binding.selectFilterView.setCallbackListener { refreshPager() }
        // The saved category is restored before refreshPager runs, because refreshPager moves the
        // pager to currentCategory - 1. The default of 1 opens the first page.
        currentCategory = SharedPreferenceUtils.getInt(activity, "current_category_type", 1)
        setCategoryButton(currentCategory)

        // お知らせ未読チェック
        presentViewModel.presentItems.observe(viewLifecycleOwner) {
            binding.presentButton.visibility = View.VISIBLE
            val countNew = presentViewModel.countNewPresent()
            if (countNew == 0) {
                binding.newMark.visibility = View.GONE
            } else {
                binding.newMark.text = countNew.toString()
                binding.newMark.visibility = View.VISIBLE
            }
        }

        binding.homeHeader.setRefreshListener {
            setHomeHeader()
            refreshPager()
            // When the fragment has no context, only the alarm restart is skipped. The header and
            // pager are already refreshed by then.
            NoticeAlarmManager().restartMonthAgedReportNoticeAlarm(context ?: return@setRefreshListener)
        }

        setHomeHeader()
        binding.selectFilterView.refresh()
        refreshPager()
        // At most one of the two dialogs opens here, and praise wins. The step-up recommendation
        // is checked only when no praise dialog was added.
        if (!showPraiseIfNeeded()) {
            showStepUpRecommendIfNeeded()
        }

        Logger.elapsedTime()
        setListener()
        viewModel = ViewModelProvider(requireActivity()).get(SettingChildViewModel::class.java)
        setObserve()
        arguments?.let { args ->
            val serializable = if (Build.VERSION.SDK_INT >= 33) {
                args.getSerializable(SCREEN_LINK_TYPE_KEY, ScreenLinkType::class.java)
            } else {
                args.getSerializable(SCREEN_LINK_TYPE_KEY) as? ScreenLinkType
            }
            // newInstance always stores this key, even for its NONE default. A fragment built
            // through newInstance therefore never reaches this point with a null value.
            args.putSerializable(SCREEN_LINK_TYPE_KEY, ScreenLinkType.NONE)
            when (val screenLinkType: ScreenLinkType = serializable!!) {
                ScreenLinkType.PRESENT -> {
                    showPresent(screenLinkType)
                }
                ScreenLinkType.FOOD_DETAIL -> {
                    showFoodDetail(screenLinkType.url)
                }
                ScreenLinkType.WEB_VIEW -> {
                    openWebView(screenLinkType.url)
                }
                else -> {} // Nothing
            }
        }
    }

    override fun onResume() {
        super.onResume()
        foodListViewModel.fetchAgreeDialogJsonIfNeed()
        // The dialog chain runs only when ViewExtensions.isNothing reports true for the "FirstAd"
        // tag.
        if (ViewExtensions.isNothing("FirstAd", requireActivity().supportFragmentManager)) {
            checkFoodListDialog()
        }
        if (SharedPreferenceUtils.getBoolean(activity, "did_app_start_from_support", false)) {
            PRAnalytics.getInstance().log("初回_食べ物リスト画面表示");
            checkAndShowFirstAppUsage()
        }
    }

    /**
     * アプリ初回起動時の案内表示
     *
     * @return true: 表示済み / false: 未表示
     */
    fun checkAndShowFirstAppUsage(): Boolean {
        // A guide already in the fragment manager counts as shown, so a second call does not stack
        // another copy.
        if (parentFragmentManager.findFragmentByTag("FirstAppUsageDialog") != null) {
            return true
        }

        // Both flags are cleared once the guide is added. This makes it a one-time display, and
        // onResume stops calling this method.
        return if (SharedPreferenceUtils.getBoolean(activity, "is_show_first_app_usage_dialog", false)) {
            FirstAppUsageDialog.show(parentFragmentManager)
            SharedPreferenceUtils.saveBoolean(activity, "is_show_first_app_usage_dialog", false)
            SharedPreferenceUtils.saveBoolean(activity, "did_app_start_from_support", false)
            true
        } else {
            false
        }
    }

    /**
     * アップデート・同意ダイアログ・初回案内を確認し、いずれも表示しない場合はお知らせをトリガーする
     */
    private fun checkFoodListDialog() {
        // The checks run in a fixed order: update, agree dialog, first-use guide (families mode
        // only), then the in-app message. The first one that reports a dialog stops the rest, so
        // one resume shows at most one of them.
        if (AppUpdateUtil.checkUpdate(requireActivity().supportFragmentManager)) {
            return
        }

        if (checkAgreeDialog()) {
            return
        }

        if (SharedPreferenceUtils.getBoolean(activity, "is_families_mode", false)) {
            if (checkAndShowFirstAppUsage()) {
                return
            }
        }

        triggerOshirase()
    }

    /**
     * This runs on every start, including returns from other screens.
     */
    override fun onStart() {
        super.onStart()
        // 完食月齢報告ダイアログの表示チェックをする
        checkMonthAgedFoodReport()
    }

    // オブザーバーセット
    private fun setObserve() {
        // 完食月齢報告の次回表示設定が完了したらチェックする
        binding.lifecycleOwner?.let {
            // binding.lifecycleOwner is the view lifecycle owner set in onCreateView, so this
            // observer ends with the view.
            monthAgedFoodViewModel.setNextShowMonthAgedReportComplete.observe(it) {
                val context = requireContext()
                if (monthAgedFoodViewModel.isShowMonthAgedReport(context)) {
                    monthAgedFoodViewModel.loadMonthAged(context)
                } else {
                    val badge = MonthAgedBadgeModel(false)
                    Bus.send(badge)
                }
            }
        }
    }

    private fun setListener() {
        binding.rightButton.setOnClickListener {
            PRAnalytics.getInstance().log("時期変更");
            requireActivity().supportFragmentManager.beginTransaction()
                .add(
                    R.id.navigation_container,
                    PeriodSettingFragment.newInstance(MeyasuDialogFragment.Companion.OperationType.FROM_HOME.ordinal),
                    "period_setting"
                )
                .addToBackStack("period_setting")
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .commit()
        }
        binding.foodCategory01.setOnClickListener {
            PRAnalytics.getInstance().log("食べ物リスト_エネルギー");
            currentCategory = 1
            SharedPreferenceUtils.saveInt(activity, "current_category_type", currentCategory)
            setCategoryButton(currentCategory)
            binding.pager.setCurrentItem(currentCategory - 1, true)
        }
        binding.foodCategory02.setOnClickListener {
            PRAnalytics.getInstance().log("食べ物リスト_タンパク質");
            currentCategory = 2
            SharedPreferenceUtils.saveInt(activity, "current_category_type", currentCategory)
            setCategoryButton(currentCategory)
            binding.pager.setCurrentItem(currentCategory - 1, true)
        }
        binding.foodCategory03.setOnClickListener {
            PRAnalytics.getInstance().log("食べ物リスト_ビタミン／ミネラル");
            currentCategory = 3
            SharedPreferenceUtils.saveInt(activity, "current_category_type", currentCategory)
            setCategoryButton(currentCategory)
            binding.pager.setCurrentItem(currentCategory - 1, true)
        }
        binding.foodCategory04.setOnClickListener {
            PRAnalytics.getInstance().log("食べ物リスト_その他");
            currentCategory = 4
            SharedPreferenceUtils.saveInt(activity, "current_category_type", currentCategory)
            setCategoryButton(currentCategory)
            binding.pager.setCurrentItem(currentCategory - 1, true)
        }
        binding.itemFoodstuffHeaderView.foodListBtn.setOnClickListener {
            requireActivity().supportFragmentManager.beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .replace(R.id.navigation_container, FoodGridFragment())
                .addToBackStack(null)
                .commit()
            PRAnalytics.getInstance().log("食材一覧");
        }
        binding.itemFoodstuffHeaderView.searchBtn.setOnClickListener {
            requireActivity().supportFragmentManager.beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .add(R.id.navigation_container, SearchFragment.newInstance())
                .addToBackStack(null)
                .commit()
        }
        binding.itemFoodstuffHeaderView.sortBtn.setOnClickListener {
            bottomSheet?.state = BottomSheetBehavior.STATE_EXPANDED
            analytics.screenView(ScreenView("食材絞り込み"))
        }
        binding.modalBackground.setOnClickListener {
            bottomSheet?.state = BottomSheetBehavior.STATE_HIDDEN
        }
        binding.headerChild.setOnClickListener {
            requireActivity().supportFragmentManager.beginTransaction()
                .add(R.id.navigation_container, HomeChildInfoFragment.newInstance())
                .addToBackStack(null)
                .commit()
        }

        binding.buttonSchedule.setOnClickListener {
            // The button stays disabled for 500 ms. This stops a quick double tap from adding two
            // schedule screens to the back stack.
            binding.buttonSchedule.isEnabled = false
            Handler(Looper.getMainLooper()).postDelayed({ // 連打防止のクールタイム
                binding.buttonSchedule.isEnabled = true
            }, 500L)
            requireActivity().supportFragmentManager.beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .add(R.id.navigation_container, FoodScheduleFragment.newInstance())
                .addToBackStack("FoodScheduleFragment")
                .commit()
        }

        binding.presentButton.setOnClickListener { // お知らせ一覧
            showPresent()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        Logger.elapsedTime()
        viewModel.childrenList.observe(viewLifecycleOwner) {
            for (child in it) {
                // Only the 3rd, 4th and 7th components are used. The first child with
                // isSelected set fills the header, and later matches are skipped.
                val (_, _, name, birthday, _, _, isSelected) = child
                if (isSelected) {
                    binding.childName = name
                    binding.childBirthday = CommonUtils.getBabyAge(birthday)
                    break
                }
            }
            // current_period is stored 0-based, but this field holds it 1-based. The schedule
            // button is therefore visible only for stored periods 0 to 2. Other methods use local
            // 0-based variables of the same name.
            currentStep = SharedPreferenceUtils.getInt(activity, "current_period", 0) + 1
            binding.buttonSchedule.visibility = if (currentStep == 1 || currentStep == 2 || currentStep == 3) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
        Logger.elapsedTime()
    }

    /**
     * Each manager is created once per fragment instance but registered on every attach. onDetach
     * unregisters both, keeping the calls paired.
     */
    override fun onAttach(context: Context) {
        Logger.elapsedTime()
        if (praiseCheckManager == null) {
            praiseCheckManager = PraiseCheckManager(activity as Activity) {
                if (!showPraiseIfNeeded()) {
                    showStepUpRecommendIfNeeded()
                }
                checkMonthAgedFoodReport()
            }
        }
        praiseCheckManager?.regist()
        if (userFoodUpdateManager == null) {
            userFoodUpdateManager = UserFoodUpdateManager(activity as Activity) {
                // Categories 1 to 4 are routed through performClick. This runs the same path as a
                // user tap: it logs, saves the category and moves the pager. Other values leave
                // the list unchanged.
                val categoryType = UserBabyFoodInfoDao(activity as Context).query(it).category
                when (categoryType) {
                    1 -> binding.foodCategory01.performClick()
                    2 -> binding.foodCategory02.performClick()
                    3 -> binding.foodCategory03.performClick()
                    4 -> binding.foodCategory04.performClick()
                }
            }
        }
        userFoodUpdateManager?.regist()
        Logger.elapsedTime()
        super.onAttach(context)
    }

    override fun onDetach() {
        praiseCheckManager?.unregist()
        userFoodUpdateManager?.unregist()
        super.onDetach()
    }

    /**
     * The dim background appears as soon as the sheet starts settling and disappears only when the
     * sheet is hidden. Expanded and dragging states leave it as it is.
     */
    private val bottomSheetCallBack = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(view: View, state: Int) {
            when (state) {
                BottomSheetBehavior.STATE_HIDDEN -> {
                    binding.modalBackground.visibility = View.GONE
                }
                BottomSheetBehavior.STATE_SETTLING -> {
                    binding.modalBackground.visibility = View.VISIBLE
                }
            }
        }
        override fun onSlide(view: View, v: Float) {
            return
        }
    }

    private var praiseCheckManager: PraiseCheckManager? = null
    private var userFoodUpdateManager: UserFoodUpdateManager? = null

    /**
     * 完食月齢報告の表示チェック
     */
    private fun checkMonthAgedFoodReport() {
        monthAgedFoodViewModel.checkNeedsShowMonthAgedReport(requireContext())
    }

    private fun showPraiseIfNeeded(): Boolean {
        // Praise progress is kept per child under "shown_max_praise_count_<id>". For example,
        // child 3 uses "shown_max_praise_count_3".
        val currentSelectedChildId = SharedPreferenceUtils.getInt(context, "current_selected_children_id", 0)
        val suffix = "_${currentSelectedChildId}"
        val praiseKey = "shown_max_praise_count" + suffix
        val showMax = SharedPreferenceUtils.getInt(context, praiseKey, 0)
        val eatenCount = RealmWrapper.getCountBabyFoods(context, currentSelectedChildId).toInt()
        val praiseTiming = resources.getIntArray(R.array.praise_timing)
        // The dialog shows only when the eaten count is one of the praise_timing values and is
        // above the highest count already praised. If timing holds 10 and 10 foods are eaten with
        // showMax 0, it shows and stores 10. The next call sees 10 < 10 as false and stays silent.
        if (ArrayUtils.contains(praiseTiming, eatenCount) && showMax < eatenCount) {
            SharedPreferenceUtils.saveInt(context, praiseKey, eatenCount)
            requireActivity().supportFragmentManager
                .beginTransaction()
                .add(android.R.id.content, PraiseDialog.newInstance(eatenCount, true))
                .addToBackStack(null)
                .commit()
            return true
        }
        return false
    }

    /**
     * 提案完食表示条件を満たしているか確認しダイアログ表示
     */
    private fun showStepUpRecommendIfNeeded(): Boolean {
        val currentSelectedChildId = SharedPreferenceUtils.getInt(context, "current_selected_children_id", 0)
        val currentStep = SharedPreferenceUtils.getInt(activity, "current_period", 0)
        // Child id 0 gets no id segment. Period 2 gives "show_step_up_recommend_2" for id 0 and
        // "show_step_up_recommend_5_2" for id 5. A missing key reads as true, which means not yet
        // shown.
        val suffix = if (currentSelectedChildId == 0) "" else "${currentSelectedChildId}_"
        val key = "show_step_up_recommend_" + suffix + currentStep
        if (! SharedPreferenceUtils.getBoolean(context, key, true)) return false

        // 家族モードの場合は表示しない
        if (SharedPreferenceUtils.getBoolean(requireContext(), "is_families_mode", false)) return false

        val tabetaFoodIds = StepUpRecommendUtil.tabetaListAll(context, currentStep)
        // The eaten-food threshold depends on the 0-based period. Period 0 needs 14 and period 4
        // needs 119. Any other period never shows the recommendation.
        val shouldShow = when (currentStep) {
            0 -> tabetaFoodIds.size >=  14
            1 -> tabetaFoodIds.size >=  28
            2 -> tabetaFoodIds.size >=  52
            3 -> tabetaFoodIds.size >=  89
            4 -> tabetaFoodIds.size >= 119
            else -> false
        }

        if (shouldShow) {
            // The flag is cleared before the fragment is added, so each child sees the
            // recommendation at most once per period.
            SharedPreferenceUtils.saveBoolean(context, key, false)
            requireActivity().supportFragmentManager
                .beginTransaction()
                .add(android.R.id.content, StepupRecommendFragment.newInstance(currentStep))
                .addToBackStack(null)
                .commit()
            return true
        }

        return false
    }

    private fun setHomeHeader() {
        val currentStep = SharedPreferenceUtils.getInt(activity, "current_period", 0)
        val periodTitle = requireActivity().resources.getStringArray(R.array.period_name_home)
        // The stored period indexes period_name_home directly. It must stay within that array's
        // bounds.
        binding.rightButton.text = periodTitle[currentStep]
        binding.leftButtonInvisible.text = periodTitle[currentStep]
    }

    private fun resetAllButtons() {
        binding.foodCategory01.isSelected = false
        binding.foodCategory02.isSelected = false
        binding.foodCategory03.isSelected = false
        binding.foodCategory04.isSelected = false
    }

    private fun setCategoryButton(id: Int) {
        resetAllButtons()

        when (id) {
            1 -> binding.foodCategory01.isSelected = true
            2 -> binding.foodCategory02.isSelected = true
            3 -> binding.foodCategory03.isSelected = true
            4 -> binding.foodCategory04.isSelected = true
        }
    }

    private fun refreshPager() {
        Logger.elapsedTime()
        Foods.getInstance().refresh(activity)
        // 絞り込みボタン色変更
        val isFilteringForFoodList = SharedPreferenceUtils.getBoolean(activity, "filter_on", false)
        if (isFilteringForFoodList) {
            binding.itemFoodstuffHeaderView.sortBtn.setImageResource(R.drawable.sort_on_button_bg)
        } else {
            binding.itemFoodstuffHeaderView.sortBtn.setImageResource(R.drawable.sort_button_bg)
        }
        // A new adapter is built on every refresh so the pages pick up the data just reloaded by
        // Foods.
        val adapter = HomePagerAdapter(childFragmentManager)
        binding.pager.adapter = adapter
        // The pager jumps without animation, unlike the category buttons, which scroll smoothly.
        binding.pager.setCurrentItem(currentCategory - 1, false)
        Logger.elapsedTime()
    }

    /**
     * 同意ダイアログの表示を確認して表示する
     *
     * @return true:ダイアログ表示済み / false:ダイアログ未表示
     */
    private fun checkAgreeDialog(): Boolean {
        // An agree dialog already in the manager counts as shown, so no second copy is created.
        if (!ViewExtensions.isNothing("agree_dialog", requireActivity().supportFragmentManager)) {
            return true
        }
        val agreeDialogJson = foodListViewModel.agreeDialogJsonClient.getAgreeDialogJson()

        val mode = AgreeDialog.shouldShowAgreeDialog(requireContext(), agreeDialogJson)
        if (mode != null) {
            // 同意ダイアログを表示
            AgreeDialog.newInstance(mode, agreeDialogJson!!).show(requireActivity().supportFragmentManager, "agree_dialog")
            return true
        }
        return false
    }

    private fun triggerOshirase() {
        val firebaseInAppMessaging = FirebaseInAppMessaging.getInstance()
        firebaseInAppMessaging.triggerEvent(InAppMessagingTrigger.OSHIRASE.event)
    }

    /**
     * 「お知らせ一覧」を開く
     */
    private fun showPresent(screenLinkType: ScreenLinkType = ScreenLinkType.NONE) {
        presentViewModel.screenLinkType = screenLinkType

        val fragmentManager = requireActivity().supportFragmentManager
        // Any existing list is removed in its own commit before a new one is added. This keeps a
        // single "PresentFragment" in the manager.
        fragmentManager.findFragmentByTag("PresentFragment")?.let {
            fragmentManager.beginTransaction().remove(it).commit()
        }
        fragmentManager.beginTransaction()
            .add(R.id.navigation_container, PresentFragment.newInstance(), "PresentFragment")
            .addToBackStack("PresentFragment")
            .commit()
    }

    /**
     * 引数の食べ物画面を開く
     * @param fsId BabyFoodInfoDaoで食べ物情報を取得する
     */
    private fun showFoodDetail(fsId: String) {
        val foodDao = BabyFoodInfoDao(requireContext())
        // An id with no matching record opens nothing.
        val foodInfo = foodDao.query(fsId) ?: return
        val fragmentManager = requireActivity().supportFragmentManager
        // The same single-instance rule applies here as for the present list. The detail screen is
        // added over android.R.id.content rather than the navigation container.
        fragmentManager.findFragmentByTag("FoodDetailFragment")?.let {
            fragmentManager.beginTransaction().remove(it).commit()
        }
        val newFoodDetailFragment = FoodDetailFragment.newInstance(
            foodInfo.id,
            foodInfo.name,
            foodInfo.fireStoreId
        )
        fragmentManager.beginTransaction()
            .add(android.R.id.content, newFoodDetailFragment, "FoodDetailFragment")
            .addToBackStack("FoodDetailFragment")
            .commit()
    }

    private fun openWebView(url: String) {
        val fragmentManager = requireActivity().supportFragmentManager
        fragmentManager.beginTransaction().add(R.id.navigation_container, WebFragment.newInstance("お知らせ", url)).addToBackStack(null).commit()
    }
}
