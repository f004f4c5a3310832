/*
 * Shows a web page inside a WebView, with either a titled toolbar or back/forward browser buttons,
 * depending on whether a title argument was given. The URL and title come from the fragment
 * arguments set by newInstance. When no URL is given, the page is chosen from the child list in
 * SettingChildViewModel, using each child's age in months. Page events from PRWebView drive the
 * progress indicator, the button icons and the campaign URL tracking. Closing pops the back stack
 * and notifies the host through WebFragmentCallback.
 */
package jp.co.fenvelin.android.stepbabyfood.fragments

import android.app.AlertDialog
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import java.util.Calendar
import jp.co.fenvelin.android.stepbabyfood.R
import jp.co.fenvelin.android.stepbabyfood.core.Util
import jp.co.fenvelin.android.stepbabyfood.databinding.FragmentWebBinding
import jp.co.fenvelin.android.stepbabyfood.viewmodel.BottomNavigationViewModel
import jp.co.fenvelin.android.stepbabyfood.viewmodel.CampaignViewModel
import jp.co.fenvelin.android.stepbabyfood.viewmodel.FirstAdViewModel
import jp.co.fenvelin.android.stepbabyfood.viewmodel.SettingChildViewModel
import jp.co.fenvelin.android.stepbabyfood.views.PRWebView

