/*
 * Shows a praise screen for a milestone number of eaten foods, as a fragment whose arguments carry
 * that count and whether a follow-up ad may be fetched. Once the view is inflated, the count picks
 * the background and stamp images, decides whether a food list appears and which of two list
 * layouts holds it, and fills in today's date. Share buttons appear only for target apps that are
 * installed. Each share or save captures the framed image area on a white background and then
 * restores the frame. When the ad flag is set, a JSON popup description is fetched in the
 * background; on detach it leads either to an in-app review request through the activity-scoped
 * view model or to a follow-up ad dialog.
 */
package jp.co.fenvelin.android.stepbabyfood.ads

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.FileProvider
import androidx.fragment.app.activityViewModels
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import jp.co.fenvelin.android.stepbabyfood.R
import jp.co.fenvelin.android.stepbabyfood.adapters.PraiseFoodListAdapter
import jp.co.fenvelin.android.stepbabyfood.core.PRAnalytics
import jp.co.fenvelin.android.stepbabyfood.core.googleAnalytics4s.EventParamKey
import jp.co.fenvelin.android.stepbabyfood.core.googleAnalytics4s.EventParamString
import jp.co.fenvelin.android.stepbabyfood.databinding.DialogPraiseBinding
import jp.co.fenvelin.android.stepbabyfood.fragments.abstracts.GA4Fragment
import jp.co.fenvelin.android.stepbabyfood.models.BabyFoodDetail
import jp.co.fenvelin.android.stepbabyfood.networks.models.AdAfterPraiseType
import jp.co.fenvelin.android.stepbabyfood.networks.models.PopupAd
import jp.co.fenvelin.android.stepbabyfood.utils.CommonUtils
import jp.co.fenvelin.android.stepbabyfood.utils.ImageUtil
import jp.co.fenvelin.android.stepbabyfood.utils.Permissions
import jp.co.fenvelin.android.stepbabyfood.utils.SharedPreferenceUtils
import jp.co.fenvelin.android.stepbabyfood.viewmodel.BottomNavigationViewModel
import jp.lornelio.repositories.BabyFoodRealmRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Must be created through newInstance, because nearly every method reads COUNT through
 * requireArguments, which throws when no arguments are set.
 */
class PraiseDialog : GA4Fragment() {
    /**
     * Reports the milestone count as a decimal string under NUMBER_OF_CHECKED_FOOD; for example,
     * COUNT 10 gives "10".
     */
    override fun eventParam(): List<EventParamString> {
        return listOf(EventParamString(
            EventParamKey.NUMBER_OF_CHECKED_FOOD,
            requireArguments().getInt(COUNT).toString()
        ))
    }

    /**
     * Assigned in onCreateView, so every listener and setter below relies on the view already
     * being inflated.
     */
    private lateinit var binding: DialogPraiseBinding

    /**
     * Stays null for COUNT 1, where no list is shown; otherwise it points to list or list10.
     */
    private var listView: ListView? = null

    /**
     * Scoped to the hosting activity, so the review request made on detach reaches the
     * activity-level model rather than one tied to this fragment.
     */
    private val bottomNavigationViewModel: BottomNavigationViewModel by activityViewModels()

