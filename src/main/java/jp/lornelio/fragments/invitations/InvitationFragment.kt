/*
 * Runs a three-page swipeable walkthrough with dot indicators. Its last page offers buttons to
 * start fresh, share with family, or restore data. onViewCreated wires the click handlers and, on
 * Android 13 and later, asks for notification permission. It then attaches the pager adapter and a
 * page callback that switches the indicators and buttons and sends screen analytics. When the
 * arguments carry a code, the pager jumps to its last page and a RequestFragment is opened with
 * that code. Each navigation adds a fragment over android.R.id.content with a back stack entry, so
 * this fragment stays underneath.
 */
package jp.lornelio.fragments.invitations

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import jp.co.fenvelin.android.common.agreedialog.AgreeDialogPref
import jp.co.fenvelin.android.stepbabyfood.R
import jp.co.fenvelin.android.stepbabyfood.core.PRAnalytics
import jp.co.fenvelin.android.stepbabyfood.core.googleAnalytics4s.GoogleAnalytics4
import jp.co.fenvelin.android.stepbabyfood.core.googleAnalytics4s.ScreenView
import jp.co.fenvelin.android.stepbabyfood.core.googleAnalytics4s.event.InitEvent
import jp.co.fenvelin.android.stepbabyfood.databinding.ReFragmentInvitationBinding
import jp.co.fenvelin.android.stepbabyfood.fragments.SettingChildEditFirstFragment
import jp.co.fenvelin.android.stepbabyfood.fragments.WebFragment
import jp.co.fenvelin.android.stepbabyfood.utils.ClickSpan
import jp.co.fenvelin.android.stepbabyfood.utils.Permissions
import jp.lornelio.adapters.InvitationPagerAdapter

class InvitationFragment : Fragment() {
    /**
     * Assigned in onCreateView and read by every listener and page callback, so nothing may touch
     * it before inflation; setListener is called from onViewCreated for that reason.
     */
    private lateinit var binding: ReFragmentInvitationBinding

    /**
     * Lazy, so requireContext runs only on first use, which is a tap on start or restore while the
     * fragment is attached.
     */
    private val agreeDialogPref: AgreeDialogPref by lazy {
        AgreeDialogPref.newInstance(requireContext())
    }

