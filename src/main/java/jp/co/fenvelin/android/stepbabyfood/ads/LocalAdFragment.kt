/*
 * Shows a local ad image as a dialog-like screen, configured through the arguments Bundle that
 * newInstance fills with the image resource, the target URL and the daily-dialog flag. Tapping the
 * image pops the top back-stack entry, may reschedule the daily dialog, and then adds a
 * WebFragment over android.R.id.content with its own back-stack entry. Tapping close only pops the
 * back stack.
 */
package jp.co.fenvelin.android.stepbabyfood.ads

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import jp.co.fenvelin.android.stepbabyfood.R
import jp.co.fenvelin.android.stepbabyfood.fragments.WebFragment

/**
 * ローカル広告画面を表示する{@link Fragment}
 */
class LocalAdFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(
            R.layout.fragment_local_ad, container, false
        )
        // Captured once and reused by the image's click listener, both for DailyDialogManager and
        // for the support fragment manager that hosts the WebFragment transaction.
        val activity = lifecycleActivity as AppCompatActivity
        val arguments = this.arguments
        // Without arguments the image gets no picture and no click handler, but the close button
        // below is still wired.
        if (arguments != null) {
            val imageView = view.findViewById<ImageView>(
                R.id.image
            )
            imageView.setImageResource(
                arguments.getInt(ARG_IMAGE_RESOURCE_ID)
            )
            // 広告をクリックしたらWebFragmentを表示する。
            imageView.setOnClickListener {
                // The pop is only queued because popBackStack is asynchronous, and the WebFragment
                // below is then added with its own back-stack entry.
                fragmentManager?.popBackStack()
                // The flag defaults to false when absent, so only ads built with isDailyDialog
                // true call DailyDialogManager.
                if (arguments.getBoolean(IS_DAILY_DIALOG, false)) {
                    DailyDialogManager.setNextTime(activity, 10)
                }
                // The URL comes from ARG_AD_URL, which newInstance always fills with a non-null
                // String.
                activity.supportFragmentManager.beginTransaction()
                    .add(
                        android.R.id.content,
                        WebFragment.newInstance(
                            "お知らせ",
                            arguments.getString(ARG_AD_URL),
                            ""
                        )
                    )
                    .addToBackStack(null)
                    .commit()
            }
        }
        // ダイアログを閉じる
        view.findViewById<TextView>(R.id.close).setOnClickListener {
            // fragmentManager is null once the fragment is detached, and in that case the tap does
            // nothing.
            fragmentManager?.popBackStack()
        }
        return view
    }

    companion object {
        /**
         * Key for the flag that decides whether tapping the ad calls
         * DailyDialogManager.setNextTime.
         */
        private const val IS_DAILY_DIALOG = "is_daily_dialog"
        /**
         * ローカル広告のリソースIDを格納するキー
         */
        private const val ARG_IMAGE_RESOURCE_ID = "image_resource_id"

        /**
         * ローカル広告が押されたときに遷移する画面のURL
         */
        private const val ARG_AD_URL = "ad_url"

        @JvmStatic
        fun newInstance(imgResid: Int, url: String, isDailyDialog: Boolean): LocalAdFragment {
            val fragment = LocalAdFragment()
            val args = Bundle()
            args.putInt(ARG_IMAGE_RESOURCE_ID, imgResid)
            args.putString(ARG_AD_URL, url)
            args.putBoolean(IS_DAILY_DIALOG, isDailyDialog)
            fragment.arguments = args
            return fragment
        }
    }
}
