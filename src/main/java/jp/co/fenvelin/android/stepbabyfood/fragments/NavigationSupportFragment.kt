/*
 * Shows the Support tab: an Epoxy list of support articles with sticky headers, two fixed entries
 * above it, and a banner ad that appears only when no campaign is applied. Taps and an optional
 * link type passed in the arguments open either the seasonal food screen or a web view. Both are
 * opened by replacing navigation_container in the activity's fragment manager and adding the
 * change to the back stack. The binding exists only between onCreateView and onDestroyView, so
 * later code reaches views through the nullable binding. Link handling runs at most once per
 * instance, and campaign state is collected while the view is STARTED.
 */
package jp.co.fenvelin.android.stepbabyfood.fragments

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.airbnb.epoxy.stickyheader.StickyHeaderLinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import jp.co.fenvelin.android.stepbabyfood.R
import jp.co.fenvelin.android.stepbabyfood.ads.SupportBanner
import jp.co.fenvelin.android.stepbabyfood.controller.NavigationSupportController
import jp.co.fenvelin.android.stepbabyfood.controller.SupportPeriodType
import jp.co.fenvelin.android.stepbabyfood.core.PRAnalytics
import jp.co.fenvelin.android.stepbabyfood.databinding.FragmentNavigationSupportBinding
import jp.co.fenvelin.android.stepbabyfood.extensions.setOnClickPreListener
import jp.co.fenvelin.android.stepbabyfood.models.ScreenLinkType
import jp.co.fenvelin.android.stepbabyfood.utils.SharedPreferenceUtils
import jp.co.fenvelin.android.stepbabyfood.viewmodel.CampaignViewModel
import jp.lornelio.utilities.Logger
import kotlinx.coroutines.launch

@AndroidEntryPoint
class NavigationSupportFragment: Hilt_NavigationSupportFragment() {

    /**
     * Non-null only from onCreateView until onDestroyView; the view that replaces this one on the
     * back stack causes it to be cleared and rebuilt.
     */
    private var _binding: FragmentNavigationSupportBinding? = null

    internal val binding: FragmentNavigationSupportBinding?
        get() = _binding


    /**
     * Throws if arguments are missing or hold no ScreenLinkType under the key; newInstance always
     * stores one, defaulting to NONE. On API 33+ the typed getSerializable is used; below that,
     * the safe cast turns a wrong type into null, which the !! then rejects.
     */
    private val screenLinkType: ScreenLinkType by lazy {
        val bundle = arguments!!
        val serializable = if (Build.VERSION.SDK_INT >= 33) {
            bundle.getSerializable(SCREEN_LINK_TYPE_KEY, ScreenLinkType::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getSerializable(SCREEN_LINK_TYPE_KEY) as? ScreenLinkType
        }
        serializable!!
    }

    private val campaignViewModel: CampaignViewModel by activityViewModels()

    /**
     * The view is recreated with a null savedInstanceState when returning from the back stack, so
     * this flag alone stops the link from being followed a second time.
     */
    private var hasHandledLinkData = false


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = FragmentNavigationSupportBinding.inflate(inflater, container, false)
        // Data-binding observers follow the view's lifecycle, not the fragment's, so they stop
        // when the view is destroyed.
        binding.setLifecycleOwner(viewLifecycleOwner)
        _binding = binding

        // Must run after _binding is set, because it attaches the controller through binding.
        createRecyclerView()

        // キャンペーンが適用されていなければ、広告を設定する
        if (!campaignViewModel.appliedCampaignState.value) {
            // Reads the campaign state only once here; a later change to applied is handled by
            // collectStateFlow, which can only hide the ad views.
            SupportBanner.createInstance(requireActivity(), binding.banner, binding.adView)
        }

        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.header?.setTitle(getString(R.string.tab_support))

        // 旬の食材
        binding?.seasonFood?.listView?.setOnClickPreListener {
            // Analytics is logged before navigating, so the event is sent even if the transaction
            // later fails.
            sendPRAnalytics(action = "サポート_旬の食材")
            moveToSeasonScreen()
        }

        // 離乳食・幼児食で注意すべき食品
        binding?.babyInfantFood?.listView?.setOnClickPreListener {
            sendPRAnalytics(action = "サポート_離乳食・幼児食で注意すべき食品")
            moveToWebView(
                title = getString(ScreenLinkType.SUPPORT_ATTENTION_FOOD.titleRes),
                screenName = "サポート_"+getString(ScreenLinkType.SUPPORT_ATTENTION_FOOD.titleRes),
                url = ScreenLinkType.SUPPORT_ATTENTION_FOOD.url
            )
        }

        // リンク種別に応じた画面への遷移
        if (savedInstanceState == null && !hasHandledLinkData) {
            // Set before navigating, because the navigation replaces this fragment and its view is
            // recreated on return.
            hasHandledLinkData = true
            moveToHandleLinkData()
        }

        // ViewModelのState更新の受け取り
        collectStateFlow()
    }

