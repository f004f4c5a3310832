/*
 * Shows one baby food's stored record and lets the user set its eat date, emotion mark and memo;
 * foods of type 0 can also be edited or deleted. init loads a BabyFoodDetail from RealmWrapper by
 * the argument id and fills the binding. It runs in onViewCreated and again whenever
 * UserFoodUpdateManager reports the same id. Edits are kept in mEatDateTime, mEmotionId and the
 * memo view, and save writes them back in onDetach unless the food was deleted. An activity-scoped
 * campaign state flow shows or hides a limitation banner, and every sub-screen is pushed with
 * fragment transactions onto the back stack.
 */
package jp.co.fenvelin.android.stepbabyfood.fragments

import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.format.DateFormat
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.DatePicker
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import dagger.hilt.android.AndroidEntryPoint
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import jp.co.fenvelin.android.stepbabyfood.R
import jp.co.fenvelin.android.stepbabyfood.adapters.EiyoushiAdapter
import jp.co.fenvelin.android.stepbabyfood.core.PRAnalytics
import jp.co.fenvelin.android.stepbabyfood.core.googleAnalytics4s.EventParamKey
import jp.co.fenvelin.android.stepbabyfood.core.googleAnalytics4s.EventParamString
import jp.co.fenvelin.android.stepbabyfood.core.googleAnalytics4s.event.ADEvent
import jp.co.fenvelin.android.stepbabyfood.databinding.FragmentFoodDetailWithHeaderBinding
import jp.co.fenvelin.android.stepbabyfood.db.realm.RealmWrapper
import jp.co.fenvelin.android.stepbabyfood.db.sqlite.UserBabyFoodInfoDao
import jp.co.fenvelin.android.stepbabyfood.dialogs.DatePickDialog
import jp.co.fenvelin.android.stepbabyfood.extensions.fromHtml
import jp.co.fenvelin.android.stepbabyfood.extensions.setCurrentPeriodBackgroundColor
import jp.co.fenvelin.android.stepbabyfood.extensions.setOnClickPreListener
import jp.co.fenvelin.android.stepbabyfood.lib.SendPush
import jp.co.fenvelin.android.stepbabyfood.managers.BabyFoodInfoManager
import jp.co.fenvelin.android.stepbabyfood.managers.PraiseCheckManager
import jp.co.fenvelin.android.stepbabyfood.managers.UserFoodUpdateManager
import jp.co.fenvelin.android.stepbabyfood.models.BabyFoodDetail
import jp.co.fenvelin.android.stepbabyfood.utils.CommonUtils
import jp.co.fenvelin.android.stepbabyfood.utils.FoodDetailUtil
import jp.co.fenvelin.android.stepbabyfood.utils.SharedPreferenceUtils
import jp.co.fenvelin.android.stepbabyfood.viewmodel.CampaignViewModel
import jp.co.fenvelin.android.stepbabyfood.viewmodel.LimitationViewModel
import jp.co.fenvelin.android.stepbabyfood.views.LimitationWithImageView
import jp.lornelio.fragments.UserFoodFragment
import kotlinx.coroutines.launch

/**
 * Also acts as the DatePickerDialog.OnDateSetListener for the DatePickDialog that setListener
 * opens, so picked dates land in onDateSet.
 */
