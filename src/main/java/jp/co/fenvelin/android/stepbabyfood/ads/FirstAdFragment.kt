/*
 * Shows a one-time promotional "present" screen in the walkthrough, with the back key disabled
 * while it is shown. On creation it registers a back callback that swallows presses. Once the view
 * exists it wires the two buttons, observes the activity-scoped view model's image, logs display
 * events, and may set a preference flag. Accepting pops the top back-stack entry and opens a web
 * page for the view model's destination URL. Skipping pops the entry and adds the first selection
 * screen instead.
 */
package jp.co.fenvelin.android.stepbabyfood.ads

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import jp.co.fenvelin.android.stepbabyfood.R
import jp.co.fenvelin.android.stepbabyfood.core.PRAnalytics
import jp.co.fenvelin.android.stepbabyfood.core.googleAnalytics4s.EventParamKey
import jp.co.fenvelin.android.stepbabyfood.core.googleAnalytics4s.EventParamString
import jp.co.fenvelin.android.stepbabyfood.core.googleAnalytics4s.event.ADEvent
import jp.co.fenvelin.android.stepbabyfood.databinding.ReFragmentPresentBinding
import jp.co.fenvelin.android.stepbabyfood.fragments.FirstScreenSelectionFragment
import jp.co.fenvelin.android.stepbabyfood.fragments.WebFragment
import jp.co.fenvelin.android.stepbabyfood.fragments.abstracts.GA4Fragment
import jp.co.fenvelin.android.stepbabyfood.utils.SharedPreferenceUtils
import jp.co.fenvelin.android.stepbabyfood.viewmodel.FirstAdViewModel

class FirstAdFragment : GA4Fragment() {

    /**
     * Scoped to the activity, so the image and destination URL outlive this fragment and are read
     * from the same instance other screens of the activity get.
     */
    private val firstAdViewModel: FirstAdViewModel by activityViewModels()

    private lateinit var binding: ReFragmentPresentBinding

    private var isMoveToWebFragment = false

    private lateinit var backButtonCallback: OnBackPressedCallback


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ReFragmentPresentBinding.inflate(inflater, container, false)
        // Ties binding updates to the view lifecycle, so LiveData bound in the layout stops
        // updating once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListener()
        observeModel()

        PRAnalytics.getInstance().log("ウォークスルー_プレゼント_表示")
        ADEvent.ad_初回_view.sendLog(listOf(EventParamString(EventParamKey.DETAIL, firstAdViewModel.destinationUrl)))
        // The flag is written only when families mode is off; a missing preference counts as off.
        if (!SharedPreferenceUtils.getBoolean(activity as Context, "is_families_mode", false)) {
            SharedPreferenceUtils.saveBoolean(
                activity as Context,
                "is_show_first_app_usage_dialog",
                true
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        disableBackKey()
    }

    override fun onDestroy() {
        // Removes the back-swallowing callback explicitly before destruction, so it cannot keep
        // blocking back presses after this screen is gone.
        backButtonCallback.remove()
        super.onDestroy()
    }


    private fun disableBackKey() {
        // Enabled from the start, so every back press is consumed and ignored while the callback
        // is active for this fragment's lifecycle.
        backButtonCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // 何もしない
            }
        }

        requireActivity().onBackPressedDispatcher.addCallback(this, backButtonCallback)
    }

    private fun setListener() {
        binding.ok.setOnClickListener {
            isMoveToWebFragment = true
            // The pop and the following add are queued in order, so the current top entry is
            // removed before the web page is added on top of the content view.
            requireActivity().supportFragmentManager.popBackStack()
            requireActivity().supportFragmentManager.beginTransaction()
                .add(
                    android.R.id.content,
                    WebFragment.newInstance(
                        "お知らせ",
                        firstAdViewModel.destinationUrl,
                        ""
                    )
                )
                .addToBackStack(null).commit()

            PRAnalytics.getInstance().log("ウォークスルー_プレゼント_受け取る")
            ADEvent.ad_初回_tap.sendLog(listOf(EventParamString(EventParamKey.DETAIL, firstAdViewModel.destinationUrl)))
        }
        binding.skipButton.setOnClickListener {
            // Unlike the accept path, the pop is followed by logging and then the selection
            // screen.
            requireActivity().supportFragmentManager.popBackStack()

            PRAnalytics.getInstance().log("ウォークスルー_プレゼント_受け取らない")
            showFirstSelectionScreen()
        }
    }

    private fun observeModel() {
        firstAdViewModel.imageUri.observe(viewLifecycleOwner) {
            // A null URI means no downloaded image, so the bundled default drawable is shown
            // instead.
            if (it != null) {
                binding.presentImage.setImageURI(it)
            } else {
                binding.presentImage.setImageResource(R.drawable.ad_first_default)
            }
        }
    }

    private fun showFirstSelectionScreen() {
        // The tag lets the selection screen be found later by name, and the back-stack entry lets
        // it be popped.
        requireActivity().supportFragmentManager.beginTransaction()
            .add(
                android.R.id.content,
                FirstScreenSelectionFragment.newInstance(),
                "FirstScreenSelection"
            ).addToBackStack(null).commit()
    }

    override fun screenName(): String = "初回広告"

    companion object {
        const val TAG = "FirstAd"

        fun newInstance(): FirstAdFragment = FirstAdFragment()
    }
}