/**
 * [Fragment] subclass.
 * Use the [WebFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class WebFragment: Fragment(), PRWebView.Listener {
    /**
     * Set only when the host context implements WebFragmentCallback; otherwise it stays null and
     * close() only pops the back stack.
     */
    private var mCallback: WebFragmentCallback? = null

    private lateinit var binding: FragmentWebBinding
    private var viewModel: SettingChildViewModel? = null
    private val bottomNavigationViewModel: BottomNavigationViewModel by activityViewModels()
    private val firstAdViewModel: FirstAdViewModel by activityViewModels()
    private val campaignViewModel: CampaignViewModel by activityViewModels()

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = FragmentWebBinding.inflate(inflater, container, false).apply {
            lifecycleOwner   = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A non-null title shows the titled toolbar and hides the browser buttons; a null title,
        // as from the no-argument newInstance, does the reverse.
        requireArguments().getString(ARG_TITLE)?.let {
            binding.title.text = requireArguments().getString(ARG_TITLE)
            binding.toolbar.visibility = View.VISIBLE
            binding.browserTool.visibility = View.GONE
        } ?: apply {
            binding.toolbar.visibility = View.GONE
            binding.browserTool.visibility = View.VISIBLE
        }

        binding.webView.setListener(this)
        loadUrl()
        // Back is consumed only on key-up and only while the WebView has history; returning false
        // lets the host handle back otherwise.
        binding.webView.setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                if (binding.webView.canGoBack()) {
                    goBack()
                    true
                } else
                    false
            } else
                false
        }

        binding.message.visibility = View.GONE

        // In staging this replaces the title set above, and tapping it shows the raw URL argument
        // in a dialog.
        if (Util.isStaging()) {
            binding.title.text = getString(R.string.debug_button_webview)

            binding.title.setOnClickListener {
                AlertDialog.Builder(requireContext())
                    .setMessage(requireArguments().getString(ARG_URL))
                    .setPositiveButton("OK", null).show()
            }
        }

        // Assigned here so it is ready when onActivityCreated runs next in the fragment lifecycle
        // and observes the children list.
        viewModel = ViewModelProvider(requireActivity()).get(SettingChildViewModel::class.java)
    }

    private fun loadUrl() {
        // With no URL argument nothing loads here; the page comes instead from the children
        // observer in onActivityCreated.
        binding.webView.loadUrl(requireArguments().getString(ARG_URL) ?: return)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel?.let {
            it.childrenList?.observe(viewLifecycleOwner, { children ->
                requireArguments().getString(ARG_URL) ?: run {
                    children.forEach {
                        val birthDay = Calendar.getInstance().let {
                            cal -> cal.time = it.component4()
                            cal
                        }

                        // Children whose component7 is false are skipped and trigger no load.
                        if (!it.component7()) return@forEach

                        // i counts whole months from birth that have already passed, capped at 72.
                        // For a child born 14 months and a few days ago, adding 15 months passes
                        // now, so i ends at 14.
                        var i = 0
                        while (i < 6 * 12) {
                            birthDay.add(Calendar.MONTH, 1)
                            if (System.currentTimeMillis() < birthDay.timeInMillis) {
                                break
                            }
                            i++
                        }

                        // Buckets by months: 0 gives "shinseiji", 5 gives "seigo-5", 14 gives
                        // "1-sai", and the 72 cap gives "6-sai".
                        val age = when {
                            i < 1 -> "shinseiji"
                            i < 12 -> "seigo-" + i.toString()
                            i < 24 -> "1-sai"
                            i < 36 -> "2-sai"
                            i < 48 -> "3-sai"
                            i < 60 -> "4-sai"
                            i < 72 -> "5-sai"
                            else -> "6-sai"
                        }
                        // Each qualifying child issues its own load, so a later child's page
                        // replaces an earlier one's.
                        binding.webView.loadUrl("https://babyfood.example/ikuji/shokuji?age=$age")
                    }
                }
            })
        }

        binding.back.setOnClickListener {
            goBack()
        }

        binding.close.setOnClickListener {
            close()
        }

        binding.browserBack.setOnClickListener {
            binding.webView.goBack()
        }

        binding.browserGo.setOnClickListener {
            binding.webView.goForward()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is WebFragmentCallback) {
            mCallback = context
        }
    }

    override fun onPageStartedLogic(view: WebView, url: String, favicon: Bitmap?) {
        binding.progressDialog.visibility = View.VISIBLE
    }

    /**
     * Swaps the back and forward icons to their active versions only when the WebView has history
     * in that direction.
     */
    override fun onPageFinishedLogic(view: WebView, url: String) {
        binding.progressDialog.visibility = View.GONE
        if (binding.webView.canGoBack())
            binding.browserBack.setImageResource(R.mipmap.browser_back_active)
        else
            binding.browserBack.setImageResource(R.mipmap.browser_back)

        if (binding.webView.canGoForward())
            binding.browserGo.setImageResource(R.mipmap.browser_go_active)
        else
            binding.browserGo.setImageResource(R.mipmap.browser_go)
    }

    /**
     * Either steps back in the WebView history or, with no history, closes the fragment.
     */
    override fun onRedirect(url: String, isMarket: Boolean) {
        goBack()
    }

    override fun doUpdateVisitedHistoryLogic(webView: WebView?, url: String?, isReload: Boolean) {
        // Reports every history update, including reloads, to the shared CampaignViewModel.
        campaignViewModel.onUrlChanged(url)
    }

    override fun shouldOverrideUrlLoadingLogic(webView: WebView, url: String): Boolean {
        return false
    }

    /**
     * Shared by the toolbar back button, the hardware back key and redirects, so history is always
     * stepped through before closing.
     */
    private fun goBack() {
        if (binding.webView.canGoBack()) binding.webView.goBack()
        else close()
    }

    /**
     * Pops this fragment first, then notifies the host if it registered as a callback.
     */
    private fun close() {
        requireActivity().supportFragmentManager.popBackStack()
        mCallback?.onBackClicked()
    }

    override fun onResume() {
        super.onResume()
        binding.webView.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.webView.onPause()
    }

    override fun onDetach() {
        // Clears the listener so page events arriving after detach no longer reach this fragment.
        binding.webView.setListener(null)
        super.onDetach()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Showing the first-screen selection happens only when this page was opened for the
        // FirstAdViewModel destination URL.
        if (requireArguments().getString(ARG_URL) == firstAdViewModel.destinationUrl) {
            // 初期画面の選択を表示
            bottomNavigationViewModel.showFirstScreenSelection()
        }
    }

    /**
     * Implemented by a host activity that wants to be notified
     * when this fragment is closed.
     */
    interface WebFragmentCallback {
        fun onBackClicked()
    }

    companion object {
        private const val ARG_TITLE = "title"
        private const val ARG_URL   = "url"

        // data is accepted but not stored in the arguments
        @JvmStatic
        fun newInstance(title: String?, url: String?, data: String? = null): WebFragment {
            // Title and URL are stored as strings, so either may be null, which selects the
            // toolbar layout and the age-based page respectively.
            return WebFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_TITLE, title)
                    putString(ARG_URL  , url)
                }
            }
        }

        @JvmStatic
        fun newInstance(): WebFragment {
            return WebFragment().apply {
                // An empty Bundle still gives requireArguments() something to return, so this
                // instance shows browser buttons and loads the age-based page.
                arguments = Bundle()
            }
        }
    }
}
