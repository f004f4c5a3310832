/*
 * Shows the settings menu as a list built from a string array resource and routes each tapped row
 * to a screen, an external app, a browser page or a share sheet. The list adapter is refreshed by
 * a local broadcast and by results that arrive with the period request code. A campaign state from
 * an activity-scoped view model hides the support-plus row. A sync row asks for confirmation, then
 * runs a history sync on a background thread behind a progress dialog.
 */
package jp.co.fenvelin.android.stepbabyfood.fragments

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import jp.co.fenvelin.android.stepbabyfood.R
import jp.co.fenvelin.android.stepbabyfood.adapters.SettingAdapter
import jp.co.fenvelin.android.stepbabyfood.ads.SettingBanner
import jp.co.fenvelin.android.stepbabyfood.core.PRAnalytics
import jp.co.fenvelin.android.stepbabyfood.core.googleAnalytics4s.EventParamKey
import jp.co.fenvelin.android.stepbabyfood.core.googleAnalytics4s.EventParamString
import jp.co.fenvelin.android.stepbabyfood.core.googleAnalytics4s.event.ADEvent
import jp.co.fenvelin.android.stepbabyfood.databinding.FragmentSettingBinding
import jp.co.fenvelin.android.stepbabyfood.dialogs.PRProgressDialog
import jp.co.fenvelin.android.stepbabyfood.fragments.abstracts.GA4Fragment
import jp.co.fenvelin.android.stepbabyfood.lib.KNFirebaseUtil
import jp.co.fenvelin.android.stepbabyfood.managers.DataSync
import jp.co.fenvelin.android.stepbabyfood.utils.CommonUtils
import jp.co.fenvelin.android.stepbabyfood.utils.SharedPreferenceUtils
import jp.co.fenvelin.android.stepbabyfood.viewmodel.CampaignViewModel
import jp.lornelio.fragments.FamilyFragment
import kotlinx.coroutines.launch

class NavigationSettingFragment : GA4Fragment(), AdapterView.OnItemClickListener {

    companion object {
        /**
         * Results carrying this request code refresh the list and push the user settings to
         * Firestore in onActivityResult.
         */
        private const val REQUEST_PERIOD = 10001
        private const val SETTING_MENU_TYPE = "SETTING_MENU_TYPE"
        /**
         * The menu type is stored as a Serializable argument so it survives fragment recreation;
         * read it back through the lazy type property.
         */
        fun newInstance(type: SettingMenuType) = NavigationSettingFragment().apply {
            this.arguments = Bundle().apply {
                putSerializable(SETTING_MENU_TYPE, type)
            }
        }
    }

    // 起動時に渡される設定画面のタイプ
    enum class SettingMenuType {
        // 家族でのシェア機能
        FAMILY_SHARE
    }

    /**
     * Null when the fragment was created without arguments or with a value that is not a
     * SettingMenuType, because the safe cast yields null.
     */
    private val type: SettingMenuType? by lazy {
        arguments?.getSerializable(SETTING_MENU_TYPE) as? SettingMenuType
    }

