/*
 * Lets the user search baby foods by text and shows the matches in a list, rerunning the database
 * query on every keystroke, on submit and whenever a local refresh broadcast arrives. The query
 * listener stores the current text in searchWord, which refresh reads to build a new list adapter
 * and which goToUserFoodScreen passes on. Tapping a row adds a detail screen on top of this one.
 * The add button opens either the user food screen or a support-plus screen, depending on campaign
 * state and the support-plus view model's answer. The broadcast receiver is registered in onAttach
 * and removed in onDetach.
 */
package jp.lornelio.fragments

import android.app.SearchManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.facebook.R
import dagger.hilt.android.AndroidEntryPoint
import jp.co.fenvelin.android.stepbabyfood.adapters.FoodListAdapter
import jp.co.fenvelin.android.stepbabyfood.core.PRAnalytics
import jp.co.fenvelin.android.stepbabyfood.core.googleAnalytics4s.EventParamKey
import jp.co.fenvelin.android.stepbabyfood.core.googleAnalytics4s.EventParamString
import jp.co.fenvelin.android.stepbabyfood.core.googleAnalytics4s.event.ADEvent
import jp.co.fenvelin.android.stepbabyfood.databinding.FragmentSearchBinding
import jp.co.fenvelin.android.stepbabyfood.db.realm.RealmWrapper
import jp.co.fenvelin.android.stepbabyfood.extensions.hideKeyboard
import jp.co.fenvelin.android.stepbabyfood.fragments.FoodDetailFragment
import jp.co.fenvelin.android.stepbabyfood.fragments.SupportPlusFragment
import jp.co.fenvelin.android.stepbabyfood.fragments.SupportPlusType
import jp.co.fenvelin.android.stepbabyfood.managers.PraiseCheckManager
import jp.co.fenvelin.android.stepbabyfood.models.BabyFoodDetail
import jp.co.fenvelin.android.stepbabyfood.models.FoodCheckListData
import jp.co.fenvelin.android.stepbabyfood.utils.SharedPreferenceUtils
import jp.co.fenvelin.android.stepbabyfood.viewmodel.CampaignViewModel
import jp.co.fenvelin.android.stepbabyfood.viewmodel.SupportPlusViewModel
import jp.co.fenvelin.android.stepbabyfood.utils.CommonUtils as Util

@AndroidEntryPoint
class SearchFragment : Hilt_SearchFragment() {


    /**
     * Set in onCreateView; refresh and the listeners read it, so they assume the view has already
     * been created.
     */
    private lateinit var binding: FragmentSearchBinding

    /**
     * Its lifetime follows attach and detach, not the view, because onAttach and onDetach register
     * and unregister it.
     */
    private val refreshReceiver = object : BroadcastReceiver() {
        // 更新通知を受けたら検索結果を再読み込みする
        override fun onReceive(context: Context, intent: Intent) {
            refresh()
        }
    }

    /**
     * Scoped to the activity, so campaign state is shared with other screens; the support-plus
     * model below belongs to this fragment alone.
     */
    private val campaignViewModel: CampaignViewModel by activityViewModels()
    private val supportPlusViewModel: SupportPlusViewModel by viewModels()

    /**
     * Starts empty, and a null query never overwrites it. While it is empty, refresh hides the
     * no-results message even if the list is empty.
     */
    private var searchWord: String = ""