    /**
     * Initialized only on API 33 and above; reading it on older versions would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var launcher: ActivityResultLauncher<String>

    companion object {
        const val CODE = "code"
        // A null code leaves the Bundle empty, so the later getString(CODE) returns null and no
        // jump or RequestFragment happens. The tutorial_begin log is sent each time this factory
        // builds a fragment, not when the system recreates one.
        fun newInstance(code: String?): InvitationFragment {
            val fragment = InvitationFragment()
            fragment.arguments = Bundle().apply {
                code?.let {
                    putString(CODE, it)
                }
            }
            InitEvent.tutorial_begin.sendLog()
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ReFragmentInvitationBinding.inflate(inflater, container, false)
        // Lets data-binding observers follow the view lifecycle instead of the fragment's longer
        // one.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListener()
        // Notifications need a runtime permission from API 33, so the launcher is only registered
        // and used there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            launcher = Permissions.requestPermissionLauncher(Permissions.Companion.Permission.Notification, {}, this)
            Permissions.requestNotificationPermission(launcher, requireContext())
        }

        // The adapter must be set before itemCount is read below; without it the itemCount
        // fallback is 0, giving a last index of -1.
        binding.viewPager.adapter = InvitationPagerAdapter(requireActivity())
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            val analytics = GoogleAnalytics4.getInstance()

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // All three dots are reset and then only the one for position is lit. During a
                // drag, position is the leftmost visible page, so moving from page 0 to 1 keeps
                // the first dot lit until page 1 fully settles.
                binding.p1.setImageResource(R.drawable.shape_indicator_off)
                binding.p2.setImageResource(R.drawable.shape_indicator_off)
                binding.p3.setImageResource(R.drawable.shape_indicator_off)
                when (position) {
                    0 -> binding.p1.setImageResource(R.drawable.shape_indicator_on)
                    1 -> binding.p2.setImageResource(R.drawable.shape_indicator_on)
                    2 -> binding.p3.setImageResource(R.drawable.shape_indicator_on)
                    else -> throw RuntimeException()
                }
                // The action buttons are only shown on the last page
                if (position == (binding.viewPager.adapter?.itemCount ?: 0) - 1) {
                    binding.go.visibility = View.INVISIBLE
                    binding.start.visibility = View.VISIBLE
                    binding.family.visibility = View.VISIBLE
                    binding.restore.visibility = View.VISIBLE
                    binding.message.visibility = View.VISIBLE
                } else {
                    binding.go.visibility = View.VISIBLE
                    binding.start.visibility = View.INVISIBLE
                    binding.family.visibility = View.INVISIBLE
                    binding.restore.visibility = View.INVISIBLE
                    binding.message.visibility = View.INVISIBLE
                }
            }

            override fun onPageSelected(position: Int) {
                // Positions 0 and 1 log to both PRAnalytics and GA4. Any other position is treated
                // as the mode-selection page and sends tutorial_complete each time it is selected.
                when (position) {
                    0 -> {
                        PRAnalytics.getInstance().log(String.format("ウォークスルー_マーク説明画面"))
                        analytics.screenView(ScreenView("ウォークスルー_マーク説明_旧"))
                    }
                    1 -> {
                        PRAnalytics.getInstance().log(String.format("ウォークスルー_離乳食スケジュール画面"))
                        analytics.screenView(ScreenView("ウォークスルー_離乳食スケジュール_旧"))
                    }
                    else -> {
                        analytics.screenView(ScreenView("初回モード選択"))
                        InitEvent.tutorial_complete.sendLog()
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })

        // A code makes the pager jump straight to the last page. On recreation savedInstanceState
        // is non-null and the fragment manager restores the RequestFragment itself, so it is added
        // only the first time to avoid a duplicate.
        requireArguments().getString(CODE)?.let {
            binding.viewPager.currentItem = (binding.viewPager.adapter?.itemCount ?: 0) - 1

            // RequestFragment (Family)
            if (savedInstanceState == null) requireActivity().supportFragmentManager
                .beginTransaction()
                .add(android.R.id.content, RequestFragment.newInstance(it))
                .addToBackStack(null)
                .commit()
        }
    }

    private fun setListener() {
        // Called twice on the same text view, each call making the phrase from one string resource
        // clickable. Each phrase opens a WebFragment for its page.
        ClickSpan.clickify(
            binding.message,
            getString(R.string.clickable_part_1),
            false
        ) {
            requireActivity().supportFragmentManager
                .beginTransaction()
                .add(
                    android.R.id.content,
                    WebFragment.newInstance(
                        "",
                        "https://docs.example/terms_appli",
                        ""
                    )
                )
                .addToBackStack(null)
                .commit()
        }

        ClickSpan.clickify(
            binding.message,
            getString(R.string.clickable_part_2),
            false
        ) {
            requireActivity().supportFragmentManager
                .beginTransaction()
                .add(
                    android.R.id.content,
                    WebFragment.newInstance(
                        "",
                        "https://docs.example/privacy-policy",
                        ""
                    )
                )
                .addToBackStack(null)
                .commit()
        }
        // Advances one page. The button is visible only before the last page, so its own taps
        // never go past the end.
        binding.go.setOnClickListener {
            binding.viewPager.currentItem = binding.viewPager.currentItem + 1
        }
        binding.start.setOnClickListener {
            // Start and restore both record the initial agreement date before navigating; the
            // family button does not.
            agreeDialogPref.saveInitialAgreeDate()

            requireActivity().supportFragmentManager
                .beginTransaction()
                .add(
                    android.R.id.content,
                    SettingChildEditFirstFragment.newInstance()
                )
                .addToBackStack(null)
                .commit()
            PRAnalytics.getInstance().log("ウォークスルー_はじめての方はこちら_タップ")
            InitEvent.tap_はじめる.sendLog()
        }
        binding.family.setOnClickListener {
            requireActivity().supportFragmentManager
                .beginTransaction()
                .add(android.R.id.content, RequestFragment.newInstance(null))
                .addToBackStack(null)
                .commit()
            InitEvent.tap_家族と共有する.sendLog()
        }
        binding.restore.setOnClickListener {
            agreeDialogPref.saveInitialAgreeDate()

            requireActivity().supportFragmentManager
                .beginTransaction()
                .add(
                    android.R.id.content,
                    RestoreFragment.newInstance()
                )
                .addToBackStack(null)
                .commit()
            InitEvent.tap_データを復元する.sendLog()
        }
    }
}
