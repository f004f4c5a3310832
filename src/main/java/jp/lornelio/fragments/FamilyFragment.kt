/*
 * Runs the family-sharing setup screen. It asks the user to start, then either runs a one-time
 * backup to Firestore or goes straight to showing an invite code. The backup chains several steps:
 * a user key lookup, a campaign flag update, a custom claim, an auth refresh, then the Firestore
 * backup, and it ends in show(). show() picks one of two layouts from the stored
 * "is_families_mode" flag and fetches a pairing token over Retrofit. In the non-family layout it
 * also subscribes to a Firestore listener that fills the family list, where tapping an item
 * approves or deletes a member and updates the "share_family_count" preference.
 */
package jp.lornelio.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import java.io.IOException
import jp.co.fenvelin.android.stepbabyfood.R
import jp.co.fenvelin.android.stepbabyfood.adapters.FamilyListAdapter
import jp.co.fenvelin.android.stepbabyfood.core.PRAnalytics
import jp.co.fenvelin.android.stepbabyfood.core.googleAnalytics4s.event.ShareEvent
import jp.co.fenvelin.android.stepbabyfood.databinding.FragmentFamilyBinding
import jp.co.fenvelin.android.stepbabyfood.dialogs.PRProgressDialog
import jp.co.fenvelin.android.stepbabyfood.fragments.abstracts.GA4Fragment
import jp.co.fenvelin.android.stepbabyfood.lib.AuthenticationService
import jp.co.fenvelin.android.stepbabyfood.lib.FunctionsService
import jp.co.fenvelin.android.stepbabyfood.lib.KNFirebaseUtil
import jp.co.fenvelin.android.stepbabyfood.lib.firebase.firestore.repository.FirestoreUsersRepository
import jp.co.fenvelin.android.stepbabyfood.managers.DataSync
import jp.co.fenvelin.android.stepbabyfood.models.FamilyData
import jp.co.fenvelin.android.stepbabyfood.networks.CloudFunctionsApi
import jp.co.fenvelin.android.stepbabyfood.repository.SharedPreferenceRepository
import jp.co.fenvelin.android.stepbabyfood.utils.IntentManager
import jp.co.fenvelin.android.stepbabyfood.utils.SharedPreferenceUtils
import jp.co.fenvelin.android.stepbabyfood.viewmodel.CampaignViewModel
import jp.co.fenvelin.android.stepbabyfood.viewmodel.SettingChildViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FamilyFragment : GA4Fragment() {

    private val viewModel: SettingChildViewModel by activityViewModels()
    private val campaignViewModel: CampaignViewModel by activityViewModels()

    private lateinit var binding: FragmentFamilyBinding

    /**
     * Holds the single live Firestore subscription from getFamily, so it can be removed before a
     * new one is made and again in onDetach.
     */
    private var monitoringFamilyRegistration: com.google.firebase.firestore.ListenerRegistration? = null

    //家族共有を開始時のアラートダイアログの処理
    private fun showFamilyShareSetupStartDialog() {
        // The dialog can't be cancelled, so the user must pick a button. Start reads
        // "is_backup_first": false runs init() to do the backup, true skips to show(). Cancel pops
        // this fragment off the back stack.
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.family_before_start_setup_dialog)
            .setCancelable(false)
            .setPositiveButton(R.string.dialog_start) { _, _ ->
                //家族共有バックアップする
                val isBackup = SharedPreferenceUtils.getBoolean(
                    activity,
                    "is_backup_first",
                    false
                )
                if (!isBackup) {
                    init()
                } else {
                    show()
                }
            }
            .setNegativeButton(R.string.dialog_cancel) { _, _ ->
                requireActivity().supportFragmentManager.popBackStack()
            }
            .create().show()
    }

    /**
     * Removing the registration here stops list updates from reaching this fragment's binding
     * after it has left its activity.
     */
    override fun onDetach() {
        monitoringFamilyRegistration?.remove()
        super.onDetach()
    }

    override fun screenName(): String {
        return "家族共有"
    }

    /**
     * Assigned in onViewCreated before the start dialog appears, because both init() and
     * getInviteCode() show and dismiss it.
     */
    lateinit var dialog: PRProgressDialog

    companion object {
        fun newInstance(): FamilyFragment {
            val fragment = FamilyFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = requireContext()
        dialog = PRProgressDialog(context)
        // The progress dialog must exist before this call, since either button of the start dialog
        // can lead straight to code that uses it.
        showFamilyShareSetupStartDialog()
        setListener()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is kept in a lateinit field because show(), setListener() and the network
        // callbacks all reach the views through it later.
        binding = FragmentFamilyBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        PRAnalytics.getInstance().log("家族モード")
        PRAnalytics.getInstance().log("家族共有_表示")
        return binding.root
    }

    private fun init() {
        //バックアップ
        dialog.show(R.string.family_progress_message_init)
        // The application context is captured now, so the flag can still be reset on error paths
        // that run after the fragment has lost its own context.
        val appContext = requireContext().applicationContext
        // The flag is set before the backup starts, so reopening the screen skips it. Every
        // error path sets it back to false, so after a failure the next start runs the backup
        // again.
        SharedPreferenceUtils.saveBoolean(
            context, "is_backup_first", true
        )
        // Each failure branch below has the same shape: if still attached, dismiss the progress
        // dialog and call initError on the main thread; if detached, only reset the flag through
        // appContext.
        KNFirebaseUtil.getUserKey(context, object : KNFirebaseUtil.OnGetUserKeyListener {
            override fun onSuccess(userKey: String) {
                // The IO coroutine runs the campaign flag update, the custom claim and the token
                // refresh one after another. The backup starts only when both the claim and the
                // refresh return true.
                GlobalScope.launch(Dispatchers.IO) {
                    val firestoreUsersRepository = FirestoreUsersRepository()
                    val isAppliedCampaign: Boolean =
                        SharedPreferenceRepository().isAppliedCampaign()
                    firestoreUsersRepository.updateMamaIsAppliedCampaign(isAppliedCampaign)
                    val isSetCustomClaim =
                        FunctionsService.setCustomClaim(userKey)
                    val isRefreshToken =
                        AuthenticationService.refreshAuth()
                    if (isRefreshToken && isSetCustomClaim) {
                        // If the fragment detached during the network steps, the flag is reset and
                        // the coroutine ends without starting the backup.
                        val context = context ?: run {
                            SharedPreferenceUtils.saveBoolean(appContext, "is_backup_first", false)
                            return@launch
                        }
                        KNFirebaseUtil.backupToFireStore(
                            context,
                            object : KNFirebaseUtil.BackupListener {
                                // All work here sits inside context?.let. If the fragment is gone
                                // when the backup finishes, no flag is written, the child list is
                                // not reloaded and nothing is shown.
                                override fun onSuccess() {
                                    this@FamilyFragment.context?.let { context ->
                                        SharedPreferenceUtils.saveBoolean(
                                            context,
                                            "is_backup_first",
                                            true
                                        )
                                        SharedPreferenceUtils.saveBoolean(
                                            context,
                                            "backup_status",
                                            true
                                        )
                                        viewModel.loadChildrenList()
                                        // The dialog and view changes in show() are posted to
                                        // Dispatchers.Main, because this callback is reached from
                                        // code started on the IO coroutine.
                                        GlobalScope.launch(Dispatchers.Main) {
                                            dialog.dismiss()
                                            show()
                                        }
                                    }
                                }

                                // A failed backup goes through initError when attached, which
                                // resets "is_backup_first" and offers a retry. When detached, the
                                // flag is reset directly.
                                override fun onFailure(error: String) {
                                    this@FamilyFragment.context?.let {
                                        GlobalScope.launch(Dispatchers.Main) {
                                            dialog.dismiss()
                                            initError(it)
                                        }
                                    } ?: SharedPreferenceUtils.saveBoolean(appContext, "is_backup_first", false)
                                }

                                override fun onStart() {
                                }
                            })
                    } else {
                        // Reached when either the custom claim or the token refresh returned
                        // false.
                        context?.let { context ->
                            GlobalScope.launch(Dispatchers.Main) {
                                dialog.dismiss()
                                initError(context)
                            }
                        } ?: SharedPreferenceUtils.saveBoolean(appContext, "is_backup_first", false)
                    }
                }
            }

            // A failed user key lookup gets the same handling as a failed backup, so the next
            // start runs the whole chain again.
            override fun onFailure(error: String) {
                context?.let { context ->
                    GlobalScope.launch(Dispatchers.Main) {
                        dialog.dismiss()
                        initError(context)
                    }
                } ?: SharedPreferenceUtils.saveBoolean(appContext, "is_backup_first", false)
            }
        })
    }

    private fun setListener() {
        binding.backButton.setOnClickListener {
            activity?.supportFragmentManager?.popBackStack()
        }

        binding.familyMamaShare.sendInviteCodeImage.setOnClickListener {
            PRAnalytics.getInstance().log("家族に招待コードを送る_タップ")
            // The code is read from the text view that getInviteCode fills, so before that request
            // succeeds it sends whatever text the view holds.
            val inviteCode = binding.familyMamaShare.familyInviteCode.text.toString()
            IntentManager.createCustomIntent(activity, inviteCode)
            ShareEvent.tap_家族に招待コードを送る.sendLog()
        }
    }

    /**
     * Resetting the flag means leaving here still leads to a full backup next time. Retry calls
     * init(), which sets the flag to true again before starting.
     */
    private fun initError(context: Context) {
        SharedPreferenceUtils.saveBoolean(
            context, "is_backup_first", false
        )
        AlertDialog.Builder(context)
            .setMessage(R.string.family_error_init_dialog_message)
            .setPositiveButton(R.string.family_error_dialog_retry) { _, _ -> init() }
            .setNegativeButton(R.string.dialog_cancel) { _, _ ->
                activity?.supportFragmentManager?.popBackStack()
            }
            .create().show()
    }

    /**
     * 家族モードによって表示画面を切り替える処理
     */
    private fun show() {
        val activity = activity
        val isFamiliesMode =
            SharedPreferenceUtils.getBoolean(
                activity,
                "is_families_mode",
                false
            )

        if (isFamiliesMode) {
            binding.familyMamaShare.familyMamaShareView.visibility = View.GONE
            binding.familyRequestComplete.familyRequestCompleteView.visibility = View.VISIBLE
            // In family mode the stored "mamas_key" is used instead of looking up this user's key.
            // With an empty key no request is made, and this layout's code view is left as it is.
            val userKey = SharedPreferenceUtils.getString(
                activity,
                "mamas_key", ""
            )
            if (userKey.isNotEmpty()) {
                getInviteCode(userKey)
            }
        } else {
            binding.familyMamaShare.familyMamaShareView.visibility = View.VISIBLE
            binding.familyRequestComplete.familyRequestCompleteView.visibility = View.GONE
            // Outside family mode the user's own key has to be looked up first, so the overload
            // without arguments shows progress and resolves it.
            getInviteCode()
        }
    }

    private fun getInviteCode() {
        //招待コード表示
        dialog.show(R.string.family_progress_message_get_invite_code)
        // On success the lookup hands off to the keyed overload, which dismisses the progress
        // dialog on every outcome.
        KNFirebaseUtil.getUserKey(activity, object : KNFirebaseUtil.OnGetUserKeyListener {
            override fun onSuccess(userKey: String) {
                getInviteCode(userKey)
            }

            override fun onFailure(error: String) {
                dialog.dismiss()
                getInviteCodeError()
            }
        })
    }

    /**
     * The request counts as successful only with HTTP 200 and a non-blank body. A body that throws
     * IOException while being read leaves inviteCode null and leads to the error dialog.
     */
    private fun getInviteCode(userKey: String) {
        val api = CloudFunctionsApi.newApiInstance(activity)
        val method = api.create(CloudFunctionsApi.Method::class.java)
        method.getParingToken(userKey)
            .enqueue(object : Callback<ResponseBody> {
                override fun onResponse(
                    call: Call<ResponseBody>,
                    response: Response<ResponseBody>
                ) {
                    dialog.dismiss()
                    if (response.code() == 200) {
                        var inviteCode: String? = null
                        try {
                            inviteCode = response.body()?.string()
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }

                        if (!inviteCode.isNullOrBlank()) {
                            SharedPreferenceUtils.saveString(
                                activity, "invite_code", inviteCode
                            )
                            // The mode is read again from preferences to choose which layout's
                            // code view gets the text. Only the non-family layout goes on to
                            // subscribe to the family list with the same key.
                            if (SharedPreferenceUtils.getBoolean(
                                    activity, "is_families_mode", false
                                )
                            ) {
                                binding.familyRequestComplete.familyInviteCode.text =
                                    inviteCode
                            } else {
                                binding.familyMamaShare.familyInviteCode.text =
                                    inviteCode
                                getFamily(userKey)
                            }
                        } else {
                            getInviteCodeError()
                        }
                    } else {
                        getInviteCodeError()
                    }
                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    dialog.dismiss()
                    getInviteCodeError()
                }
            })
    }

    /**
     * When the fragment is detached no dialog is built. Retry calls show(), which re-reads the
     * mode and starts the fetch again.
     */
    private fun getInviteCodeError() {
        val context = context ?: return
        AlertDialog.Builder(context)
            .setMessage(R.string.family_error_get_invite_code_dialog_message)
            .setPositiveButton(R.string.dialog_retry) { _, _ ->
                show()
            }
            .setNegativeButton(R.string.dialog_cancel) { _, _ ->
                activity?.supportFragmentManager?.popBackStack()
            }
            .create().show()
    }

    private fun getFamily(mamaKey: String) {
        // The earlier subscription is removed first, so running show() again after an error
        // doesn't leave two listeners writing to the list.
        monitoringFamilyRegistration?.remove()
        monitoringFamilyRegistration = KNFirebaseUtil.monitoringFamiliesForMamas(
            mamaKey,
            object : KNFirebaseUtil.MonitoringFamiliesForMamasListener {
                // Each delivery builds a new adapter from the given list and swaps it into the
                // list view, so the view always shows the latest data.
                override fun isServer(data: List<FamilyData>?) {
                    val adapter =
                        FamilyListAdapter(data)
                    adapter.setListener { item: FamilyData ->
                        //承認又は拒否する
                        if (item.status == 0) {
                            KNFirebaseUtil.approveFamily(
                                activity,
                                item.id
                            ) {
                                // The count is read before it is increased. With a stored 0 it
                                // saves 1 and takes the first-share branch: the analytics user
                                // mode is set to 1, DataSync starts and campaign listening begins.
                                // A stored 2 just becomes 3.
                                val shareCount =
                                    SharedPreferenceUtils.getInt(
                                        activity,
                                        "share_family_count",
                                        0
                                    )
                                SharedPreferenceUtils.saveInt(
                                    activity,
                                    "share_family_count",
                                    shareCount + 1
                                )
                                if (shareCount == 0) { //初めての家族共有
                                    //分析イベント
                                    PRAnalytics.getInstance().setUserMode(1)

                                    DataSync.getInstance()?.start()
                                    campaignViewModel.listenAppliedCampaignOnlyIfFamilyShared()
                                }
                            }
                            // This event is logged as soon as approval is requested, without
                            // waiting for its callback.
                            ShareEvent.tap_共有の承認.sendLog()
                        } else {
                            AlertDialog.Builder(requireContext())
                                .setTitle(R.string.family_delete_confirm_title)
                                .setMessage(R.string.family_delete_confirm_message)
                                .setCancelable(true)
                                .setPositiveButton(R.string.cmn_delete_btn) { _, _ ->
                                    KNFirebaseUtil.deleteFamily(
                                        activity,
                                        item.id
                                    ) {
                                        // The decrement stops at zero, so a stored 0 stays 0.
                                        // Example: 1 becomes 0 and the user mode goes back to 0. A
                                        // stored 0 also sets mode 0 and saves 0.
                                        var shareCount = SharedPreferenceUtils.getInt(
                                            activity,
                                            "share_family_count",
                                            0
                                        )
                                        if (shareCount > 0) {
                                            shareCount--
                                        }
                                        if (shareCount == 0) {
                                            PRAnalytics.getInstance().setUserMode(0)
                                        }
                                        SharedPreferenceUtils.saveInt(
                                            activity,
                                            "share_family_count",
                                            shareCount
                                        )
                                    }
                                    // As with approval, the deletion event is logged when the
                                    // request is made, before its callback runs.
                                    ShareEvent.tap_共有の削除.sendLog()
                                }
                                .setNegativeButton(R.string.cmn_cancel_btn, null)
                                .create().show()
                        }
                    }
                    binding.familyMamaShare.familyList.adapter = adapter
                }


                // Listener errors are dropped, so the list keeps whatever adapter it last had.
                override fun onFailure(error: String) {
                    //無視
                }
            })
    }
}
