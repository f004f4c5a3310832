/*
 * Shows a month-age food report graph scaled to the current window and lets the user save it as an
 * image or share it to other apps. newInstance packs the graph model and an age string into the
 * arguments, which state and eventParam read back. onViewCreated registers the permission
 * launcher, then sizes the graph views, shows a share button for each installed target app, and
 * wires the click handlers. Save and share both paint the graph root white, capture it through
 * ImageUtil, and then restore the framed background. Shares go to one fixed file name and leave
 * the app as a FileProvider content URI.
 */
package jp.co.fenvelin.android.stepbabyfood.fragments

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Point
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowManager
import android.view.WindowMetrics
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.FileProvider
import jp.co.fenvelin.android.stepbabyfood.R
import jp.co.fenvelin.android.stepbabyfood.core.PRAnalytics
import jp.co.fenvelin.android.stepbabyfood.core.googleAnalytics4s.EventParamKey
import jp.co.fenvelin.android.stepbabyfood.core.googleAnalytics4s.EventParamString
import jp.co.fenvelin.android.stepbabyfood.databinding.FragmentMonthAgedFoodReportBinding
import jp.co.fenvelin.android.stepbabyfood.extensions.dp
import jp.co.fenvelin.android.stepbabyfood.extensions.setOnClickPreListener
import jp.co.fenvelin.android.stepbabyfood.fragments.abstracts.GA4Fragment
import jp.co.fenvelin.android.stepbabyfood.models.MonthAgedFoodGraphModel
import jp.co.fenvelin.android.stepbabyfood.utils.CommonUtils
import jp.co.fenvelin.android.stepbabyfood.utils.ImageUtil
import jp.co.fenvelin.android.stepbabyfood.utils.Permissions
import jp.lornelio.utilities.Logger
import java.io.File

/**
 * Build it through newInstance: state throws when the model argument is missing, while eventParam
 * falls back to a placeholder value.
 */
class MonthAgedFoodReportFragment : GA4Fragment() {

