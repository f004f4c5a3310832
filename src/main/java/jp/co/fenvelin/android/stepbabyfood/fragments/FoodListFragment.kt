/*
 * Shows the foods of one category as a list of group headers and checkable food rows, built from
 * the shared Foods cache. onViewCreated reads the category from the arguments, installs the click
 * listeners and an empty FoodListAdapter, then calls setListLayout to fill it. A local broadcast
 * receiver, registered in onAttach and removed in onDetach, calls refresh, which reloads Foods and
 * rebuilds the list while keeping the scroll position. Tapping a food opens its detail screen,
 * toggling a check saves it through RealmWrapper and logs analytics, and the add button opens
 * either the support screen or the user food screen.
 */
package jp.co.fenvelin.android.stepbabyfood.fragments

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import dagger.hilt.android.AndroidEntryPoint
import jp.co.fenvelin.android.stepbabyfood.adapters.FoodListAdapter
import jp.co.fenvelin.android.stepbabyfood.core.AnalyticsTag
import jp.co.fenvelin.android.stepbabyfood.core.PRAnalytics
import jp.co.fenvelin.android.stepbabyfood.core.googleAnalytics4s.EventParamKey
import jp.co.fenvelin.android.stepbabyfood.core.googleAnalytics4s.EventParamString
import jp.co.fenvelin.android.stepbabyfood.core.googleAnalytics4s.event.ADEvent
import jp.co.fenvelin.android.stepbabyfood.databinding.FragmentFoodchecklistBinding
import jp.co.fenvelin.android.stepbabyfood.db.realm.RealmWrapper
import jp.co.fenvelin.android.stepbabyfood.managers.Foods
import jp.co.fenvelin.android.stepbabyfood.managers.PraiseCheckManager
import jp.co.fenvelin.android.stepbabyfood.models.BabyFoodDetail
import jp.co.fenvelin.android.stepbabyfood.models.BabyFoodType
import jp.co.fenvelin.android.stepbabyfood.models.FoodCheckListData
import jp.co.fenvelin.android.stepbabyfood.utils.SharedPreferenceUtils
import jp.co.fenvelin.android.stepbabyfood.viewmodel.CampaignViewModel
import jp.co.fenvelin.android.stepbabyfood.viewmodel.SupportPlusViewModel
import jp.lornelio.fragments.UserFoodFragment
import jp.lornelio.utilities.Logger

@AndroidEntryPoint
class FoodListFragment : Hilt_FoodListFragment() {
    private lateinit var binding: FragmentFoodchecklistBinding

    /**
     * These two are written only in refresh, just before the rebuild, and are read back right
     * after it; scrollY is the pixel top of the first visible row, so it is negative when that row
     * is partly scrolled off.
     */
    private var position = 0
    private var scrollY = 0
    /**
     * Starts at 1 until onViewCreated replaces it from the arguments; it is then the key into the
     * Foods data, the filter for broadcasts and the index into the add-food analytics tags.
     */
    private var currentCategory = 1
    private val campaignViewModel: CampaignViewModel by activityViewModels()
    private val supportPlusViewModel: SupportPlusViewModel by viewModels()

