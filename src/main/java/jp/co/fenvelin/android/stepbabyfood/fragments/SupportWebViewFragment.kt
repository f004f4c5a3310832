/*
 * Shows a support web page from the fragment arguments under a header, and overlays a limitation
 * view when the shared campaign state reports no applied campaign. After the view is created, it
 * loads the URL and prepares the overlay on top of the web view. It then waits five seconds before
 * collecting the campaign state, and scrolling halfway down the page can also reveal the overlay.
 * Tapping through the overlay stacks a WebFragment over the activity content and logs a tap event.
 * Every path goes through the binding, which exists only between onCreateView and onDestroyView.
 */
package jp.co.fenvelin.android.stepbabyfood.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.android.AndroidEntryPoint
import jp.co.fenvelin.android.stepbabyfood.core.googleAnalytics4s.EventParamKey
import jp.co.fenvelin.android.stepbabyfood.core.googleAnalytics4s.EventParamString
import jp.co.fenvelin.android.stepbabyfood.core.googleAnalytics4s.event.ADEvent
import jp.co.fenvelin.android.stepbabyfood.databinding.FragmentSupportWebviewBinding
import jp.co.fenvelin.android.stepbabyfood.models.ScreenLinkType
import jp.co.fenvelin.android.stepbabyfood.viewmodel.CampaignViewModel
import jp.co.fenvelin.android.stepbabyfood.views.LimitationWithImageView
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SupportWebViewFragment : Hilt_SupportWebViewFragment() {
    companion object {
        private const val TITLE_KEY = "TITLE_KEY"
        private const val SCREEN_NAME_KEY = "SCREEN_NAME_KEY"
        private const val URL_KEY = "URL_KEY"
        private const val DELAY_SHOW_LIMITATION_TIME = 5000L

        /**
         * Build instances only through this factory, because title, screen name and url are read
         * back lazily from these argument keys.
         */
        fun newInstance(title: String, screenName: String, url: String): SupportWebViewFragment {
            return SupportWebViewFragment().apply {
                arguments = Bundle().apply {
                    putString(TITLE_KEY, title)
                    putString(SCREEN_NAME_KEY, screenName)
                    putString(URL_KEY, url)
                }
            }
        }
    }

    override fun screenName(): String? {
        return requireArguments().getString(SCREEN_NAME_KEY)
    }

    /**
     * A missing title falls back to an empty string.
     */
    private val title: String by lazy {
        requireArguments().getString(TITLE_KEY) ?: ""
    }

    /**
     * A missing url throws on first access, which happens in onViewCreated when the page is
     * loaded.
     */
    private val url: String by lazy {
        requireArguments().getString(URL_KEY) ?: throw IllegalArgumentException("require webview url")
    }

    /**
     * Scoped to the hosting activity, so the campaign state is shared with other screens of that
     * activity.
     */
    internal val campaignViewModel: CampaignViewModel by activityViewModels()

    private var _binding: FragmentSupportWebviewBinding? = null

    // This property is only valid between onCreateView and onDestroyView.
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSupportWebviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.header.apply {
            setTitle(title)
            setLeftButtonListener { requireActivity().onBackPressed() }
        }

        binding.webView.apply {
            loadUrl(this@SupportWebViewFragment.url)
            // The listener detaches itself in handleWebViewScroll once a campaign is applied or
            // the overlay is shown, so the check stops after the first decision.
            setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                handleWebViewScroll(scrollY)
            }
        }

        setLimitationView()

        collectStateFlow()
    }

    // region state flow
    private fun collectStateFlow() {
        viewLifecycleOwner.lifecycleScope.launch {
            // The block restarts each time the view reaches STARTED, so the five second delay
            // applies again after every stop and start before the overlay is updated.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                campaignViewModel.appliedCampaignState
                    .onStart { delay(DELAY_SHOW_LIMITATION_TIME) }
                    .collect { onStateChangedAppliedCampaign(it) }
            }
        }
    }

    private fun onStateChangedAppliedCampaign(isAppliedCampaign: Boolean) {
        // The page matching SUPPORT_ATTENTION_FOOD is left untouched here. For other pages, false
        // shows the overlay and logs a view event on each emission, and true hides it.
        if (url != ScreenLinkType.SUPPORT_ATTENTION_FOOD.url) {
            if (!isAppliedCampaign) {
                binding.limitationView.visibility = View.VISIBLE
                ADEvent.ad_機能制限_view.sendLog(listOf(
                    EventParamString(EventParamKey.DETAIL, "サポート"),
                    EventParamString(EventParamKey.SUPPORT, title),
                ))
            } else {
                binding.limitationView.visibility = View.GONE
            }
        }
    }

    private fun handleWebViewScroll(scrollY: Int) {
        binding.apply {
            when {
                // The applied campaign is checked first, so a scroll never reveals the overlay
                // while it is true. Otherwise, with a web view 2000 px high, the overlay appears
                // once scrollY reaches 1000.
                campaignViewModel.appliedCampaignState.value -> webView.setOnScrollChangeListener(
                    null
                )
                scrollY >= (webView.height / 2) -> {
                    webView.setOnScrollChangeListener(null)
                    limitationView.visibility = View.VISIBLE
                }
            }
        }
    }
    // endregion

    // region bind already view image view
    private fun setLimitationView() {
        // The web view is passed as the root view, and the click callback receives the landing
        // page URL to open.
        binding.limitationView.prepare(
            rootView = binding.webView,
            type = LimitationWithImageView.LimitationType.Support,
            clickAction = { urlLimitationLP -> gotoLimitationLP(urlLimitationLP) }
        )
    }

    private fun gotoLimitationLP(urlLimitationLP: String) {
        // Using add keeps this fragment underneath, and the back stack entry lets back remove the
        // WebFragment again.
        requireActivity().supportFragmentManager
            .beginTransaction()
            .add(
                android.R.id.content,
                WebFragment.newInstance(
                    title = "お知らせ",
                    url = urlLimitationLP,
                    data = ""
                )
            )
            .addToBackStack(null)
            .commit()
        ADEvent.ad_機能制限_tap.sendLog(listOf(
            EventParamString(EventParamKey.DETAIL, "サポート"),
            EventParamString(EventParamKey.SUPPORT, title),
        ))
    }

    // endregion

    override fun onDestroyView() {
        super.onDestroyView()
        // Any binding access after this throws, because the getter force-unwraps the null.
        _binding = null
    }
}