    companion object {
        /**
         * Attaches an empty Bundle, so the fragment takes no arguments.
         */
        fun newInstance(): SearchFragment {
            val fragment = SearchFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentSearchBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.searchView.requestFocus()
        PRAnalytics.getInstance().log("食材を探す")
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        hideSearchPlate()
        binding.searchedListview.emptyView = binding.emptyView
        // 虫眼鏡ボタンを消して入力領域をひろげる
        binding.searchView.isIconified = false
        binding.searchView.setIconifiedByDefault(false)
        setOnQueryTextFocusChangeListener()

        // SearchConfiguration を SearchView にセット
        val manager = requireActivity().getSystemService(Context.SEARCH_SERVICE) as SearchManager
        // Uses the searchable configuration declared for the hosting activity's component.
        binding.searchView.setSearchableInfo(manager.getSearchableInfo(requireActivity().componentName))
        // 食材詳細画面に遷移させるリスナーなどを設定
        setListener()
    }

    // SearchViewのデフォルトの枠線を消す
    private fun hideSearchPlate() {
        binding.searchView.findViewById<View>(R.id.search_plate)?.let { view ->
            view.setBackgroundColor(Color.TRANSPARENT)
        }
    }

    // SearchViewフォーカスイベント
    private fun setOnQueryTextFocusChangeListener() {
        binding.searchView.setOnQueryTextFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                val imm =
                    requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // Shows the keyboard for whichever child actually holds focus inside the
                // SearchView.
                imm.showSoftInput(view.findFocus(), 0)
            }
        }
    }

    private fun setListener() {
        // Each row item is a FoodCheckListData; its id, name and fireStoreId identify the food for
        // the detail screen.
        binding.searchedListview.setOnItemClickListener { adapterView, _, i, _ ->
            // リスト内の食材をタップしたとき
            val checkListData = adapterView.adapter.getItem(i) as FoodCheckListData
            val fragment = FoodDetailFragment.newInstance(
                checkListData.babyFoodDetail.babyFoodInfo.id,
                checkListData.babyFoodDetail.babyFoodInfo.name,
                checkListData.babyFoodDetail.babyFoodInfo.fireStoreId
            )
            // Uses add rather than replace, so this fragment stays underneath and Back returns to
            // the same results.
            requireActivity().supportFragmentManager.beginTransaction()
                .add(android.R.id.content, fragment, "FoodDetailFragment")
                .addToBackStack("FoodDetailFragment").commit()
            binding.searchView.clearFocus()
        }

        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Returning false from either callback leaves SearchView to carry out its default
            // handling after the list has been refreshed.
            override fun onQueryTextSubmit(query: String?): Boolean {
                if (query != null) {
                    searchWord = query
                }
                refresh()
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                if (newText != null) {
                    searchWord = newText
                }
                refresh()
                return false
            }
        })

        binding.addFood.setOnClickListener {
            hideKeyboard()
            // If a campaign has been applied, the user goes straight to adding a food. Otherwise
            // the view model answers through a callback: true shows the support-plus screen, and
            // false also leads to the user food screen.
            if (campaignViewModel.appliedCampaignState.value) {
                goToUserFoodScreen()
            } else {
                supportPlusViewModel.isShowSupportPlus {
                    if (it) {
                        goToSupportPlusScreen()
                    } else {
                        goToUserFoodScreen()
                    }
                }
            }
        }

        binding.backButton.setOnClickListener {
            hideKeyboard()
            // Pops the top entry of the activity's back stack, which removes this screen when it
            // was added with a back stack entry.
            requireActivity().supportFragmentManager.popBackStack()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val intentFilter = IntentFilter()
        // Only broadcasts sent with exactly this action string reach refreshReceiver.
        intentFilter.addAction("ACTION_REFRESH_RECEIVE")
        LocalBroadcastManager.getInstance(requireActivity())
            .registerReceiver(refreshReceiver, intentFilter)
    }

    override fun onDetach() {
        activity?.let {
            Util.hideKeyboard(it)
        }
        // Runs before super.onDetach, while the activity is still attached, so requireActivity
        // still returns it.
        LocalBroadcastManager.getInstance(requireActivity())
            .unregisterReceiver(refreshReceiver)
        super.onDetach()
    }

    // リストの更新
    private fun refresh() {
        val similarList = RealmWrapper.getBabyFoodsByText(activity, searchWord)

        // 検索語があるのにリストが空の時
        if (similarList.isEmpty() && searchWord.isNotEmpty()) {
            binding.searchEmpty.visibility = View.VISIBLE
        } else {
            binding.searchEmpty.visibility = View.INVISIBLE
        }

        // Builds a new adapter and listener on every call, replacing the list's previous adapter.
        val adapter = FoodListAdapter(activity, similarList)
        adapter.setListener(object : FoodListAdapter.Listener {
            override fun clickCheck(
                searchFood: BabyFoodDetail?,
                isCheck: Boolean
            ) {
                // The last argument is the stored "is_backup_first" flag, which defaults to false
                // when it has never been set.
                RealmWrapper.updateEatCheck(
                    activity,
                    searchFood,
                    isCheck,
                    SharedPreferenceUtils.getBoolean(activity!!, "is_backup_first", false)
                )
                // Checking an item logs the food name, hides the keyboard and triggers the praise
                // check; unchecking only logs. With a null name, %s writes the text "null" into
                // the log label.
                if (isCheck) {
                    PRAnalytics.getInstance()
                        .log(String.format("食材を探す_%s_食べたよ", searchFood?.babyFoodInfo?.name))
                    hideKeyboard()
                    PraiseCheckManager.send(activity!!)
                } else {
                    PRAnalytics.getInstance()
                        .log(String.format("食材を探す_%s_これから", searchFood?.babyFoodInfo?.name))
                }
            }

            // Adding a food from a list row does nothing on this screen.
            override fun clickAddFood() {}
        })
        binding.searchedListview.adapter = adapter
    }

    /**
     * ユーザー食材追加画面へ
     */
    internal fun goToUserFoodScreen() {
        // Passes the current searchWord so the typed text goes along to the user food screen.
        requireActivity().supportFragmentManager.beginTransaction()
            .add(
                android.R.id.content,
                UserFoodFragment.newInstance(
                    3,
                    null,
                    searchWord
                )
            )
            .addToBackStack(null).commit()
    }

    /**
     * サポプラ導入画面へ
     */
    internal fun goToSupportPlusScreen() {
        // Logs the limited-feature view event, with the ADD_INGREDIENT detail string, before the
        // screen is shown.
        ADEvent.ad_機能制限_view.sendLog(
            listOf(
                EventParamString(
                    EventParamKey.DETAIL,
                    getString(SupportPlusType.ADD_INGREDIENT.detail)
                )
            )
        )
        requireActivity().supportFragmentManager.beginTransaction()
            .add(
                android.R.id.content,
                SupportPlusFragment.newInstance(SupportPlusType.ADD_INGREDIENT),
                "support_plus_tag"
            )
            .addToBackStack(null)
            .commit()
    }

    /**
     * Matches the label that onCreateView logs through PRAnalytics.
     */
    override fun screenName() = "食材を探す"
}