    /**
     * A category id of 0, which is also the result when the extra is missing, refreshes whatever
     * is shown; a matching id refreshes too; any other id is ignored, e.g. an id of 3 while
     * showing 1 does nothing.
     */
    private val refreshReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val categoryId = intent.getIntExtra("ACTION_REFRESH_RECEIVE_CATEGORY_ID", 0)
            if (categoryId == 0) {
                refresh(currentCategory)
            } else if (categoryId == currentCategory) {
                refresh(currentCategory)
            }
        }
    }

    /**
     * Reloads the Foods singleton first, so setListLayout rebuilds from fresh data rather than
     * from the cached lists.
     */
    private fun refresh(categoryId: Int) {
        Logger.elapsedTime()

        Foods.getInstance().refresh(activity)

        // 再描画後にスクロール位置を戻す
        if (binding.foodList.childCount != 0) {
            // The position must be taken before setListLayout, because notifyDataSetChanged
            // rebuilds the rows; e.g. first row 12 at top -40 is restored as row 12 shifted 40
            // pixels up.
            position = binding.foodList.firstVisiblePosition
            scrollY = binding.foodList.getChildAt(0).top

            setListLayout(categoryId)

            binding.foodList.setSelectionFromTop(position, scrollY)
        } else {
            // With no rows on screen there is no position to keep, so the list is only rebuilt.
            setListLayout(categoryId)
        }

        Logger.elapsedTime()
    }

    override fun onAttach(context: Context) {
        Logger.elapsedTime()

        // Only the one action is accepted, so other local broadcasts never reach the receiver.
        val filter = IntentFilter()
        filter.addAction("ACTION_REFRESH_RECEIVE")
        LocalBroadcastManager.getInstance(requireActivity())
            .registerReceiver(refreshReceiver, filter)

        Logger.elapsedTime()

        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Giving the binding the view lifecycle owner lets the data-bound layout follow the view,
        // which can be destroyed and recreated while the fragment lives.
        binding = FragmentFoodchecklistBinding.inflate(inflater, container, false).also {
            it.lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Header rows carry no detail, so only food rows with both detail and info open a screen.
        binding.foodList.onItemClickListener =
            AdapterView.OnItemClickListener { adapterView, _, position, _ ->
                val item = adapterView.adapter.getItem(position)
                val data = item as FoodCheckListData
                if (data.babyFoodDetail != null && data.babyFoodDetail!!.babyFoodInfo != null) {
                    PRAnalytics.getInstance().log("ユーザー操作", "詳細", "")
                    val fragment: Fragment = FoodDetailFragment.newInstance(
                        data.babyFoodDetail!!.babyFoodInfo.id, data.babyFoodDetail!!.babyFoodInfo.name,
                        data.babyFoodDetail!!.babyFoodInfo.fireStoreId
                    )
                    // The detail screen is added on top of the content view and put on the back
                    // stack, so Back pops it and shows this list again.
                    requireActivity().supportFragmentManager.beginTransaction()
                        .add(android.R.id.content, fragment, "FoodDetailFragment")
                        .addToBackStack("FoodDetailFragment")
                        .commit()
                }
            }
        binding.foodList.adapterListener = object : FoodListAdapter.Listener {
            override fun clickCheck(food: BabyFoodDetail, isCheck: Boolean) {
                // The backup flag is read from preferences on each tap and defaults to false when
                // it was never stored.
                RealmWrapper.updateEatCheck(
                    activity,
                    food,
                    isCheck,
                    SharedPreferenceUtils.getBoolean(activity, "is_backup_first", false)
                )
                if (isCheck) {
                    PRAnalytics.getInstance()
                        .log(String.format("食べ物リスト_%s_食べたよ", food.babyFoodInfo.name))
                    // The praise check runs only when a food is marked as eaten, never when it is
                    // unchecked.
                    PraiseCheckManager.send(activity)
                } else {
                    PRAnalytics.getInstance()
                        .log(String.format("食べ物リスト_%s_これから", food.babyFoodInfo.name))
                }
            }

            override fun clickAddFood() {
                // If no campaign is applied, SupportPlusViewModel decides whether to show the
                // support screen instead of the add-food screen.
                if (!campaignViewModel.appliedCampaignState.value) {
                    supportPlusViewModel.isShowSupportPlus { isShow ->
                        if (isShow) {
                            goToSupportPlusScreen()
                        } else {
                            goToUserFoodScreen()
                        }
                    }
                } else {
                    // With a campaign applied the support view model is not asked at all.
                    goToUserFoodScreen()
                }
            }
        }

        // An empty adapter must be in place before setListLayout, which casts the adapter and
        // fills its item list.
        binding.foodList.adapter =
            FoodListAdapter(
                activity,
                ArrayList<FoodCheckListData>(),
                true
            )

        // requireArguments throws if no arguments were set, and a missing key reads as 0.
        currentCategory =
            requireArguments().getInt("intent_category_id")
        setListLayout(currentCategory)

        Logger.elapsedTime()
    }

    /**
     * Unregisters the receiver added in onAttach.
     */
    override fun onDetach() {
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(refreshReceiver)
        super.onDetach()
    }

    /**
     * Flattens the category into rows: for a category with groups A (2 foods) and B (0 foods) the
     * list becomes header A, food, food, and B is left out.
     */
    private fun setListLayout(categoryId: Int) {
        var categoryList =
            Foods.getInstance().data
        // The cache is loaded here on demand, so the first call works even before any
        // broadcast-driven refresh.
        if (categoryList == null) {
            Foods.getInstance().refresh(context)
            categoryList =
                Foods.getInstance().data
        }
        // Both the map and the category entry are asserted non-null, so an unknown category id
        // throws here.
        val foods: List<BabyFoodType> = categoryList!![categoryId]!!
        val adapter =
            binding.foodList.adapter as FoodListAdapter
        adapter.items.clear()
        for (babyFoodCategoryInfo in foods) {
            // Skipping empty groups keeps a header from ever standing without food rows under it.
            if (babyFoodCategoryInfo.babyfoodList == null || babyFoodCategoryInfo.babyfoodList
                    .size == 0
            ) {
                continue
            }
            // Type 0 marks a header holding only the group name; type 1 marks a food row holding
            // the detail.
            val header: FoodCheckListData =
                FoodCheckListData(0, babyFoodCategoryInfo.name, null)
            adapter.items.add(header)
            for (detail in babyFoodCategoryInfo.babyfoodList) {
                val data: FoodCheckListData =
                    FoodCheckListData(1, null, detail)

                // 食材名・食材の読みがなが欠けている食材はエラーとして記録する
                val errorString: String = when {
                    // The case with both values missing is tested first, so it wins over the two
                    // single cases.
                    data.babyFoodDetail?.babyFoodInfo?.name.isNullOrEmpty() &&
                            data.babyFoodDetail?.babyFoodInfo?.yomigana.isNullOrEmpty() -> {
                        "食材名、食材の読みがながnull"
                    }
                    data.babyFoodDetail?.babyFoodInfo?.name.isNullOrEmpty() -> {
                        "食材名がnull"
                    }
                    data.babyFoodDetail?.babyFoodInfo?.yomigana.isNullOrEmpty() -> {
                        "食材の読みがながnull"
                    }
                    else -> {
                        ""
                    }
                }
                // The food is only logged, not dropped; it is still added to the list below.
                if (errorString.isNotEmpty()) {
                    val name = data.babyFoodDetail?.babyFoodInfo?.name
                    val yomigana = data.babyFoodDetail?.babyFoodInfo?.yomigana
                    val category = data.babyFoodDetail?.babyFoodInfo?.category
                    Logger.error("食材名: $name, 食材の読みがな: $yomigana, カテゴリー: $category",
                        NullPointerException("食べ物リスト:$errorString"))
                }
                adapter.items.add(data)
            }
        }

        // INVISIBLE keeps the message's space in the layout while it is hidden.
        if (adapter.items.size == 0) {
            binding.noFoodDataText.visibility = View.VISIBLE
        } else {
            binding.noFoodDataText.visibility = View.INVISIBLE
        }
        // The adapter is told once, after all rows have been replaced.
        adapter.notifyDataSetChanged()
    }

    internal fun goToUserFoodScreen() {
        // The analytics tag is picked by indexing with the current category id.
        PRAnalytics.getInstance().log(AnalyticsTag.FA_ADD_FOOD_CATEGORY[currentCategory])
        requireActivity().supportFragmentManager.beginTransaction()
            .add(
                android.R.id.content,
                UserFoodFragment.newInstance(currentCategory, null, null)
            )
            .addToBackStack(null)
            .commit()
    }

    internal fun goToSupportPlusScreen() {
        // Logs a view of the feature-limit screen with the add-ingredient detail before showing
        // it.
        ADEvent.ad_機能制限_view.sendLog(
            listOf(
                EventParamString(
                    EventParamKey.DETAIL,
                    getString(SupportPlusType.ADD_INGREDIENT.detail)
                )
            )
        )
        // The support screen is added on top under its own tag and put on the back stack, so Back
        // returns to this list.
        requireActivity().supportFragmentManager.beginTransaction()
            .add(
                android.R.id.content,
                SupportPlusFragment.newInstance(SupportPlusType.ADD_INGREDIENT),
                "support_plus_tag"
            )
            .addToBackStack(null)
            .commit()
    }
}