@AndroidEntryPoint
class FoodDetailFragment : Hilt_FoodDetailFragment(), DatePickerDialog.OnDateSetListener {
    /**
     * Assigned in onCreateView; init, save and the click handlers all read it, so none of them may
     * run before the view exists.
     */
    private lateinit var binding: FragmentFoodDetailWithHeaderBinding
    internal val campaignViewModel: CampaignViewModel by activityViewModels()
    /**
     * Zero means no mark; positive values are the CommonUtils EMOTION constants. init loads it
     * from the record, selectEmotion and the not-selected label change it, and save persists it.
     */
    private var mEmotionId = 0
    /**
     * save only uses this when the eatDate text is non-empty, so the visible text decides whether
     * any date is stored.
     */
    private var mEatDateTime: Date? = null
    /**
     * Assigned only in init; every other method reads it, so init must run before
     * collectStateFlow, the click handlers and save.
     */
    private lateinit var mFood: BabyFoodDetail
    /**
     * Built once per fragment instance and reused if the fragment is attached again; regist and
     * unregist are paired in onAttach and onDetach.
     */
    private var userFoodUpdateManager: UserFoodUpdateManager? = null
    /**
     * Set after a confirmed delete so that onDetach does not call save and write values back for
     * the removed food.
     */
    private var deleted = false
    /**
     * Scoped to this fragment, unlike campaignViewModel, which uses activityViewModels and so
     * shares its campaign state with the host activity.
     */
    private val limitationViewModel by viewModels<LimitationViewModel>()
    /**
     * Both values are the string arguments set by newInstance and are null if the caller passed
     * null.
     */
    override fun eventParam(): List<EventParamString> {
        return listOf(
            EventParamString(EventParamKey.FOOD_NAME, requireArguments().getString(ARGS_BABY_FOOD_NAME)),
            EventParamString(EventParamKey.FOOD_ID, requireArguments().getString(ARGS_BABY_FOOD_ID))
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Checked so a reattach keeps the existing manager instead of creating a second callback.
        if (userFoodUpdateManager == null) {
            // The callback reloads the screen only for its own food; for example, an update for id
            // 42 while showing id 42 reruns init and repaints from Realm, and any other id is
            // ignored.
            userFoodUpdateManager = UserFoodUpdateManager(requireActivity()) { id: Int ->
                val babyFoodInfoId = requireArguments().getInt(ARGS_BABY_FOOD_INFO_ID)
                if (babyFoodInfoId == id) {
                    init()
                }
            }
        }
        userFoodUpdateManager?.regist()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The local binding shadows the field until it is copied into it two lines below.
        val binding = FragmentFoodDetailWithHeaderBinding.inflate(inflater, container, false)
        // Ties the binding to the view lifecycle rather than the fragment's, which can outlive the
        // view.
        binding.lifecycleOwner = viewLifecycleOwner
        this.binding = binding

        binding.foodDetail.memoTitleText.setCurrentPeriodBackgroundColor()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets the window resize when the soft keyboard opens, so the editable memo field can stay
        // on screen.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        // Must come before collectStateFlow and the title log, both of which read mFood.
        init()
        collectStateFlow()
        val title = String.format("食材詳細_%s", mFood.babyFoodInfo.name)
        PRAnalytics.getInstance().log(title)
    }

    /**
     * Leaving the screen is the only place edits are saved; there is no explicit save button.
     */
    override fun onDetach() {
        if (!deleted) {
            save()
        }
        PraiseCheckManager.send(activity)
        userFoodUpdateManager?.unregist()
        super.onDetach()
    }

    /**
     * Collection runs in the view lifecycle's scope, so it stops when the view is destroyed and
     * restarts when a new view is created.
     */
    private fun collectStateFlow() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection restarts each time the view reaches STARTED. Every emission,
            // including a repeat of the same value, reapplies the banner and sends another view
            // event.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                campaignViewModel.appliedCampaignState.collect {
                    onStateChangedAppliedCampaign(it)
                }
            }
        }
    }

    /**
     * Acts only when both foodQuestions and foodAnswers are non-empty, which is the same test init
     * uses. Otherwise init has already hidden the banner and this method does nothing. If no
     * campaign is applied, the banner is shown, a tap opens goLiftLimitationLP and a view event is
     * logged; if one is applied, the banner is hidden.
     */
    fun onStateChangedAppliedCampaign(isAppliedCampaign: Boolean) {
        if (mFood.babyFoodInfo.foodQuestions != null && mFood.babyFoodInfo.foodAnswers != null && mFood.babyFoodInfo.foodQuestions != "" && mFood.babyFoodInfo.foodAnswers != "") {
            if (!isAppliedCampaign) {
                binding.foodDetail.limitationFoodDetailBanner.apply {
                    visibility = View.VISIBLE
                    setOnClickListener {
                        goLiftLimitationLP()
                    }
                }
                ADEvent.ad_機能制限_view.sendLog(
                    listOf(
                        EventParamString(EventParamKey.DETAIL, "食材詳細バナー"),
                        EventParamString(
                            EventParamKey.FOOD_NAME,
                            requireArguments().getString(ARGS_BABY_FOOD_NAME)
                        ),
                        EventParamString(EventParamKey.FOOD_ID, requireArguments().getString(ARGS_BABY_FOOD_ID))
                    )
                )
            } else {
                binding.foodDetail.limitationFoodDetailBanner.visibility = View.GONE
            }
        }
    }

    /**
     * Rebuilds the whole screen from storage, including the visibility of each section and every
     * listener through setListener. Calling it again, for example from the update callback,
     * replaces earlier state rather than adding to it.
     */
    private fun init() {
        CommonUtils.hideKeyboard(activity)
        val key = requireArguments().getInt(ARGS_BABY_FOOD_INFO_ID)
        // The food is looked up by the integer argument; the name and id strings in the arguments
        // are used only for analytics.
        mFood = RealmWrapper.getBabyFoodDetailById(context, key)
        val view = binding.foodDetail.foodEatJudgByPeriodView
        view.foodDetail = mFood
        // Types 12 and 13 show the period indication, and further down they are also excluded from
        // the QA section.
        val isShowPeriod =
            mFood.babyFoodInfo.type == 12 || mFood.babyFoodInfo.type == 13
        binding.showPeriodIndication = isShowPeriod
        // Type 0 marks a user-entered food, so it gets the edit/delete menu; all other types get
        // the mark-description button and the judgement-by-period view.
        if (mFood.babyFoodInfo.type == 0) { // user
            binding.editButton.visibility = View.VISIBLE
            binding.markDetailButton.visibility = View.GONE
            binding.foodDetail.foodEatJudgByPeriodView.visibility = View.GONE
        } else {
            binding.editButton.visibility = View.GONE
            binding.markDetailButton.visibility = View.VISIBLE
            binding.foodDetail.foodEatJudgByPeriodView.visibility = View.VISIBLE
        }
        binding.headerText.text = mFood.babyFoodInfo.name
        binding.foodDetail.memo.setText(mFood.memo)
        // explain is rendered as HTML, and LinkMovementMethod makes any links in it tappable.
        if (mFood.babyFoodInfo.explain != null) {
            binding.foodDetail.foodFeature.text =
                mFood.babyFoodInfo.explain.fromHtml()
            binding.foodDetail.foodFeature.movementMethod = LinkMovementMethod.getInstance()
        }
        // A Date(0) value is treated the same as null, so neither the text nor mEatDateTime is set
        // for it.
        if (mFood.eatDate != null && mFood.eatDate != Date(0)) {
            binding.foodDetail.eatDate.text = DateFormat.format("yyyy/MM/dd", mFood.eatDate)
            mEatDateTime = mFood.eatDate
        }
        // The hint uses unpadded month and day, unlike the zero-padded text that save later
        // compares against DATE_FORMAT.
        binding.foodDetail.eatDate.hint = SimpleDateFormat("yyyy/M/d").format(Date())
        mEmotionId = mFood.emotion
        // A set mark turns the not-selected label blue; otherwise resetAllMark paints it black and
        // activates all four marks.
        if (mEmotionId > 0) {
            binding.foodDetail.emotionNotSelectd.setTextColor(ContextCompat.getColor(requireContext(), R.color.blue_text))
        } else {
            resetAllMark()
        }
        // An id that matches none of the four constants leaves every mark unselected.
        when (mEmotionId) {
            CommonUtils.EMOTION_LIKE -> binding.foodDetail.emotionLike.isSelected = true
            CommonUtils.EMOTION_WEAK -> binding.foodDetail.emotionWeak.isSelected = true
            CommonUtils.EMOTION_NORMAL -> binding.foodDetail.emotionNormal.isSelected = true
            CommonUtils.EMOTION_ALLERGY -> binding.foodDetail.emotionAllergy.isSelected = true
        }
        val qa = mFood.babyFoodInfo.question
        // Visibility excludes types 12 and 13, but setQA and the button listener below are still
        // set up for them whenever question is non-empty.
        val showFoodDetailQA = (qa.isNotEmpty() && mFood.babyFoodInfo.type != 12 && mFood.babyFoodInfo.type != 13)
        binding.showFoodDetailQa = showFoodDetailQA
        if (qa.isNotEmpty()) {
            FoodDetailUtil.setQA(binding.root, mFood.babyFoodInfo, 3)
            // Opens FoodDetailQAFragment with flag 1 using replace. The tips button below uses
            // flag 2 and add, so it stacks on top of what is already in android.R.id.content.
            binding.foodDetail.foodDetailQa.qaShowAllButton.setOnClickListener {
                val intent = Bundle()
                intent.putInt("intent_baby_food_info_id", mFood.babyFoodInfo.id)
                intent.putInt(
                    "intent_qa_tips_flg",
                    1
                )
                val fragment = FoodDetailQAFragment()
                fragment.arguments = intent
                requireActivity().supportFragmentManager
                    .beginTransaction()
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    .replace(android.R.id.content, fragment, "food_detail_qa")
                    .addToBackStack("food_detail_qa")
                    .commit()
            }
        }
        val tips = mFood.babyFoodInfo.tips_content
        if (tips.isNotEmpty()) {
            binding.foodDetail.foodDetailTips.foodDetailTips.visibility = View.VISIBLE

            FoodDetailUtil.setTips(binding.root, mFood.babyFoodInfo)
            binding.foodDetail.foodDetailTips.tipsShowAllButton.setOnClickListener {
                val intent = Bundle()
                intent.putInt("intent_baby_food_info_id", mFood.babyFoodInfo.id)
                intent.putInt("intent_qa_tips_flg", 2)
                val fragment = FoodDetailQAFragment()
                fragment.arguments = intent
                requireActivity().supportFragmentManager
                    .beginTransaction()
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    .add(android.R.id.content, fragment, "food_detail_tips")
                    .addToBackStack("food_detail_tips")
                    .commit()
            }
        } else {
            binding.foodDetail.foodDetailTips.foodDetailTips.visibility = View.GONE
        }
        // Uses the same four-way emptiness check as onStateChangedAppliedCampaign; changing one
        // without the other would desynchronise the banner and the list.
        if (mFood.babyFoodInfo.foodQuestions == null || mFood.babyFoodInfo.foodAnswers == null || mFood.babyFoodInfo.foodQuestions == "" || mFood.babyFoodInfo.foodAnswers == "") {
            binding.foodDetail.eiyoushiQaTitle.visibility = View.GONE
            binding.foodDetail.limitationFoodDetailBanner.visibility = View.GONE
            binding.foodDetail.eiyoushiQaList.visibility = View.GONE
        } else {
            binding.foodDetail.eiyoushiQaTitle.visibility = View.VISIBLE
            binding.foodDetail.eiyoushiQaList.visibility = View.VISIBLE
            // Questions and answers are stored as single strings separated by backslashes. The
            // regex "\\\\" matches one literal backslash, so a value like A\B splits into A and B,
            // and the two arrays pair up by index.
            val adapter = EiyoushiAdapter(
                activity,
                mFood.babyFoodInfo.name, mFood.babyFoodInfo.foodQuestions.split("\\\\".toRegex())
                    .toTypedArray(),
                mFood.babyFoodInfo.foodAnswers.split("\\\\".toRegex()).toTypedArray()
            )
            binding.foodDetail.eiyoushiQaList.adapter = adapter
            binding.foodDetail.eiyoushiQaList.onItemClickListener = AdapterView.OnItemClickListener { parent, _, position, _ ->
                val item = parent.adapter.getItem(position) as EiyoushiAdapter.Item
                // The list position is passed as position + 1, so the first item is numbered 1.
                val fragment = EiyoushiFragment.newInstance(
                    item.name,
                    mFood.babyFoodInfo.fireStoreId,
                    position + 1,
                    item.question,
                    item.answer
                )
                requireActivity().supportFragmentManager
                    .beginTransaction()
                    .add(android.R.id.content, fragment)
                    .addToBackStack(null)
                    .commit()
            }
        }

        /** テキストバナーはタップ2回まで表示  */
        if (SharedPreferenceUtils.getInt(activity, "detail_banner_click_count", 0) < 2) {
            // The count is the stored number of banner taps, raised by the banner click handler in
            // setListener; values 0 and 1 show the banner.
            binding.foodDetail.banner.visibility = View.VISIBLE
        }
        setListener()
        // Logged on every init, even when the banner stays hidden because the tap count has
        // reached 2.
        PRAnalytics.getInstance().log("食材_テキストバナー_表示_$URL")
    }

    /**
     * Called from each init, so every listener is reassigned on the same views rather than
     * stacked.
     */
    private fun setListener() {
        binding.backButton.setOnClickPreListener {
            requireActivity().supportFragmentManager.popBackStack()
        }
        binding.foodDetail.banner.setOnClickPreListener {
            // The count is read and then written back plus one; for example, 1 becomes 2, and from
            // the next init on the banner is no longer made visible.
            val count =
                SharedPreferenceUtils.getInt(activity, "detail_banner_click_count", 0)
            SharedPreferenceUtils.saveInt(
                activity,
                "detail_banner_click_count",
                count + 1
            )
            requireActivity().supportFragmentManager.beginTransaction()
                .add(android.R.id.content, WebFragment.newInstance("お知らせ", URL, ""))
                .addToBackStack(null)
                .commit()
            PRAnalytics.getInstance().log("食材_テキストバナー_タップ_$URL")
        }
        binding.foodDetail.todayButton.setOnClickPreListener {
            setEatDateToday()
        }
        // Does nothing when no mark is set, so repeated taps do not repaint anything.
        binding.foodDetail.emotionNotSelectd.setOnClickPreListener {
            if (mEmotionId > 0) {
                resetAllMark()
                mEmotionId = 0
            }
        }
        binding.foodDetail.emotionLike.setOnClickListener { selectEmotion(it) }
        binding.foodDetail.emotionWeak.setOnClickListener { selectEmotion(it) }
        binding.foodDetail.emotionNormal.setOnClickListener { selectEmotion(it) }
        binding.foodDetail.emotionAllergy.setOnClickListener { selectEmotion(it) }
        binding.foodDetail.eatDate.setOnClickPreListener {
            // This fragment is set as the dialog's target with request code 1001 before it is
            // shown under the tag date_picker.
            val dialog = DatePickDialog()
            dialog.setTargetFragment(this, 1001)
            dialog.show(
                requireActivity().supportFragmentManager,
                "date_picker"
            )
        }
        binding.editButton.setOnClickPreListener {
            val builder = AlertDialog.Builder(requireContext())
            val items = resources.getStringArray(R.array.list_action)
            // which indexes R.array.list_action: 0 edits, 1 asks to delete and 2 only dismisses;
            // any other index does nothing.
            builder.setItems(items) { dialog, which ->
                when (which) {
                    0 -> {
                        editUserBabyFoodInfo(mFood)
                        dialog.dismiss()
                    }
                    1 -> {
                        deleteUserBabyFoodInfo(mFood)
                        dialog.dismiss()
                    }
                    2 -> {
                        dialog.dismiss()
                    }
                }
            }.show()
        }
        // Unlike the other sub-screens, this one is added to R.id.food_detail_container instead of
        // android.R.id.content.
        binding.markDetailButton.setOnClickPreListener {
            requireActivity().supportFragmentManager
                .beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .add(
                    R.id.food_detail_container,
                    MarkDescriptionWebViewFragment.newInstance()
                )
                .addToBackStack(null)
                .commit()
            PRAnalytics.getInstance().log("マークの説明")
        }
    }

    /**
     * Tapping the mark that is already selected clears every mark and sets the id to 0. Tapping
     * another mark selects only that one, maps its view id to an emotion constant, and fills in
     * today's date if none is shown. Both outcomes are then logged with the name from
     * getEmotionString.
     */
    private fun selectEmotion(view: View) {
        if (view.isSelected) {
            resetAllMark()
            mEmotionId = 0
        } else {
            unselectAllMark()
            view.isSelected = true
            when (view.id) {
                R.id.emotion_like -> mEmotionId = CommonUtils.EMOTION_LIKE
                R.id.emotion_weak -> mEmotionId = CommonUtils.EMOTION_WEAK
                R.id.emotion_normal -> mEmotionId = CommonUtils.EMOTION_NORMAL
                R.id.emotion_allergy -> mEmotionId = CommonUtils.EMOTION_ALLERGY
            }
            // Choosing a mark implies the food was eaten, so an empty date becomes today.
            if (binding.foodDetail.eatDate.text.isEmpty()) {
                setEatDateToday()
            }
        }
        val emotionString = getEmotionString(mEmotionId)
        var title = String.format("食材詳細_%s_%s", mFood.babyFoodInfo.name, emotionString)
        PRAnalytics.getInstance().log(title)
        // After a new selection a date is always present, so this second log is skipped only when
        // clearing a mark while no date is shown.
        if (binding.foodDetail.eatDate.text.isNotEmpty()) {
            title = String.format("食材詳細_%s_食べたよ", mFood.babyFoodInfo.name)
            PRAnalytics.getInstance().log(title)
        }
    }

    /**
     * Used while a mark is being chosen: the label turns blue and all marks become inactive and
     * unselected, so the caller can then select one.
     */
    private fun unselectAllMark() {
        binding.foodDetail.emotionNotSelectd.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.blue_text
            )
        )
        binding.foodDetail.emotionLike.isSelected = false
        binding.foodDetail.emotionWeak.isSelected = false
        binding.foodDetail.emotionNormal.isSelected = false
        binding.foodDetail.emotionAllergy.isSelected = false
        binding.foodDetail.emotionLike.isActivated = false
        binding.foodDetail.emotionWeak.isActivated = false
        binding.foodDetail.emotionNormal.isActivated = false
        binding.foodDetail.emotionAllergy.isActivated = false
    }

    /**
     * Used for the no-mark state: the label turns black and all marks are activated but
     * unselected.
     */
    private fun resetAllMark() {
        binding.foodDetail.emotionNotSelectd.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
        binding.foodDetail.emotionLike.isSelected = false
        binding.foodDetail.emotionWeak.isSelected = false
        binding.foodDetail.emotionNormal.isSelected = false
        binding.foodDetail.emotionAllergy.isSelected = false
        binding.foodDetail.emotionLike.isActivated = true
        binding.foodDetail.emotionWeak.isActivated = true
        binding.foodDetail.emotionNormal.isActivated = true
        binding.foodDetail.emotionAllergy.isActivated = true
    }

    /**
     * Compares the values on screen with the stored record to decide whether to notify SendPush
     * and whether to write to RealmWrapper at all.
     */
    fun save() {
        CommonUtils.hideKeyboard(activity)
        // A null result means no record has been saved for this food yet, which selects the second
        // branch below.
        val babyFoodInfo = RealmWrapper.getBabyFoodById(activity, mFood.babyFoodInfo.id)
        val selectedChildId = SharedPreferenceUtils.getInt(context, "current_selected_children_id", 0)
        // DATE_FORMAT matches the zero-padded text written by init, setEatDateToday and onDateSet,
        // so the string comparison in the last branch works.
        val format = SimpleDateFormat(DATE_FORMAT)
        var eatDate: Date? = if (binding.foodDetail.eatDate.text.isNotEmpty()) {
            mEatDateTime
        } else {
            null
        }
        // Sent on every save, even when nothing changed and no write follows.
        sendRefreshList()
        var isNewValue = true
        // A stored date, no date now and an empty memo counts as removal; isNewValue stays true,
        // so the null date is still written.
        if (eatDate == null && babyFoodInfo != null && babyFoodInfo.eatDate != null && binding.foodDetail.memo.text.toString().isEmpty()
        ) {
            Log.d("plusr", "削除")
            SendPush.done(activity, mFood.babyFoodInfo.name, "REMOVED")
        } else if (babyFoodInfo == null) {
            if (eatDate != null || mEmotionId > 0 || binding.foodDetail.memo.text.toString().isNotEmpty()) {
                SendPush.done(activity, mFood.babyFoodInfo.name, "MODIFIED")
            } else {
                isNewValue = false
            }
        } else if (babyFoodInfo.eatDate == null) {
            if (eatDate != null || babyFoodInfo.emotion != mEmotionId || (babyFoodInfo.memo != null && babyFoodInfo.memo != binding.foodDetail.memo.text.toString()) || babyFoodInfo.memo == null && binding.foodDetail.memo.text.toString().isNotEmpty()) {
                SendPush.done(activity, mFood.babyFoodInfo.name, "MODIFIED")
            } else {
                isNewValue = false
            }
        } else {
            val eatDate2 = format.format(babyFoodInfo.eatDate)
            if (eatDate2 != binding.foodDetail.eatDate.text.toString() || babyFoodInfo.emotion != mEmotionId || babyFoodInfo.memo != null && babyFoodInfo.memo != binding.foodDetail.memo.text.toString() || babyFoodInfo.memo == null && binding.foodDetail.memo.text.toString()
                .isNotEmpty()
            ) {
                SendPush.done(activity, mFood.babyFoodInfo.name, "MODIFIED")
            } else {
                isNewValue = false
            }
        }
        // The last argument comes from the is_backup_first preference, defaulting to false.
        if (isNewValue) {
            RealmWrapper.saveValues(
                activity,
                mFood.babyFoodInfo.id,
                mFood.babyFoodInfo.fireStoreId,
                selectedChildId,
                eatDate,
                mEmotionId,
                binding.foodDetail.memo.text.toString(),
                SharedPreferenceUtils.getBoolean(activity, "is_backup_first", false)
            )
        }
    }

    /**
     * DatePicker months are zero-based, hence month + 1; for example, month 0 and day 5 become
     * /01/05. The current clock time is appended, so the stored date carries the time when the
     * date was picked.
     */
    override fun onDateSet(view: DatePicker, year: Int, month: Int, day: Int) {
        val currentTimeStamp = Date()
        val dateString = String.format("%d/%02d/%02d", year, month + 1, day)
        val timeString =
            SimpleDateFormat(TIME_FORMAT).format(currentTimeStamp)
        val sdf = SimpleDateFormat(DATE_TIME_FORMAT)
        val setDate = "$dateString $timeString"
        // If parsing fails, neither mEatDateTime nor the shown text changes.
        try {
            mEatDateTime = sdf.parse(setDate)
            binding.foodDetail.eatDate.text = dateString
        } catch (e: ParseException) {
            e.printStackTrace()
        }
    }

    override fun screenName(): String {
        return "食材詳細"
    }

    /*--- ユーザー入力の食材の編集を行うためのダイアログ関連 ---*/
    private fun editUserBabyFoodInfo(detail: BabyFoodDetail) {
        // Opens UserFoodFragment with only the food id; the other two arguments are null.
        requireActivity().supportFragmentManager
            .beginTransaction()
            .add(
                android.R.id.content,
                UserFoodFragment.newInstance(null, detail.babyFoodInfo.id, null)
            )
            .addToBackStack(null)
            .commit()
    }

    /**
     * On OK, the handler broadcasts a refresh, deletes the row through UserBabyFoodInfoDao,
     * rebuilds the merged info, sends REMOVED, deletes the Realm values, shows a toast and leaves
     * the screen. Cancel does nothing.
     */
    private fun deleteUserBabyFoodInfo(detail: BabyFoodDetail) {
        val id = detail.babyFoodInfo.id
        val babyFoodName = detail.babyFoodInfo.name
        AlertDialog.Builder(requireContext())
            .setTitle(resources.getString(R.string.confirm))
            .setMessage(String.format(resources.getString(R.string.confirm_delete_message), babyFoodName))
            .setPositiveButton(
                "OK"
            ) { dialog, _ ->
                sendRefreshList()
                UserBabyFoodInfoDao(activity).delete(id, true)
                BabyFoodInfoManager.createMergeBabyFoodInfo(activity)
                Log.d("plusr", "削除")
                SendPush.done(activity, mFood.babyFoodInfo.name, "REMOVED")
                RealmWrapper.deleteValues(
                    activity,
                    mFood.babyFoodInfo.id,
                    mFood.babyFoodInfo.fireStoreId,
                    SharedPreferenceUtils.getBoolean(activity, "is_backup_first", false)
                )
                val text = String.format(
                    resources.getString(R.string.confirm_delete_complete),
                    babyFoodName
                )
                CommonUtils.showToast(activity, text)
                dialog.dismiss()
                // Set before popBackStack so that when removal leads to onDetach, save is skipped.
                deleted = true
                requireActivity().supportFragmentManager.popBackStack()
            }
            .setNegativeButton("キャンセル", null)
            .show()
    }

    /**
     * Receivers get the food's category and a flag marking the detail screen as the sender.
     */
    private fun sendRefreshList() {
        val intent = Intent()
        intent.action = "ACTION_REFRESH_RECEIVE"
        intent.putExtra("ACTION_REFRESH_RECEIVE_CATEGORY_ID", mFood.babyFoodInfo.category)
        intent.putExtra("ACTION_REFRESH_RECEIVE_FROM_DETAIL", true)
        LocalBroadcastManager.getInstance(requireActivity()).sendBroadcast(intent)
    }

    /*--- 各種関数 ---*/
    private fun setEatDateToday() {
        // Keeps the current time of day as well, while the text shows only the day.
        mEatDateTime = Date()
        binding.foodDetail.eatDate.text = DateFormat.format("yyyy/MM/dd", mEatDateTime)
    }

    /**
     * The URL comes from limitationViewModel for the food-detail limitation type; the tap event
     * carries the same parameters as the view event.
     */
    private fun goLiftLimitationLP() {
        val url =
            limitationViewModel.getLiftLimitationUrl(LimitationWithImageView.LimitationTypeWithoutLimitationView.FoodDetail)
        requireActivity().supportFragmentManager.beginTransaction()
            .add(android.R.id.content, WebFragment.newInstance("お知らせ", url, ""))
            .addToBackStack(null).commit()
        ADEvent.ad_機能制限_tap.sendLog(
            listOf(
                EventParamString(EventParamKey.DETAIL, "食材詳細バナー"),
                EventParamString(EventParamKey.FOOD_NAME, requireArguments().getString(ARGS_BABY_FOOD_NAME)),
                EventParamString(EventParamKey.FOOD_ID, requireArguments().getString(ARGS_BABY_FOOD_ID))
            )
        )
    }

    companion object {
        const val TAG = "FoodDetailFragment"
        /**
         * Argument keys are private, so newInstance is the only way shown here to build valid
         * arguments.
         */
        private const val ARGS_BABY_FOOD_INFO_ID =
            "args_baby_food_info_id"
        private const val ARGS_BABY_FOOD_NAME = "args_food_name"
        private const val ARGS_BABY_FOOD_ID = "args_food_id"
        private const val DATE_FORMAT = "yyyy/MM/dd"
        /**
         * DATE_TIME_FORMAT is DATE_FORMAT and TIME_FORMAT joined by a space, matching the string
         * onDateSet builds before parsing.
         */
        private const val TIME_FORMAT = "HH:mm:ss.SSS"
        private const val DATE_TIME_FORMAT = "yyyy/MM/dd HH:mm:ss.SSS"
        private const val URL = "https://campaign.example/campaign/top?utm_source=step&utm_medium=shokuzai_ue"

        /**
         * babyFoodInfoId selects the record that init loads; foodName and foodId go only into
         * analytics parameters.
         */
        @JvmStatic
        fun newInstance(
            babyFoodInfoId: Int,
            foodName: String?,
            foodId: String?
        ): FoodDetailFragment {
            val bundle = Bundle()
            bundle.putInt(ARGS_BABY_FOOD_INFO_ID, babyFoodInfoId)
            bundle.putString(ARGS_BABY_FOOD_NAME, foodName)
            bundle.putString(ARGS_BABY_FOOD_ID, foodId)
            val fragment = FoodDetailFragment()
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Maps an emotion id to its analytics label; 0 and any unknown id map to the no-mark
         * label.
         */
        fun getEmotionString(emotionId: Int): String {
            val emotion: String
            when (emotionId) {
                CommonUtils.EMOTION_LIKE -> emotion = "すき"
                CommonUtils.EMOTION_WEAK -> emotion = "にがて"
                CommonUtils.EMOTION_NORMAL -> emotion = "ふつう"
                CommonUtils.EMOTION_ALLERGY -> emotion = "アレルギー"
                else -> emotion = "なし"
            }
            return emotion
        }
    }
}
