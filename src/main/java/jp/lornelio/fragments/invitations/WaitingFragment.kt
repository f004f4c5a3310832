/*
 * Shows the family-mode waiting screen, which switches between a waiting state and a
 * ready-to-start state based on the "family_waiting_status" preference. The activity-scoped
 * WaitingViewModel is watched for family registration while the fragment is attached. Its LiveData
 * drive two paths: a load signal redraws the screen, and a children-id signal restores family data
 * from Firestore. On success, that restore clears the waiting flag and redraws, so the start
 * button appears. Tapping start sets the approval flags and replaces the whole content area with
 * the bottom navigation screen.
 */
package jp.lornelio.fragments.invitations

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import jp.co.fenvelin.android.stepbabyfood.R
import jp.co.fenvelin.android.stepbabyfood.activities.SplashActivity
import jp.co.fenvelin.android.stepbabyfood.core.PRAnalytics
import jp.co.fenvelin.android.stepbabyfood.core.googleAnalytics4s.EventParamKey
import jp.co.fenvelin.android.stepbabyfood.core.googleAnalytics4s.EventParamString
import jp.co.fenvelin.android.stepbabyfood.core.googleAnalytics4s.event.ADEvent
import jp.co.fenvelin.android.stepbabyfood.core.googleAnalytics4s.event.InitEvent
import jp.co.fenvelin.android.stepbabyfood.databinding.FragmentWaitingBinding
import jp.co.fenvelin.android.stepbabyfood.dialogs.PRProgressDialog
import jp.co.fenvelin.android.stepbabyfood.extensions.setOnClickPreListener
import jp.co.fenvelin.android.stepbabyfood.fragments.WebFragment
import jp.co.fenvelin.android.stepbabyfood.lib.FirestoreService
import jp.co.fenvelin.android.stepbabyfood.lib.restoreFromFirestoreForFamily
import jp.co.fenvelin.android.stepbabyfood.managers.DataSync
import jp.co.fenvelin.android.stepbabyfood.utils.SharedPreferenceUtils
import jp.co.fenvelin.android.stepbabyfood.viewmodel.CampaignViewModel
import jp.co.fenvelin.android.stepbabyfood.viewmodel.WaitingViewModel
import jp.lornelio.fragments.BottomNavigationFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class WaitingFragment : Fragment() {
    private val waitingViewModel: WaitingViewModel by activityViewModels()
    private val campaignViewModel: CampaignViewModel by activityViewModels()
    private lateinit var binding: FragmentWaitingBinding
    private lateinit var dialog: PRProgressDialog

    companion object {
        /**
         * Attaches an empty Bundle, so the fragment always has non-null arguments even though it
         * reads none.
         */
        public fun newInstance(): WaitingFragment {
            val fragment = WaitingFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    //==============================================================================================
    // Lifecycle
    //==============================================================================================
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Starts watching family registration as soon as the fragment is attached; onDetach stops
        // it, so each attach is balanced by exactly one removal.
        waitingViewModel.setMonitoringFamilyRegistration(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentWaitingBinding.inflate(inflater, container, false)
        // Binds data-binding updates to the view lifecycle rather than the fragment lifecycle, so
        // they stop when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        PRAnalytics.getInstance().log("家族モード_待機")

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // init must run before observeModel, because the updateChildrenId observer uses the
        // lateinit dialog, which would throw if it were not yet assigned.
        init()
        setListener()
        observeModel()
    }

    private fun init() {
        dialog = PRProgressDialog(requireContext())
    }

    private fun setListener() {
        binding.presentGetButton.setOnClickPreListener {
            // The flag defaults to true, so a device that has never stored it counts as still
            // waiting and gets the waiting name and URL.
            val isFamilyWaiting =
                SharedPreferenceUtils.getBoolean(
                    activity,
                    "family_waiting_status",
                    true
                )

            ADEvent.ad_家族初回_tap.sendLog(
                listOf(
                    EventParamString(EventParamKey.DETAIL, if (isFamilyWaiting) waitingViewModel.familyWaitingName else waitingViewModel.familyStartName),
                    EventParamString(EventParamKey.APPROVAL, if (isFamilyWaiting) "承認前" else "承認後")
                )
            )

            // Uses add with a back stack entry rather than replace, so this screen stays
            // underneath and pressing back returns to it.
            requireActivity().supportFragmentManager
                .beginTransaction()
                .add(
                    android.R.id.content,
                    WebFragment.newInstance(
                        getString(R.string.present_webview_title),
                        if (isFamilyWaiting) waitingViewModel.familyWaitingDestinationUrl else waitingViewModel.familyStartDestinationUrl
                    )
                )
                .addToBackStack(null)
                .commit()
        }
        binding.start.setOnClickPreListener {
            activity?.let {
                InitEvent.tap_家族初回_はじめる.sendLog()
                SharedPreferenceUtils.saveBoolean(it, "is_approved", true)
                // Writes the flag back to true, its default, so the next time the screen is shown
                // it starts in the waiting state again.
                SharedPreferenceUtils.saveBoolean(
                    activity,
                    "family_waiting_status",
                    true
                )
                (it as SplashActivity).isFirstBoot = false
                SharedPreferenceUtils.saveBoolean(
                    it,
                    "is_show_first_app_usage_dialog",
                    true
                )
                // This replace is not added to the back stack, so pressing back from the bottom
                // navigation screen does not return here.
                it.supportFragmentManager
                    .beginTransaction()
                    .replace(
                        android.R.id.content,
                        BottomNavigationFragment.newInstance(false, null),
                        "bottom_navigation"
                    )
                    .commit()
            }
        }
    }

    private fun observeModel() {
        // The emitted value is ignored; each emission simply re-reads the preference and redraws.
        waitingViewModel.loadComplete.observe(viewLifecycleOwner) {
            updateScreen()
        }

        waitingViewModel.updateChildrenId.observe(viewLifecycleOwner) {
            updateChildrenId()
        }
    }

    private fun updateScreen() {
        activity?.let {
            // For example, a stored false gives showStartButton true, so the start button is shown
            // with the start image, and the event logs the start name with the approved label.
            val isFamilyWaiting =
                SharedPreferenceUtils.getBoolean(
                    it,
                    "family_waiting_status",
                    true
                )

            val showStartButton = !isFamilyWaiting

            if (showStartButton) {
                binding.start.visibility = View.VISIBLE
                // Uses the view model's URI when one exists and otherwise falls back to a bundled
                // drawable; each of the two states has its own pair.
                waitingViewModel.familyStartUri?.let { uri ->
                    binding.image.setImageURI(uri)
                } ?: run {
                    // No image URI: fall back to the bundled image
                    binding.image.setImageResource(R.drawable.image_familystart)
                }
            } else {
                binding.start.visibility = View.GONE
                waitingViewModel.familyWaitingUri?.let { uri ->
                    binding.image.setImageURI(uri)
                } ?: run {
                    // No image URI: fall back to the bundled image
                    binding.image.setImageResource(R.drawable.image_familywaiting)
                }
            }

            ADEvent.ad_家族初回_view.sendLog(
                listOf(
                    EventParamString(EventParamKey.DETAIL, if (isFamilyWaiting) waitingViewModel.familyWaitingName else waitingViewModel.familyStartName),
                    EventParamString(EventParamKey.APPROVAL, if (isFamilyWaiting) "承認前" else "承認後")
                )
            )
        }
    }

    override fun onDetach() {
        waitingViewModel.removeMonitoringFamilyRegistration()
        super.onDetach()
    }

    private fun updateChildrenId() {
        activity?.let {
            dialog.show(R.string.waiting_progress_message_sharing)
            // An empty string is passed through when no key is stored; this code does not check
            // for it.
            val mamasKey: String =
                SharedPreferenceUtils.getString(activity, "mamas_key", "")
            // GlobalScope on the Main dispatcher is not cancelled with the fragment, so the
            // listener can run after the view or activity is gone.
            GlobalScope.launch(Dispatchers.Main) { restoreFromFirestoreForFamily(
                context = it,
                mamasUsersDocumentId = mamasKey,
                listener = object : FirestoreService.FirestoreServiceListener {
                    override fun onSuccess() {
                        // Creates the sync singleton only when it does not exist yet, so a
                        // repeated restore reuses it and just calls start again.
                        if (DataSync.getInstance() == null) DataSync.createInstance(context)
                        DataSync.getInstance()?.start()
                        campaignViewModel.listenAppliedCampaignOnlyIfFamilyShared()

                        dialog.dismiss()
                        // Clearing the flag is what makes the following updateScreen show the
                        // start button instead of the waiting image.
                        SharedPreferenceUtils.saveBoolean(activity, "family_waiting_status", false)

                        updateScreen()
                    }

                    override fun onFailure(error: String) {
                        Log.e("StepBabyFood WaitingFragment.kt", "# restoreAllForFamily failed: " + error)
                        dialog.dismiss()
                        // Shows the alert only while the fragment still has a context; after
                        // detaching, the failure is only logged.
                        context?.let { ctx ->
                            AlertDialog.Builder(ctx)
                                .setMessage(R.string.waiting_restore_data_failed)
                                .setCancelable(false)
                                .setPositiveButton(R.string.dialog_ok) { _, _ -> }
                                .create()
                                .show()
                        }
                    }
                }
            ) }
        }
    }
}