    /**
     * Filled only when the ad request finishes; if the fragment detaches first, it is still null
     * and nothing follows the dialog.
     */
    private var popupAd: PopupAd? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        this.binding = DialogPraiseBinding.inflate(inflater, container, false).apply {
            // Ties binding observers to the view lifecycle, which can end before the fragment
            // itself does.
            lifecycleOwner = viewLifecycleOwner
        }
        // Logs one analytics event per inflation, with the count built into the event name.
        PRAnalytics.getInstance().log(String.format("褒め画像_品目数%d", requireArguments().getInt(COUNT)))

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The save listener reads launcher only when tapped, so assigning launcher after this call
        // is still in time.
        this.setListener()
        this.setListView()
        // Without this flag popupAd stays null, and onDetach adds nothing after the dialog closes.
        if (requireArguments().getBoolean(ISSHOWAFTERAD)) {
            getPraiseAdvertise()
        }
        // Passes save as the callback to run through the image permission request.
        launcher = Permissions.requestPermissionLauncher(Permissions.Companion.Permission.Image, ::save, this)
    }

    /**
     * True only when the families-mode flag is false and the stored shared family count is 0; both
     * values default to that case when unset.
     */
    private val isUnConnectedMama: Boolean
        get() {
            val isFamiliesMode = SharedPreferenceUtils.getBoolean(requireActivity(), "is_families_mode", false)
            val sharedFamilyCount = SharedPreferenceUtils.getInt(requireActivity(), "share_family_count", 0)
            return !isFamiliesMode && sharedFamilyCount == 0
        }

    private lateinit var launcher: ActivityResultLauncher<String>

    /**
     * Wires close, per-service share, generic share and save; each tap logs an event naming the
     * action and the count before acting.
     */
    private fun setListener() {
        binding.closeButton.setOnClickListener {
            // Popping the back stack detaches this fragment, which triggers the follow-up logic in
            // onDetach.
            requireActivity().supportFragmentManager.popBackStack()
        }
        binding.snsView.snsLine.setOnClickListener {
            PRAnalytics.getInstance().log(String.format("褒め画像_LINE_品目数%d", requireArguments().getInt(COUNT)))
            // A fresh capture is written before every share, so the shared image matches what is
            // on screen.
            this.shareFile()?.let {
                this.share(PACKAGE_LINE, it)
            }
        }
        binding.snsView.snsTwitter.setOnClickListener {
            PRAnalytics.getInstance().log(String.format("褒め画像_Twitter_品目数%d", requireArguments().getInt(COUNT)))
            this.shareFile()?.let {
                this.share(PACKAGE_TWITTER, it)
            }
        }
        binding.snsView.snsInstagram.setOnClickListener {
            PRAnalytics.getInstance().log(String.format("褒め画像_Instagram_品目数%d", requireArguments().getInt(COUNT)))
            this.shareFile()?.let {
                this.share(PACKAGE_INSTAGRAM, it)
            }
        }
        binding.snsView.snsActivity.setOnClickListener {
            PRAnalytics.getInstance().log(String.format("褒め画像_Activity_品目数%d", requireArguments().getInt(COUNT)))
            this.shareFile()?.let {
                // An empty package name makes share skip setPackage, so the system offers every
                // app that accepts images.
                this.share("", it)
            }
        }
        binding.snsView.snsSave.setOnClickListener {
            PRAnalytics.getInstance().log(String.format("褒め画像_画像保存_品目数%d", requireArguments().getInt(COUNT)))
            // The permission helper receives both the launcher and save, so saving can run once
            // image permission is available.
            Permissions.requestImagesPermission(launcher, ::save, requireContext())
        }
    }

    private fun setListView() {
        // Fetches a list sized by COUNT; when it is null, images, date and share buttons are left
        // as the layout defines them.
        val babyFoodList: List<BabyFoodDetail>? = BabyFoodRealmRepository.pickupTabetaList(activity, requireArguments().getInt(COUNT))
        if (babyFoodList != null) {
            this.setShareImage()
            // For COUNT 1 no list is shown at all, and setShareImage also hides the stamp.
            if (requireArguments().getInt(COUNT) == 1) {
                binding.listlayout.visibility = View.GONE
                binding.listlayout10.visibility = View.GONE
            } else {
                binding.praiseImage.visibility = View.VISIBLE
                // Counts of 10 and above use the second list layout, while 3 and 5 use the first;
                // for example, COUNT 20 fills list10.
                if (requireArguments().getInt(COUNT) >= 10) {
                    binding.listlayout.visibility = View.GONE
                    binding.listlayout10.visibility = View.VISIBLE
                    listView = binding.list10
                } else {
                    binding.listlayout.visibility = View.VISIBLE
                    binding.listlayout10.visibility = View.GONE
                    listView = binding.list
                }
                val babyFoodListAdapter = PraiseFoodListAdapter(babyFoodList)
                listView?.adapter = babyFoodListAdapter
                listView?.isScrollbarFadingEnabled = false
                listView?.isClickable = false
            }

            // 日付を書き込む
            val dateFormat = SimpleDateFormat("yyyy/M/d(E)")
            val time = Date()
            val nowDate = dateFormat.format(time)
            binding.date.text = nowDate

            this.setSnsButton()
        }
    }

    override fun onDetach() {

        // Runs the follow-up only if the ad request finished before detach.
        this.popupAd?.let {
            when (it.adAfterPraiseType) {
                AdAfterPraiseType.None -> {}
                AdAfterPraiseType.Review -> {
                    // The Review type hands the count to the shared view model instead of opening
                    // a dialog here.
                    bottomNavigationViewModel.showInAppReviewScreenAfterPraiseDialog(requireArguments().getInt(
                        COUNT
                    ))
                }
                else -> {
                    // Any other type needs a non-blank url; a blank or missing url means nothing
                    // is shown.
                    val url = it.adAfterPraiseUrl
                    if (!url.isNullOrBlank()) {
                        this.activity?.let { activity ->
                            if (!activity.supportFragmentManager.isStateSaved) {
                                // Adds the ad dialog over the whole content area and onto the back
                                // stack. The type is passed as its ordinal, so reordering
                                // AdAfterPraiseType changes the number sent.
                                activity.supportFragmentManager.beginTransaction()
                                    .add(android.R.id.content, AfterPraiseAdDialog.newInstance(it.adAfterPraiseType.ordinal, url,
                                        requireArguments().getInt(COUNT)
                                    )
                                    )
                                    .addToBackStack(null)
                                    .commit()
                            }
                        }
                    }
                }
            }
        }
        super.onDetach()
    }

    override fun screenName(): String {
        return "食べたよ褒めダイアログ"
    }


    //現在の品目数に合ったウインドウを選択
    private fun setShareImage() {
        // Only the listed milestones have images, and any other COUNT throws. Callers must pass 1,
        // 3, 5, a multiple of 10 from 10 to 150, or 200.
        val praiseBg: Int
        // Stays 0 for COUNT 1, which has no stamp image.
        var praiseStamp = 0
        when (requireArguments().getInt(COUNT)) {
            1 -> praiseBg = R.drawable.praise_bg_01
            3 -> {
                praiseBg = R.drawable.praise_bg_03
                praiseStamp = R.drawable.praise_count_03
            }
            5 -> {
                praiseBg = R.drawable.praise_bg_05
                praiseStamp = R.drawable.praise_count_05
            }
            10 -> {
                praiseBg = R.drawable.praise_bg_10
                praiseStamp = R.drawable.praise_count_10
            }
            20 -> {
                praiseBg = R.drawable.praise_bg_20
                praiseStamp = R.drawable.praise_count_20
            }
            30 -> {
                praiseBg = R.drawable.praise_bg_30
                praiseStamp = R.drawable.praise_count_30
            }
            40 -> {
                praiseBg = R.drawable.praise_bg_40
                praiseStamp = R.drawable.praise_count_40
            }
            50 -> {
                praiseBg = R.drawable.praise_bg_50
                praiseStamp = R.drawable.praise_count_50
            }
            60 -> {
                praiseBg = R.drawable.praise_bg_60
                praiseStamp = R.drawable.praise_count_60
            }
            70 -> {
                praiseBg = R.drawable.praise_bg_70
                praiseStamp = R.drawable.praise_count_70
            }
            80 -> {
                praiseBg = R.drawable.praise_bg_80
                praiseStamp = R.drawable.praise_count_80
            }
            90 -> {
                praiseBg = R.drawable.praise_bg_90
                praiseStamp = R.drawable.praise_count_90
            }
            100 -> {
                praiseBg = R.drawable.praise_bg_100
                praiseStamp = R.drawable.praise_count_100
            }
            110 -> {
                praiseBg = R.drawable.praise_bg_110
                praiseStamp = R.drawable.praise_count_110
            }
            120 -> {
                praiseBg = R.drawable.praise_bg_120
                praiseStamp = R.drawable.praise_count_120
            }
            130 -> {
                praiseBg = R.drawable.praise_bg_130
                praiseStamp = R.drawable.praise_count_130
            }
            140 -> {
                praiseBg = R.drawable.praise_bg_140
                praiseStamp = R.drawable.praise_count_140
            }
            150 -> {
                praiseBg = R.drawable.praise_bg_150
                praiseStamp = R.drawable.praise_count_150
            }
            200 -> {
                praiseBg = R.drawable.praise_bg_200
                praiseStamp = R.drawable.praise_count_200
            }
            else -> throw RuntimeException()
        }
        // For COUNT 1 the stamp view is hidden; otherwise both background and stamp are set.
        if (requireArguments().getInt(COUNT) == 1) {
            binding.praiseBg.setImageResource(praiseBg)
            binding.praiseImage.visibility = View.GONE
        } else {
            binding.praiseBg.setImageResource(praiseBg)
            binding.praiseImage.setImageResource(praiseStamp)
        }
    }

    /**
     * The white background applies only during the capture, and the frame drawable is restored
     * afterwards.
     */
    fun save() {
        binding.praiseImageLayout.setBackgroundColor(Color.WHITE)
        // The millisecond suffix gives saves made at different moments different names.
        val name = "omedetou_" + System.currentTimeMillis()
        ImageUtil.saveCapture(binding.praiseImageLayout, name, activity)
        binding.praiseImageLayout.setBackgroundResource(R.drawable.shape_frame)
    }

    /**
     * Always the same file in the cache folder, so each share overwrites the previous image.
     */
    private val tagetFile: File
        get() {
            val cashFolderPath = ImageUtil.getCashDirPath(requireActivity())
            return File(cashFolderPath, "omedetou.png")
        }

    /**
     * Uses the same white-background capture as save, but writes to the cache file and returns it
     * for sharing.
     */
    private fun shareFile(): File? {
        binding.praiseImageLayout.setBackgroundColor(Color.WHITE)
        val targetFile = tagetFile
        ImageUtil.saveCaptureNotReflect(binding.praiseImageLayout, targetFile)
        binding.praiseImageLayout.setBackgroundResource(R.drawable.shape_frame)
        return targetFile
    }

    private fun share(packageName: String, shareFile: File) {
        // The authority must match a FileProvider declared for this app, or getUriForFile throws.
        val uri = FileProvider.getUriForFile(requireActivity(), "jp.co.fenvelin.android.stepbabyfood.fileprovider", shareFile)
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "image/*"
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
        if (packageName.isNotEmpty()) {
            shareIntent.setPackage(packageName)
        }
        // Grants the receiving app read access to the content URI, and NEW_TASK starts the target
        // in its own task.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(shareIntent)
    }

    /**
     * Hides every service button first, so only installed targets reappear; the generic share
     * button is always visible.
     */
    private fun setSnsButton() {
        binding.snsView.snsLine.visibility = View.GONE
        binding.snsView.snsTwitter.visibility = View.GONE
        binding.snsView.snsInstagram.visibility = View.GONE
        binding.snsView.snsActivity.visibility = View.VISIBLE

        if (CommonUtils.checkPackageName(requireActivity(), PACKAGE_LINE)) {
            binding.snsView.snsLine.visibility = View.VISIBLE
        }
        if (CommonUtils.checkPackageName(requireActivity(), PACKAGE_TWITTER)) {
            binding.snsView.snsTwitter.visibility = View.VISIBLE
        }
        if (CommonUtils.checkPackageName(requireActivity(), PACKAGE_INSTAGRAM)) {
            binding.snsView.snsInstagram.visibility = View.VISIBLE
        }
    }

    /**
     * Builds the request URL from COUNT zero-padded to at least two digits; for example, 5 becomes
     * 05 while 100 stays 100.
     */
    private fun getPraiseAdvertise(): Job {
        val url = String.format("https://app-ads.example/uploads/app_ads/step/step_ad_after_praise_1100_%02d.json", requireArguments().getInt(COUNT).toLong())
        // Running on Main means popupAd is written on the same main thread that onDetach reads it
        // on.
        return GlobalScope.launch(Dispatchers.Main) {
            // A null response leaves popupAd unset; otherwise the code, title, url and text fields
            // are read from the JSON in that order.
            PopupAdvertisement.requestPopup(url).await()?.let { jsonObject ->
                this@PraiseDialog.popupAd = PopupAd(
                    jsonObject.getString("code"),
                    jsonObject.getString("title"),
                    jsonObject.getString("url"),
                    jsonObject.getString("text")
                )
            }
        }
    }

    companion object {
        /**
         * Argument keys that the methods above read back through requireArguments.
         */
        const val COUNT = "count"
        const val ISSHOWAFTERAD = "isShowAfterAd"
        // SNSのパッケージ名
        private const val PACKAGE_LINE = "jp.naver.line.android"
        private const val PACKAGE_TWITTER = "com.twitter.android"
        private const val PACKAGE_INSTAGRAM = "com.instagram.android"

        /**
         * The only path shown that sets both COUNT and ISSHOWAFTERAD; COUNT must be one of the
         * milestones that setShareImage handles.
         */
        fun newInstance(count: Int, isShowAfterAd: Boolean): PraiseDialog {
            val args = Bundle()
            args.putInt(COUNT, count)
            args.putBoolean(ISSHOWAFTERAD, isShowAfterAd)
            val fragment = PraiseDialog()
            fragment.arguments = args
            return fragment
        }
    }
}
