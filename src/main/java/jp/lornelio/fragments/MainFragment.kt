/*
 * Hosts a five-tab bar that swaps tab content in R.id.tab_container, always under the tag
 * "food_check_list", so the current tab can be found by that tag. onCreateView binds views with
 * ButterKnife, selects the home tab, places HomeFragment and posts showDialogs. showDialogs shows
 * at most one overlay per call: the first-boot PresentFragment, a "zenpre" WebFragment, or the
 * update notice. The badge follows presentListViewModel.newMark. Between onAttach and onDetach, a
 * local "ACTION_REFRESH_RECEIVE" broadcast reloads the child list in the shared
 * SettingChildViewModel.
 */
package jp.lornelio.fragments

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import jp.co.fenvelin.android.stepbabyfood.R
import jp.co.fenvelin.android.stepbabyfood.ads.DailyDialog
import jp.co.fenvelin.android.stepbabyfood.ads.PresentFragment
import jp.co.fenvelin.android.stepbabyfood.fragments.AllergyFragment
import jp.co.fenvelin.android.stepbabyfood.fragments.HomeFragment
import jp.co.fenvelin.android.stepbabyfood.fragments.QAFragment
import jp.co.fenvelin.android.stepbabyfood.fragments.SettingFragment
import jp.co.fenvelin.android.stepbabyfood.fragments.UpdateNotifyFragment
import jp.co.fenvelin.android.stepbabyfood.fragments.WebFragment
import jp.co.fenvelin.android.stepbabyfood.utils.SharedPreferenceUtils
import jp.co.fenvelin.android.stepbabyfood.viewmodel.SettingChildViewModel
import jp.lornelio.repositories.PresentListRepository
import jp.lornelio.viewmodels.PresentListViewModel

/*
 * メインフラグメント
 */
class MainFragment : Fragment() {
    var rootView: View? = null
    /**
     * Both view models are scoped to the activity, so other fragments of the same activity share
     * these instances.
     */
    private val viewModel by activityViewModels<SettingChildViewModel>()
    private val presentListViewModel by activityViewModels<PresentListViewModel>()

    /**
     * These lateinit fields are set only by ButterKnife.bind in onCreateView, and reading one
     * before that throws.
     */
    @BindView(R.id.menu01)
    lateinit var menu1: View

    @BindView(R.id.menu02)
    lateinit var menu2: View

    @BindView(R.id.menu03)
    lateinit var menu3: View

    @BindView(R.id.menu04)
    lateinit var menu4: View

    @BindView(R.id.menu05)
    lateinit var menu5: View

    @BindView(R.id.tool_tip_area)
    lateinit var tooltip: View

    @BindView(R.id.text01)
    lateinit var text1: TextView

    @BindView(R.id.text02)
    lateinit var text2: TextView

    @BindView(R.id.text03)
    lateinit var text3: TextView

    @BindView(R.id.text04)
    lateinit var text4: TextView

    @BindView(R.id.text05)
    lateinit var text5: TextView

    @BindView(R.id.badge)
    lateinit var badge: View

    // デイリーダイアログを表示するタブかどうか
    private var dialogTarget: Boolean = false

    companion object {
        val layoutId = R.layout.fragment_main
        val ISFIRSTBOOT = "isFirstBoot"
        val URL = "url"
        fun newInstance(isFirstBoot: Boolean, url: String?): MainFragment {
            val fragment = MainFragment()
            val args = Bundle()
            args.putBoolean(ISFIRSTBOOT, isFirstBoot)
            // The url is stored under "zenpre" only when non-null; showDialogs and
            // checkShowUpdateNotifyDialog test for that key.
            url?.let {
                args.putString("zenpre", url)
            }
            fragment.arguments = args
            return fragment
        }
    }