    /**
     * Any matching broadcast only redraws the adapter rows; no data is passed in the intent.
     */
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            (binding.settingList.adapter as SettingAdapter).notifyDataSetChanged()
        }
    }

    lateinit var binding: FragmentSettingBinding

    private var progressDialog: PRProgressDialog? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        val filter = IntentFilter().apply {
            addAction(requireActivity().packageName + ".PeriodColorHeaderLayout.REFRESH")
        }
        // Registered against the activity and paired with the unregister in onDetach, so the
        // receiver lives from attach to detach rather than with the view.
        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(receiver, filter)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSettingBinding.inflate(inflater, container, false)
        // Lets data-bound views in the layout observe LiveData only while the view lifecycle is
        // active.
        binding.lifecycleOwner = viewLifecycleOwner
        PRAnalytics.getInstance().log("設定")

        return binding.root
    }

    var mItems = arrayOf<String>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mItems = requireActivity().resources.getStringArray(R.array.setting_item)
        // The adapter gets the campaign state's current value up front, so the support-plus row
        // can start hidden without waiting for the collector below.
        val mAdapter = SettingAdapter(activity, mItems, syncListener, campaignViewModel.appliedCampaignState.value)
        binding.settingList.adapter = mAdapter
        binding.settingList.onItemClickListener = this

        val banner = binding.banner

        SettingBanner.createInstance(requireActivity(), banner)

        // 家族でのシェアから遷移してきた場合、家族でのシェア画面を開く
        if (savedInstanceState == null && type == SettingMenuType.FAMILY_SHARE) {
            // Only on a fresh start: after recreation the restored back stack already holds the
            // family screen, and adding it again would stack a second copy.
            requireActivity().supportFragmentManager.beginTransaction()
                .add(android.R.id.content, FamilyFragment.newInstance())
                .addToBackStack(null)
                .commit()
        }

        // キャンペーン処理の完了を監視する
        collectStateFlow()
    }

    override fun onDetach() {
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(receiver)
        super.onDetach()
    }

    override fun screenName(): String? {
        return "設定"
    }

    /**
     * Positions index rows of the setting_item array, so reordering that resource changes which
     * action runs; positions not listed here, such as 0, 5 or 7, do nothing in this method.
     */
    override fun onItemClick(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
        when (position) {
            1 -> sendAppIntent("jp.co.fenvelin.android.love_baby")
            2 -> sendAppIntent("jp.co.fenvelin.android.gussurinbaby")
            3 -> sendAppIntent("jp.co.fenvelin.android.PreschoolPrepareList")
            4 -> sendAppIntent("jp.co.fenvelin.android.okusurinote")
            6 -> {
                // Unlike the other screens, this one replaces whatever is in the navigation
                // container, so the menu is taken off that container until back is pressed.
                requireActivity().supportFragmentManager.beginTransaction()
                    .replace(R.id.navigation_container, SettingChildListFragment.newInstance())
                    .addToBackStack(null)
                    .commit()
            }
            8 -> {
                requireActivity().supportFragmentManager.beginTransaction()
                    .add(android.R.id.content, FamilyFragment.newInstance())
                    .addToBackStack(null)
                    .commit()
            }
            11 -> {
                requireActivity().supportFragmentManager.beginTransaction()
                    .add(R.id.navigation_container, BackupFragment.newInstance(BackupFragment.OperationType.Setting))
                    .addToBackStack(null)
                    .commit()
            }
            13 -> {
                // Logs the view of the function-limit offer with the detail text of ALL_FUNCTION
                // before the screen opens; the tag lets the screen be found later by name.
                ADEvent.ad_機能制限_view.sendLog(listOf(EventParamString(EventParamKey.DETAIL, getString(SupportPlusType.ALL_FUNCTION.detail))))
                requireActivity().supportFragmentManager.beginTransaction()
                    .add(android.R.id.content,
                        SupportPlusFragment.newInstance(SupportPlusType.ALL_FUNCTION),
                        "support_plus_tag")
                    .addToBackStack(null)
                    .commit()
            }
            14 -> {
                requireActivity().supportFragmentManager.beginTransaction()
                    .add(R.id.navigation_container, HowToUseFragment.newInstance())
                    .addToBackStack(null)
                    .commit()
            }
            15 -> {
                // The row's own label becomes the web screen's title.
                showContacts(mItems[position])
            }
            16 -> {
                val uri = Uri.parse("https://corp.example/terms_appli")
                val intent = Intent(Intent.ACTION_VIEW, uri)
                startActivity(intent)
            }
            17 -> {
                val uri = Uri.parse("https://corp.example/privacy-policy")
                val intent = Intent(Intent.ACTION_VIEW, uri)
                startActivity(intent)
            }
            18 -> {
                // An implicit ACTION_SEND with plain text, so the system lets the user pick the
                // app that shares the invitation.
                val intent = Intent()
                intent.action = Intent.ACTION_SEND
                intent.type = "text/plain"
                intent.putExtra(
                    Intent.EXTRA_TEXT,
                    requireActivity().getString(R.string.invitation_text)
                )
                startActivity(intent)
            }
            20 -> {
                requireActivity().supportFragmentManager.beginTransaction()
                    .add(R.id.navigation_container, DeviceInformationFragment.newInstance())
                    .addToBackStack(null)
                    .commit()
            }
            21 -> {
                requireActivity().supportFragmentManager.beginTransaction()
                    .add(R.id.navigation_container, SandboxFragment.newInstance())
                    .addToBackStack(null)
                    .commit()
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes are left to the superclass only.
        if (requestCode == REQUEST_PERIOD) {
            (binding.settingList.adapter as SettingAdapter).notifyDataSetChanged()
            saveToFireStore()
        }
    }

    private val campaignViewModel: CampaignViewModel by activityViewModels()

    /**
     * キャンペーン処理の完了を監視する
     */
    private fun collectStateFlow() {
        // Bound to the view lifecycle, so collection stops when the view is destroyed and does not
        // touch a stale binding across view recreation.
        viewLifecycleOwner.lifecycleScope.launch {
            campaignViewModel.appliedCampaignState.collect { isApplied ->
                if (isApplied) {
                    (binding.settingList.adapter as? SettingAdapter)?.hideSupportPlusItem(true)
                }
            }
        }
    }

    private fun saveToFireStore() {
        // Start and success are ignored; only a failure leaves a trace, by clearing the stored
        // backup status flag.
        KNFirebaseUtil.saveUserSetting(context, object : KNFirebaseUtil.BackupListener {
            override fun onStart() {}
            override fun onSuccess() {}
            override fun onFailure(error: String) {
                SharedPreferenceUtils.saveBoolean(
                    context,
                    "backup_status",
                    false
                )
            }
        })
    }

    private fun showContacts(title: String) {
        // When no contact URL can be built, the call returns null and the tap does nothing.
        CommonUtils.getQAUrl(requireContext(), "step", "contact@corp.example")?.let {
            requireActivity().supportFragmentManager.beginTransaction()
                .add(android.R.id.content, WebFragment.newInstance(title, it, ""))
                .addToBackStack(null)
                .commit()
        }
    }

    private fun sendAppIntent(appId: String) {
        val packageManager = requireActivity().packageManager
        // Returns null when the package is not installed or has no launcher activity; in that case
        // the app's store page opens instead.
        val launchIntent = packageManager.getLaunchIntentForPackage(appId)
        if (launchIntent != null) {
            startActivity(launchIntent)
        } else {
            // The referrer query carries URL-encoded campaign parameters, so the store can tell
            // that the visit came from this settings menu.
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$appId&referrer=utm_source%3Dstep%26utm_medium%3Dsetting_menu")
                )
            )
        }
    }

    // データ同期
    private val syncListener = SettingAdapter.ViewHolderSync.OnItemClickListener {
        // Cancel does nothing; only the positive button starts the sync.
        AlertDialog.Builder(requireActivity())
            .setMessage(R.string.sync_dialog)
            .setNegativeButton(R.string.dialog_cancel, null)
            .setPositiveButton(R.string.sync_setting_btn) { _, _ ->
                if (progressDialog == null) {
                    progressDialog = PRProgressDialog(requireContext())
                }
                // Shown before the sync starts, and dismissed in the sync callback after the
                // result dialog appears.
                progressDialog!!.show()
                startSync()
            }
            .create()
            .show()
    }

    private fun startSync() {
        // The sync runs off the main thread; the callback turns the Boolean result into a success
        // or failure message and shows it in an OK-only dialog.
        Thread {
            DataSync.getInstance().todayHistorySync { result: Boolean ->
                val message = if (result) {
                    getString(R.string.sync_success)
                } else {
                    getString(R.string.sync_fail)
                }
                val dialog = AlertDialog.Builder(requireActivity())
                    .setMessage(message)
                    .setPositiveButton(R.string.dialog_ok, null)
                    .create()
                dialog.show()
                progressDialog!!.dismiss()
            }
        }.start()
    }
}
