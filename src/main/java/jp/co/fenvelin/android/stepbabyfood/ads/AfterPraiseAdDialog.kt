/*
 * Shows a transparent web page, whose URL comes from the fragment arguments, as a dialog after the
 * user is praised for eating, and logs both the view and any tap to analytics. `newInstance` packs
 * a type ordinal, a URL and a checked-food count into the arguments, and `onCreateView` reads them
 * back to load the page and build the view event. Links using the app's own scheme are
 * intercepted. The dialog pops itself off the back stack, then opens a family-sharing, backup or
 * web screen chosen by the link's `url` query parameter. A page that closes its window also pops
 * the back stack.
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
import jp.co.fenvelin.android.stepbabyfood.core.googleAnalytics4s.EventParamKey
import jp.co.fenvelin.android.stepbabyfood.core.googleAnalytics4s.EventParamString
import jp.co.fenvelin.android.stepbabyfood.core.googleAnalytics4s.event.ADEvent
import jp.co.fenvelin.android.stepbabyfood.fragments.BackupFragment
import jp.co.fenvelin.android.stepbabyfood.fragments.WebFragment
import jp.co.fenvelin.android.stepbabyfood.fragments.abstracts.GA4Fragment
import jp.co.fenvelin.android.stepbabyfood.networks.models.AdAfterPraiseType
import jp.co.fenvelin.android.stepbabyfood.views.PRWebView
import jp.lornelio.fragments.FamilyFragment

class AfterPraiseAdDialog : GA4Fragment() {

    lateinit var webview: PRWebView

    companion object {
        const val TYPE = "TYPE"
        const val URL = "URL"
        private const val COUNT = "COUNT"

        /**
         * Values go into the arguments bundle so they survive fragment re-creation. `type` must be
         * an ordinal of `AdAfterPraiseType`, and `count` is the number of checked foods reported
         * in analytics.
         */
        fun newInstance(type: Int, url: String, count: Int): AfterPraiseAdDialog {
            val fragment = AfterPraiseAdDialog()
            val args = Bundle()
            args.putInt(TYPE, type)
            args.putString(URL, url)
            args.putInt(COUNT, count)
            fragment.arguments = args
            return fragment
        }
    }

    override fun screenName(): String = "食べたよ褒め後ダイアログ"

    override fun eventParam(): List<EventParamString> {
        // `requireArguments` throws if the fragment was built without arguments. A missing COUNT
        // reads as 0.
        return listOf(EventParamString(EventParamKey.NUMBER_OF_CHECKED_FOOD, requireArguments().getInt(COUNT).toString()))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.re_fragment_image_dialog_web, container, false)
        webview = view.findViewById(R.id.webview)
        webview.setBackgroundColor(Color.TRANSPARENT)
        webview.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        webview.setWebChromeClient(object : WebChromeClient() {
            // Runs when page script closes its window, and pops the activity's most recent back
            // stack entry.
            override fun onCloseWindow(window: WebView?) {
                activity?.supportFragmentManager?.popBackStack()
            }
        });
        var type: Int? = null
        var url: String? = null
        var count: Int? = null
        val arguments = arguments
        if (arguments != null) {
            type = arguments.getInt(TYPE)
            // URL is required here: `!!` throws NullPointerException if the bundle lacks it.
            url = arguments.getString(URL)!!
            webview.loadUrl(url)
            count = arguments.getInt(COUNT)
        }

        count?.let {
            PRAnalytics.getInstance().log("褒め画像後_表示_%d".format(it))
        }

        /**
         * 広告以外の場合ダイアログタイプ名を送信
         */
        val trueType = if (AdAfterPraiseType.values()[type ?: 0] == AdAfterPraiseType.Ad) {
            url
        } else {
            AdAfterPraiseType.values()[type ?: 0].detail
        }
        ADEvent.ad_食べたよ褒め後_view.sendLog(listOfNotNull(
            EventParamString(EventParamKey.DETAIL, trueType ?: ""),
            EventParamString(EventParamKey.NUMBER_OF_CHECKED_FOOD, count.toString())
        ))

        webview.setListener(
            object : PRWebView.Listener{
                override fun shouldOverrideUrlLoadingLogic(webView: WebView?, url: String?): Boolean {
                    // A null URL is reported as handled and nothing is opened.
                    if (url == null) {
                        return true
                    }
                    val scheme = "jp.co.fenvelin.stepbabyfood://"
                    // Ordinary links return false so the web view keeps handling them; only the
                    // app scheme is taken over here.
                    if (!url.startsWith(scheme)) {
                        return false
                    }

                    // Without an attached activity the link is consumed and nothing else happens.
                    val activity = activity ?: return run {
                        true
                    }

                    // The dialog's entry is popped before the target is added, so the new screen
                    // replaces it on the stack.
                    activity.supportFragmentManager.popBackStack()

                    // Reads the `url` query parameter of the scheme link, giving null when the
                    // link has none.
                    val url2 = Uri.parse(url).getQueryParameter("url")

                    /**
                     * 家族共有・バックアップの場合はダイアログタイプ名を送信
                     */
                    var analyticsContentName = url

                    var fragment: Fragment
                    // Only the Pairing and Backup type strings open native screens. Any other
                    // value, null included, is passed to `WebFragment` as a page address.
                    if (url2 == AdAfterPraiseType.Pairing.type) {
                        analyticsContentName = AdAfterPraiseType.Pairing.detail
                        PRAnalytics.getInstance().log("褒め画像後40_家族共有_表示")
                        fragment = FamilyFragment.newInstance()
                    } else if (url2 == AdAfterPraiseType.Backup.type) {
                        analyticsContentName = AdAfterPraiseType.Backup.detail
                        PRAnalytics.getInstance().log("褒め画像後40_バックアップ_表示")
                        fragment = BackupFragment.newInstance(BackupFragment.OperationType.PraiseDialog)
                    } else {
                        fragment = WebFragment.newInstance("お知らせ", url2, "")
                    }

                    activity.supportFragmentManager.beginTransaction()
                        .add(android.R.id.content, fragment)
                        .addToBackStack(null)
                        .commit()

                    // `count` is null only when the fragment had no arguments.
                    count?.let {
                        PRAnalytics.getInstance().log("褒め画像後_受け取る_%d".format(it))
                    }

                    ADEvent.ad_食べたよ褒め後_tap.sendLog(listOfNotNull(
                        EventParamString(EventParamKey.DETAIL, analyticsContentName),
                        EventParamString(EventParamKey.NUMBER_OF_CHECKED_FOOD, count?.toString() ?: "0")
                    ))

                    // True tells the web view the scheme link was handled, so it does not try to
                    // load it.
                    return true
                }

                // Page lifecycle hooks required by `PRWebView.Listener` have no work to do here.
                override fun onPageStartedLogic(view: WebView?, url: String?, favicon: Bitmap?) {

                }

                override fun onPageFinishedLogic(view: WebView?, url: String?) {

                }

                override fun doUpdateVisitedHistoryLogic(view: WebView?, url: String?, isReload: Boolean) {

                }

                override fun onRedirect(url: String?, isSokuApp: Boolean) {

                }
            }
        )
        return view
    }
}