    /*
     * フラグメントの画面を生成
     * @param inflater
     * @param container
     * @param savedInstanceState
     * @return 生成したビュー
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        rootView = inflater.inflate(layoutId, container, false)
        ButterKnife.bind(this, rootView!!)
        // Marks the home tab as selected, matching the HomeFragment placed below.
        refreshMenu(menu1, text1, true)

        // The tooltip stays visible until the second tab is clicked, which hides it and saves
        // "shown_tooltip" as true.
        if (!SharedPreferenceUtils.getBoolean(requireActivity(), "shown_tooltip", false)) {
            tooltip.visibility = View.VISIBLE
        }

        // アップデートお知らせ表示状態を更新
        checkShowUpdateNotifyDialog()

        // ホーム画面をセット
        requireActivity().supportFragmentManager.beginTransaction()
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            .replace(
                R.id.tab_container, HomeFragment.newInstance(),
                "food_check_list"
            )
            .commit()

        // Runs showDialogs in a later main-looper message, after this view has been returned.
        Handler().post {
            showDialogs()
        }
        return rootView
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, and a
        // recreated view observes again.
        presentListViewModel.newMark.observe(viewLifecycleOwner, Observer<Boolean> { b ->
            badge.visibility = if (b) View.VISIBLE else View.GONE
        })
    }

    override fun onResume() {
        super.onResume()

        val fragment = requireActivity().supportFragmentManager.findFragmentByTag("food_check_list")
        // dialogTarget is true when the container is empty or shows Home, History or Allergy, and
        // false for any other fragment. Example: if the user resumes while QAFragment is shown, it
        // is false, so clicking menu01 shows no DailyDialog until the next onResume.
        if (fragment != null && fragment !is HomeFragment && fragment !is HistoryBaseFragment && fragment !is AllergyFragment) {
            dialogTarget = false
        } else {
            dialogTarget = true
        }
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)

        val filter = IntentFilter()
        filter.addAction("ACTION_REFRESH_RECEIVE")
        // The receiver is registered in onAttach and removed in onDetach, so it survives view
        // recreation and stays active while the view is gone.
        LocalBroadcastManager.getInstance(requireActivity())
            .registerReceiver(refreshReceiver, filter)
    }

    override fun onDetach() {
        LocalBroadcastManager.getInstance(requireActivity())
            .unregisterReceiver(refreshReceiver)
        super.onDetach()
    }

    /**
     * Property initializers run at construction, so this object already exists when onAttach
     * registers it.
     */
    private val refreshReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            viewModel.loadChildrenList()
        }
    }


    @OnClick(
        R.id.menu01,
        R.id.menu02,
        R.id.menu03,
        R.id.menu04,
        R.id.menu05
    )
    /**
     * Resets all five tabs, then selects the clicked one. The selected tab is disabled, so
     * clicking it again fires nothing.
     */
    fun clickMenu(view: View) {
        refreshMenu(menu1, text1, false)
        refreshMenu(menu2, text2, false)
        refreshMenu(menu3, text3, false)
        refreshMenu(menu4, text4, false)
        refreshMenu(menu5, text5, false)

        // Only the five bound ids reach here, so the else branch throws only for an unexpected
        // view.
        val fragment: Fragment = when (view.id) {
            R.id.menu01 -> HomeFragment().also {
                refreshMenu(menu1, text1, true)
            }
            R.id.menu02 -> HistoryBaseFragment.newInstance().also {
                refreshMenu(menu2, text2, true)
                if (tooltip.visibility == View.VISIBLE) {
                    tooltip.visibility = View.GONE
                    SharedPreferenceUtils.saveBoolean(requireActivity(), "shown_tooltip", true)
                }
            }
            R.id.menu03 -> AllergyFragment().also {
                refreshMenu(menu3, text3, true)
            }
            R.id.menu04 -> QAFragment().also {
                refreshMenu(menu4, text4, true)
                // Records the current lastupdate as seen and posts false, which hides the badge
                // through the newMark observer.
                PresentListRepository.clickList(requireContext(), presentListViewModel.lastupdate.value)
                presentListViewModel.newMark.postValue(false)
            }
            R.id.menu05 -> SettingFragment().also {
                refreshMenu(menu5, text5, true)
            }
            else -> throw RuntimeException() // ない。
        }
        // Reusing the same tag lets onResume find whichever tab fragment is current.
        requireActivity().supportFragmentManager.beginTransaction()
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            .replace(R.id.tab_container, fragment, "food_check_list")
            .commit()
        // The daily dialog is limited to the first three tabs and uses dialogTarget as last set by
        // onResume. It is posted after this click, and activity?.let skips it if the fragment has
        // detached.
        if(dialogTarget &&
            (view.id == R.id.menu01 ||
            view.id == R.id.menu02 ||
            view.id == R.id.menu03)
        ) {
            Handler().post {
                activity?.let {
                    DailyDialog.show(it)
                }
            }
        }
    }

    private fun refreshMenu(menu: View, text: TextView, isSelect: Boolean) {
        if (isSelect) {
            // Selected tabs get the tab_selected background, white text and are disabled;
            // unselected ones are transparent, brown and clickable.
            menu.setBackgroundResource(R.mipmap.tab_selected)
            menu.isEnabled = false
            text.setTextColor(ResourcesCompat.getColor(resources, R.color.white, null))
        } else {
            menu.setBackgroundResource(android.R.color.transparent)
            menu.isEnabled = true
            text.setTextColor(ResourcesCompat.getColor(resources, R.color.brown, null))
        }
    }

    /**
     * アップデートのお知らせチェック
     */
    private fun checkShowUpdateNotifyDialog() {
        // Resets the flag, then sets it true only when there is no first boot, no "zenpre" and
        // UPDATE_NOTIFY is true. These are the same conditions under which showDialogs shows the
        // notice. It runs before the keys are removed there, so both see the same arguments.
        SharedPreferenceUtils.saveBoolean(requireContext(), "UPDATE_NOTIFY_DISPLAY", false)
        if (requireArguments().getBoolean(ISFIRSTBOOT, false)) {
            return
        }

        if (requireArguments().getString("zenpre") != null) {
            return
        }

        if(activity != null) {
            if (showUpdateNotifyIfNeeded()) {
                SharedPreferenceUtils.saveBoolean(requireContext(), "UPDATE_NOTIFY_DISPLAY", true)
            }
        }
    }

    private fun showDialogs() {
        // 初回起動時のプレゼント画面の表示.
        if (requireArguments().getBoolean(ISFIRSTBOOT, false)) {
            // Removing the key from the arguments, which stay with the fragment, stops the present
            // screen from showing again when the view is recreated.
            requireArguments().remove(ISFIRSTBOOT)
            requireActivity().supportFragmentManager.beginTransaction()
                .add(android.R.id.content, PresentFragment.newInstance())
                .addToBackStack(null)
                .commit()
            return
        }

        // zenpre が渡された場合はお知らせを表示
        if (requireArguments().getString("zenpre") != null) {
            val fragment = WebFragment.newInstance("お知らせ", requireArguments().getString("zenpre"), null)
            requireActivity().supportFragmentManager.beginTransaction()
                .add(android.R.id.content, fragment)
                .addToBackStack(null)
                .commit()
            // The key is removed after reading, so the notice page is shown only once.
            requireArguments().remove("zenpre")
            return
        }

        if(activity != null) {
            if (showUpdateNotifyIfNeeded()) {
                // After a 700 ms delay, the guard skips the commit if the fragment is detached or
                // its state is saved, since committing after state save throws
                // IllegalStateException.
                Handler().postDelayed({
                    if (isAdded && !isStateSaved) {
                        showUpdateNotify()
                    }
                }, 700)

            }
        }
    }

    /**
     * アップデートお知らせ画面を表示
     */
    private fun showUpdateNotify() {
        requireActivity().supportFragmentManager.beginTransaction()
            .add(android.R.id.content, UpdateNotifyFragment.newInstance())
            .addToBackStack(null)
            .commit()
    }

    /**
     * アップデートお知らせ画面を表示すべきか
     */
    private fun showUpdateNotifyIfNeeded(): Boolean {
        // Only reads the preference, defaulting to true when it is unset; showUpdateNotify does
        // the displaying.
        return SharedPreferenceUtils.getBoolean(requireContext(), "UPDATE_NOTIFY", true)
    }
}