    companion object {
        private const val STATE_MODEL_KEY = "STATE_MODEL_KEY"
        private const val AGE_KEY = "AGE_KEY"

        fun newInstance(model: MonthAgedFoodGraphModel, age: String): MonthAgedFoodReportFragment {
            return MonthAgedFoodReportFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(STATE_MODEL_KEY, model)
                    putString(AGE_KEY, age)
                }
            }
        }

        private const val PACKAGE_LINE = "jp.naver.line.android"
        private const val PACKAGE_TWITTER = "com.twitter.android"
        private const val PACKAGE_INSTAGRAM = "com.instagram.android"
    }

    /**
     * Lazy, so the parcelable is read once, on the first access in onCreateView. requireArguments
     * throws when there are no arguments, and the !! throws when the model key is absent.
     */
    private val state: MonthAgedFoodGraphModel by lazy {
        requireArguments().getParcelable(STATE_MODEL_KEY)!!
    }

    /**
     * The getter rebuilds the File on each access, but the name never changes, so each share
     * overwrites the image from the previous share.
     */
    private val targetFile: File get() = File(ImageUtil.getCashDirPath(requireActivity()), "otsukaresama.png")

    /**
     * Any step that finds nothing throws at its !!, the catch logs it, and the parameter becomes
     * "unknown error". For example "3ヶ月" has no 歳 and fails, and so does "1歳 3ヶ月", because the
     * month pattern needs the digits right after 歳. padStart only pads, so "0歳12ヶ月" gives "00y12m"
     * and a three-digit year is kept whole.
     */
    override fun eventParam(): List<EventParamString> {
        val ageString = try {
            // ex: 1歳3ヶ月 -> 01y03m
            val strAge = requireArguments().getString(AGE_KEY)!!
            val ageY = "(\\d+)歳".toRegex().find(strAge)!!.groups[1]!!.value.padStart(2, '0')
            val ageM = "歳(\\d+)ヶ月".toRegex().find(strAge)!!.groups[1]!!.value.padStart(2, '0')
            "${ageY}y${ageM}m"
        } catch (e: Exception) {
            Logger.error("月齢レポートダイアログのイベントパラメータに不正な値あり", e)
            Logger.error(e)
            "unknown error"
        }

        return listOf(
            EventParamString(EventParamKey.AGE, ageString)
        )
    }

    override fun screenName() = "月齢レポートダイアログ"

    private lateinit var binding: FragmentMonthAgedFoodReportBinding
    private lateinit var launcher: ActivityResultLauncher<String>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Setting viewLifecycleOwner ties the binding's observers to the view's lifetime, not the
        // fragment's.
        binding = FragmentMonthAgedFoodReportBinding.inflate(inflater, container, false).apply { lifecycleOwner = viewLifecycleOwner }
        binding.state = state
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must run before any save click, because launcher is lateinit and the save handler
        // reads it.
        launcher = makeRequestPermissionLauncher()
        setViewSize()
        setSnsButton()
        setListener()
    }

    /**
     * On API 30 and up the size is the window bounds minus the top and bottom system bar insets.
     * Older versions read the default display size. Only point.x feeds the layout below.
     */
    private fun setViewSize() {
        val baseContext = requireContext()
        val point = Point()
        val manager = baseContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                val metrics: WindowMetrics = manager.currentWindowMetrics
                val bounds: Rect = metrics.bounds
                val insetsCompat = metrics.windowInsets.getInsetsIgnoringVisibility(
                    WindowInsets.Type.systemBars()
                )
                // Insets are read ignoring visibility, so the bar heights are subtracted even
                // while the bars are hidden.
                point.set(bounds.width(), bounds.height() - insetsCompat.top - insetsCompat.bottom)
            }
            else -> {
                @Suppress("DEPRECATION")
                manager.defaultDisplay.getSize(point)
            }
        }
        // The graph is a square whose side is the screen width minus 88.dp. For example, width
        // 1080 with 88.dp = 264 gives an 816 x 816 graph.
        val viewWidth = point.x - 88.dp
        binding.graphView.rootView.apply {
            layoutParams = layoutParams.apply {
                width = viewWidth
                height = viewWidth
            }
        }

        binding.graphView.headerBackground.let {
            it.layoutParams = it.layoutParams.apply {
                // Each header, footer and image size below comes from state.getTargetSize with a
                // fixed number. The cover gets twice the number used for the header background.
                height = state.getTargetSize(baseContext, 46)
            }
        }

        binding.graphView.headerCoverImage.let {
            it.layoutParams = it.layoutParams.apply {
                height = state.getTargetSize(baseContext, 92)
            }
        }

        binding.graphView.headerFoodCountImage.let {
            it.layoutParams = it.layoutParams.apply {
                width = state.getTargetSize(baseContext, 94)
                height = state.getTargetSize(baseContext, 94)
            }
        }

        binding.graphView.footerBackground.let {
            it.layoutParams = it.layoutParams.apply {
                height = state.getTargetSize(baseContext, 32)
            }
        }

        binding.graphView.reportMessageImage.let {
            it.layoutParams = it.layoutParams.apply {
                width = state.getTargetSize(baseContext, 162)
            }
        }

        binding.graphView.reportNameImage.let {
            it.layoutParams = it.layoutParams.apply {
                width = state.getTargetSize(baseContext, 90)
            }
        }

        // The cast throws ClassCastException unless the parent gives this view margin layout
        // params. setMargins replaces all four margins, so only the top margin is kept and the
        // other three become 0.
        binding.graphView.valueMaskView.layoutParams =
            (binding.graphView.valueMaskView.layoutParams as ViewGroup.MarginLayoutParams).apply {
                height = state.getTargetSize(baseContext, 65)
                setMargins(
                    0,
                    state.getTargetSize(baseContext, 20),
                    0, 0
                )
            }

        binding.graphView.yTopLineCount.layoutParams =
            (binding.graphView.yTopLineCount.layoutParams as ViewGroup.MarginLayoutParams).apply {
                setMargins(0, state.getTargetSize(baseContext, 13), 0, 0)
            }

        // Each of the four bars reuses the same inner view id from its own included layout. Every
        // bar gets the same width argument, 28, and its height from its own state method.
        binding.graphView.sourceEnergyEatCountGraphLineView.sourceEnergyEatCountGraphLine.let {
            it.layoutParams = it.layoutParams.apply {
                width = state.getTargetSize(baseContext, 28)
                height = state.getSourceEnergyEatCountHeight(baseContext)
            }
        }
        binding.graphView.proteinSourceEatCountGraphLineView.sourceEnergyEatCountGraphLine.let {
            it.layoutParams = it.layoutParams.apply {
                width = state.getTargetSize(baseContext, 28)
                height = state.getProteinSourceEatCountHeight(baseContext)
            }
        }
        binding.graphView.vitaminMineralSourceEatCountGraphLineView.sourceEnergyEatCountGraphLine.let {
            it.layoutParams = it.layoutParams.apply {
                width = state.getTargetSize(baseContext, 28)
                height = state.getVitaminMineralSourceEatCountHeight(baseContext)
            }
        }
        binding.graphView.otherSourceEatCountGraphLineView.sourceEnergyEatCountGraphLine.let {
            it.layoutParams = it.layoutParams.apply {
                width = state.getTargetSize(baseContext, 28)
                height = state.getOtherSourceEatCountHeight(baseContext)
            }
        }
    }


    /**
     * Called from the save button and from the permission launcher once access is granted. The
     * millisecond timestamp gives each saved image a new name. The frame is restored only after
     * saveCapture returns.
     */
    internal fun save() {
        binding.graphRootView.setBackgroundColor(Color.WHITE)
        ImageUtil.saveCapture(binding.graphRootView, "otsukaresama_".plus(System.currentTimeMillis()), activity)
        binding.graphRootView.setBackgroundResource(R.drawable.shape_frame)
    }

    /**
     * Same white-then-restore capture as save, but written to targetFile through
     * saveCaptureNotReflect. Every share call reuses this file.
     */
    private fun shareFile(): File {
        binding.graphRootView.setBackgroundColor(Color.WHITE)
        val file = targetFile
        ImageUtil.saveCaptureNotReflect(binding.graphRootView, file)
        binding.graphRootView.setBackgroundResource(R.drawable.shape_frame)
        return file
    }

    private fun share(packageName: String, shareFile: File) {
        // getUriForFile throws IllegalArgumentException if this authority is not declared, or if
        // the file lies outside the paths the provider exposes.
        val contentUri = FileProvider.getUriForFile(requireActivity(), "jp.co.fenvelin.android.stepbabyfood.fileprovider", shareFile)
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "image/*"
        intent.putExtra(Intent.EXTRA_STREAM, contentUri)

        // パッケージ名が指定されている場合はそのアプリを指定
        if (packageName.isNotEmpty()) {
            intent.setPackage(packageName)
        }
        // The read grant lets the receiving app open the content URI without access to this app's
        // files.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // With a package set, startActivity throws ActivityNotFoundException if that app cannot
        // handle the intent. The buttons are only shown when setSnsButton found the package.
        startActivity(intent)
    }


    /**
     * All three app buttons start hidden and each becomes visible only when checkPackageName
     * reports its package. The generic share button is always shown.
     */
    private fun setSnsButton() {
        binding.snsView.snsLine.visibility = View.GONE
        binding.snsView.snsTwitter.visibility = View.GONE
        binding.snsView.snsInstagram.visibility = View.GONE
        binding.snsView.snsActivity.visibility = View.VISIBLE

        if (CommonUtils.checkPackageName(requireActivity(), PACKAGE_LINE)) binding.snsView.snsLine.visibility = View.VISIBLE
        if (CommonUtils.checkPackageName(requireActivity(), PACKAGE_TWITTER)) binding.snsView.snsTwitter.visibility = View.VISIBLE
        if (CommonUtils.checkPackageName(requireActivity(), PACKAGE_INSTAGRAM)) binding.snsView.snsInstagram.visibility = View.VISIBLE
    }

    private fun setListener() {
        binding.close.setOnClickPreListener {
            // This pops the activity's back stack, not a child manager, so the fragment must have
            // been added to the activity's support manager with a back stack entry.
            requireActivity().supportFragmentManager.popBackStack()
        }

        binding.snsView.snsSave.setOnClickPreListener {
            // Each app button logs its own label with state.monthAged before acting. The generic
            // share button below logs nothing.
            PRAnalytics.getInstance().log("ユーザー操作", "月齢レポート_画像保存", state.monthAged)
            // save is passed both here and to the launcher, so it runs either right away or after
            // the permission result.
            Permissions.requestImagesPermission(launcher, { save() }, requireContext())
        }
        binding.snsView.snsLine.setOnClickPreListener {
            PRAnalytics.getInstance().log("ユーザー操作", "月齢レポート_LINE", state.monthAged)
            // The capture runs on the click, so the shared image shows the graph as it is when
            // tapped.
            val shareFile = shareFile()
            share(PACKAGE_LINE, shareFile)
        }
        binding.snsView.snsTwitter.setOnClickPreListener {
            PRAnalytics.getInstance().log("ユーザー操作", "月齢レポート_Twitter", state.monthAged)
            val shareFile = shareFile()
            share(PACKAGE_TWITTER, shareFile)
        }
        binding.snsView.snsInstagram.setOnClickPreListener {
            PRAnalytics.getInstance().log("ユーザー操作", "月齢レポート_Instagram", state.monthAged)
            val shareFile = shareFile()
            share(PACKAGE_INSTAGRAM, shareFile)
        }
        binding.snsView.snsActivity.setOnClickPreListener {
            val shareFile = shareFile()
            // An empty package name leaves the intent without a target app, so the system resolves
            // it among all apps that accept images.
            share("", shareFile)
        }
    }

    private fun makeRequestPermissionLauncher(): ActivityResultLauncher<String> {
        // Image is the permission kind requested, and save runs once it is granted.
        return Permissions.requestPermissionLauncher(Permissions.Companion.Permission.Image, { save() }, this)
    }
}