    private fun moveToHandleLinkData() {
        // Each listed type opens a web view built from its own title and URL. SUPPORT_SEASONALFOOD
        // opens the season screen, and any other type, including NONE, leaves the Support list
        // showing.
        when(screenLinkType) {
            ScreenLinkType.SUPPORT_START,
            ScreenLinkType.SUPPORT_GOODS,
            ScreenLinkType.SUPPORT_ADVANCE,
            ScreenLinkType.SUPPORT_ATTENTION_FOOD,
            ScreenLinkType.SUPPORT_EATING,
            ScreenLinkType.SUPPORT_FROZEN,
            ScreenLinkType.SUPPORT_ALLERGY,
            ScreenLinkType.SUPPORT_FAQ,
            ScreenLinkType.SUPPORT_NUTRIENTS,
            ScreenLinkType.SUPPORT_5_6MONTHS_ADVANCE,
            ScreenLinkType.SUPPORT_5_6MONTHS_FAQ,
            ScreenLinkType.SUPPORT_5MONTHS_TOOTH,
            ScreenLinkType.SUPPORT_7_8MONTHS_ADVANCE,
            ScreenLinkType.SUPPORT_7_8MONTHS_FAQ,
            ScreenLinkType.SUPPORT_9MONTHS_TOOTH,
            ScreenLinkType.SUPPORT_9_11MONTHS_ADVANCE,
            ScreenLinkType.SUPPORT_9_11MONTHS_FAQ,
            ScreenLinkType.SUPPORT_COMPENSATE,
            ScreenLinkType.SUPPORT_EATING_OUT_MENU -> {
                // The title resource serves both as the page title and, with a "サポート_" prefix, as
                // the analytics screen name.
                moveToWebView(
                    title = getString(screenLinkType.titleRes),
                    screenName = "サポート_"+getString(screenLinkType.titleRes),
                    url = screenLinkType.url
                )
            }

            ScreenLinkType.SUPPORT_SEASONALFOOD -> {
                moveToSeasonScreen()
            }

            else -> {
            }
        }
    }

    /**
     *  旬の食材画面へ遷移
     */
    private fun moveToSeasonScreen() {
        // Replacing the container destroys this fragment's view; pressing back restores it and
        // runs onCreateView and onViewCreated again.
        requireActivity().supportFragmentManager
            .beginTransaction()
            .replace(R.id.navigation_container, SeasonFragment())
            .addToBackStack("SeasonFragment")
            .commit()
    }

    /**
     * ViewModelのState更新
     */
    private fun collectStateFlow() {
        viewLifecycleOwner.lifecycleScope.launch {
            // This uses the view's lifecycle, so it ends when the view is destroyed. Every view
            // access is still null-checked.
            viewLifecycleOwner.repeatOnLifecycle(state = Lifecycle.State.STARTED) {
                // キャンペーンの表示切替
                campaignViewModel.appliedCampaignState.collect{ isApplied ->
                    if (isApplied) {
                        // Only hides the ad views: a later false value leaves them hidden.
                        binding?.adView?.visibility = View.GONE
                        binding?.banner?.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * 解析イベント送信のメソッド
     */
    private fun sendPRAnalytics(category: String = "ユーザー操作", action: String) {
        // The third analytics argument is always an empty string here.
        PRAnalytics.getInstance().log(category, action, "")
    }

    /**
     * サポート Controller初期化
     */
    private fun createRecyclerView() {
        // Each item tap from the controller logs its category and action, then opens the web view
        // for that item.
        val controller = NavigationSupportController(requireContext()) { category, action, title, screenName, url ->
            sendPRAnalytics(category, action)
            moveToWebView(title, screenName, url)
        }

        val manager = StickyHeaderLinearLayoutManager(
            /* context = */ requireContext()
        )

        binding?.recyclerView?.setController(controller)
        binding?.recyclerView?.setLayoutManager(manager)

        // After the build is requested, the stored "current_period" value (0 when absent) maps to
        // a period type, and the list scrolls so its header sits at the top. For example,
        // headerIndex 1 gives position 2 with offset 0.
        controller.requestModelBuild()

        // 離乳食/幼児食の選択により移動先を変更させる
        val selectedPeriodType = SharedPreferenceUtils.getInt(
                /* context = */ context,
                /* key = */ "current_period",
                /* defaultValue = */ 0
        ).let { period ->
            SupportPeriodType.of(period)
        }
        // 遷移先はHeaderのindexになる為、1ヘッダー:2アイテムから倍数で位置を算出する
        manager.scrollToPositionWithOffset(selectedPeriodType.headerIndex * 2, 0)
    }

    /**
     * Webビュー画面へ遷移
     */
    private fun moveToWebView(title: String, screenName: String, url: String) {
        // スクリーン名の「（」や「）」が全角になっているため、ログの表記に合わせて
        // 半角文字に置き換えしています
        val replaceScreenName = screenName.replace("（", "(").replace("）", ")")
        // Logs the screen name after the full-width parentheses are replaced.
        Logger.debug("### replaceScreenName:[$replaceScreenName] ###")
        // The back stack entry is named by the page title.
        requireActivity().supportFragmentManager
            .beginTransaction()
            .replace(R.id.navigation_container, SupportWebViewFragment.newInstance(title, replaceScreenName, url))
            .addToBackStack(title)
            .commit()
    }


    override fun onDestroyView() {
        super.onDestroyView()

        // Later binding?. calls, such as a late flow emission, become no-ops instead of touching a
        // destroyed view.
        _binding = null
    }

    override fun screenName(): String = "サポート"


    companion object {
        private const val SCREEN_LINK_TYPE_KEY = "SCREEN_LINK_TYPE_KEY"

        /**
         * The default NONE matches no branch in moveToHandleLinkData, so the tab opens on its list
         * without navigating.
         */
        fun newInstance(screenLinkType: ScreenLinkType = ScreenLinkType.NONE): NavigationSupportFragment {
            return NavigationSupportFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(SCREEN_LINK_TYPE_KEY, screenLinkType)
                }
            }
        }
    }


}
