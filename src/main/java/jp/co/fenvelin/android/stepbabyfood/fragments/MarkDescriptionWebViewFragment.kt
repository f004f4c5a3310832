/*
 * Shows a fixed guide page in a WebView under a header. The header's title is the same string as
 * the screen name, and its left button pops the back stack. The binding lives from onCreateView to
 * onDestroyView and is read through a nullable getter, so code running without a view skips its
 * work instead of failing.
 */
package jp.co.fenvelin.android.stepbabyfood.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import jp.co.fenvelin.android.stepbabyfood.R
import jp.co.fenvelin.android.stepbabyfood.databinding.FragmentMarkDescriptionWebviewBinding
import jp.co.fenvelin.android.stepbabyfood.fragments.abstracts.GA4Fragment

class MarkDescriptionWebViewFragment : GA4Fragment() {

    override fun screenName(): String {
        return getString(R.string.mark_description_webview_title)
    }

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment holds no views between
     * those calls.
     */
    private var _binding: FragmentMarkDescriptionWebviewBinding? = null
    private val binding get() = _binding

    companion object {
        /**
         * The bundle is empty, and nothing here reads arguments back.
         */
        fun newInstance() = MarkDescriptionWebViewFragment().apply {
            arguments = Bundle()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentMarkDescriptionWebviewBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.header?.setTitle(getString(R.string.mark_description_webview_title))
        binding?.header?.setLeftButtonListener {
            requireActivity().supportFragmentManager.popBackStack()
        }

        // Runs on every view creation, so returning from the back stack loads the page again from
        // the start.
        binding?.webView?.loadUrl("https://app-guide.example/uploads/app_ads/step/babyfood_guide.html")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
