/*
 * Shows a web page in a transparent, software-rendered web view and turns links that use the app's
 * own scheme into in-app screens. newInstance packs the page address and an optional code into the
 * fragment arguments, and onCreateView installs the chrome client and link listener before it
 * loads that address. When such a link is tapped, the listener first pops the back stack, then
 * picks a screen from the link's "url" query parameter and adds it over the activity content. A
 * window close requested by the page's script also pops the back stack.
 */
package jp.co.fenvelin.android.stepbabyfood.ads

import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView

import androidx.fragment.app.Fragment

import jp.co.fenvelin.android.stepbabyfood.R
import jp.co.fenvelin.android.stepbabyfood.core.PRAnalytics
import jp.co.fenvelin.android.stepbabyfood.fragments.BackupFragment
import jp.co.fenvelin.android.stepbabyfood.fragments.WebFragment
import jp.co.fenvelin.android.stepbabyfood.views.PRWebView
import jp.lornelio.fragments.FamilyFragment

class AdWebFragment : Fragment() {

    companion object {
        /**
         * Bundle keys written by newInstance; onCreateView reads URL back under the same key.
         */
        val URL = "URL"
        val CODE = "CODE"

        fun newInstance(url: String, code: String?): AdWebFragment {
            val frag = AdWebFragment()

            val args = Bundle()
            args.putString(URL, url)
            // A null code is left out of the bundle entirely, so it reads as absent rather than as
            // a stored null.
            if (code != null) {
                args.putString(CODE, code)
            }
            frag.arguments = args
            return frag
        }
    }

    lateinit var webview: PRWebView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val view = inflater.inflate(R.layout.re_fragment_image_dialog_web, container, false)
        webview = view.findViewById(R.id.webview)
        // The transparent background and software layer let whatever lies under the view show
        // through where the page draws nothing.
        webview.setBackgroundColor(Color.TRANSPARENT)
        webview.setLayerType(View.LAYER_TYPE_SOFTWARE, null)

        webview.webChromeClient = object: WebChromeClient() {
            // Runs when the page's script closes its window; it pops the most recent back-stack
            // transaction.
            override fun onCloseWindow(window: WebView?) {
                lifecycleActivity?.supportFragmentManager?.popBackStack()
            }
        }

        webview.setListener(object : PRWebView.Listener {
            override fun shouldOverrideUrlLoadingLogic(webView: WebView?, url: String?): Boolean {
                // A null URL counts as handled, so the web view loads nothing.
                if (url == null) return true
                // Only the app's own scheme is intercepted; any other URL returns false and the
                // web view loads it itself.
                if (url.startsWith("jp.co.fenvelin.stepbabyfood://")) {
                    // If the fragment is detached this does nothing, yet the link still counts as
                    // handled.
                    lifecycleActivity?.also { activity ->
                        activity.supportFragmentManager?.popBackStack()
                        val urlString = Uri.parse(url).getQueryParameter("url")
                        val targetFragment = when (urlString) {
                            "pairing" -> {
                                PRAnalytics.getInstance().log("褒め画像後40_家族共有_表示")
                                FamilyFragment.newInstance()
                            }
                            "backup" -> {
                                PRAnalytics.getInstance().log("褒め画像後40_バックアップ_表示")
                                BackupFragment.newInstance(BackupFragment.OperationType.PraiseDialog)
                            }
                            else -> {
                                WebFragment.newInstance("お知らせ", urlString, "")
                            }
                        }
                        // The screen is added on top of android.R.id.content rather than replacing
                        // it, and the back-stack entry lets Back return to the previous screen.
                        activity.supportFragmentManager?.beginTransaction()
                            ?.add(android.R.id.content, targetFragment)
                            ?.addToBackStack(null)
                            ?.commit()
                    }
                } else {
                    return false
                }
                return true
            }

            override fun onPageStartedLogic(view: WebView?, url: String?, favicon: Bitmap?) {}
            override fun onPageFinishedLogic(view: WebView?, url: String?) {}
            override fun onRedirect(url: String?, isMarket: Boolean) {}
        })

        // The page loads only when arguments exist, and the URL key must be present, as
        // newInstance always sets it.
        arguments?.let {
            val url = it.getString(URL)
            webview.loadUrl(url!!)
        }

        return view

    }

}
