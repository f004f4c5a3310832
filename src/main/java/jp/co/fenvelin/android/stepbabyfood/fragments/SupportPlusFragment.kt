/*
 * Shows a scrolling Compose screen that promotes a paid support option; its title, image,
 * description, analytics detail and web address all come from a SupportPlusType passed in the
 * arguments. newInstance puts the type and a tab flag in a Bundle, and onCreate copies them into
 * the fragment-scoped SupportPlusViewModel. The composables and analytics methods then read them
 * from that view model. Each register button logs a tap event and adds a WebFragment over
 * android.R.id.content on the activity's back stack. An activity-scoped CampaignViewModel is also
 * watched, and the top back-stack entry is popped once a campaign is applied.
 */
package jp.co.fenvelin.android.stepbabyfood.fragments

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import jp.co.fenvelin.android.stepbabyfood.R
import jp.co.fenvelin.android.stepbabyfood.compose.component.SecondaryColorButton
import jp.co.fenvelin.android.stepbabyfood.compose.resource.StepBabyFoodTheme
import jp.co.fenvelin.android.stepbabyfood.core.googleAnalytics4s.EventParamKey
import jp.co.fenvelin.android.stepbabyfood.core.googleAnalytics4s.EventParamString
import jp.co.fenvelin.android.stepbabyfood.core.googleAnalytics4s.event.ADEvent
import jp.co.fenvelin.android.stepbabyfood.viewmodel.CampaignViewModel
import jp.co.fenvelin.android.stepbabyfood.viewmodel.SupportPlusViewModel
import jp.co.fenvelin.android.stepbabyfood.views.PeriodColorHeaderLayout
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SupportPlusFragment : Hilt_SupportPlusFragment() {
    /**
     * Scoped to this fragment, so the type and tab flag live here; onCreate assigns them again
     * from the arguments on every creation.
     */
    private val supportPlusViewModel: SupportPlusViewModel by viewModels()
    /**
     * Shared with the activity, so the applied-campaign state seen here is the same instance other
     * fragments of that activity use.
     */
    private val campaignViewModel: CampaignViewModel by activityViewModels()

    override fun screenName(): String = SUPPORT_PLUS_SCREEN_NAME
    /**
     * Resolves the type's detail string resource, which is the same value
     * RegisterSupportPlusButton sends with its tap event, so screen and tap logs carry a matching
     * detail.
     */
    override fun eventParam(): List<EventParamString> {
        return listOf(
            EventParamString(
                EventParamKey.DETAIL,
                getString(supportPlusViewModel.type.detail)
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // API 33 and above use the typed overload; older versions use the untyped call with a safe
        // cast, so a missing or differently typed value yields null rather than throwing.
        val type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getSerializable(KEY_TYPE, SupportPlusType::class.java)
        } else {
            // deprecated in API level 33
            (arguments?.getSerializable(KEY_TYPE) as? SupportPlusType)
        }
        // A null type leaves the view model's current type untouched instead of overwriting it.
        type?.also {
            supportPlusViewModel.type = it
        }
        // getBoolean returns false when the key is absent, so a Bundle without the flag is treated
        // as not in a tab and the header is shown.
        arguments?.also {
            supportPlusViewModel.isInTab = it.getBoolean(KEY_IS_IN_TAB)
        }

        // The view model fields are assigned before the superclass onCreate runs.
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = ComposeView(requireContext())
        // Disposal follows the view tree's lifecycle rather than the fragment's, so the
        // composition is released whenever the fragment's view is destroyed and rebuilt with the
        // next onCreateView.
        view.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        view.setContent {
            StepBabyFoodTheme {
                SupportPlusScreen()
            }
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        collectStateFlow()
    }

    private fun collectStateFlow() {
        // The job belongs to the view lifecycle scope, so it is cancelled when the view is
        // destroyed and started again on each onViewCreated; it collects for as long as the view
        // exists, not only while the fragment is started.
        viewLifecycleOwner.lifecycleScope.launch {
            campaignViewModel.appliedCampaignState.collect { isApplied ->
                if (isApplied) {
                    // Pops whatever transaction is on top of the activity's back stack, which is
                    // the WebFragment added by showWebViewScreen if that screen is open.
                    requireActivity().supportFragmentManager.popBackStack()
                }
            }
        }
    }

    @Composable
    fun SupportPlusScreen() {
        Box(
            modifier = Modifier
                .fillMaxSize()
        ) {
            var topPadding = 0.dp
            // Outside a tab the 48dp header is drawn at the top, and the column gets a matching
            // 48dp top padding so its content starts below the header; inside a tab the padding
            // stays 0dp.
            if (!supportPlusViewModel.isInTab) {
                topPadding = 48.dp
                Header(modifier = Modifier.align(Alignment.TopCenter))
            }
            Column(
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(top = topPadding)
                    .fillMaxSize()
                    .background(colorResource(R.color.support_plus_bg_color))
                    .verticalScroll(rememberScrollState())
            ) {
                HeaderItemView()
                MoreUsefulWithSupportPlusView()
                SupportPlusFunctionsView()
            }
            // Pinned over the bottom of the scrolling column, so this register button stays
            // visible while the content scrolls beneath it.
            Box(
                modifier = Modifier
                    .background(colorResource(R.color.support_plus_bg_color))
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .align(Alignment.BottomCenter)
            ) {
                RegisterSupportPlusButton()
            }
        }
    }

    @Composable
    private fun Header(modifier: Modifier) {
        // The factory runs when the AndroidView first enters composition; it builds the classic
        // header view and attaches a freshly built back button.
        AndroidView(
            factory = {
                PeriodColorHeaderLayout(context).apply {
                    addView(backButton)
                }
            },
            modifier = modifier
                .fillMaxWidth()
                .height(48.dp)
        )
    }

    /**
     * The getter builds a new TextView on every read, so each access returns a separate view that
     * can be added to exactly one parent.
     */
    private val backButton: TextView
        get() {
            val backButton = TextView(
                context,
                null,
                0,
                R.style.HeaderLeftTextButton
            )
            backButton.text = getString(R.string.back)
            backButton.setTextColor(
                backButton.resources.getColor(
                    R.color.cobalt,
                    null
                )
            )
            // These are RelativeLayout params, so the left margin and the vertical-centre rule
            // take effect under a RelativeLayout-based parent.
            val layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            )
            // (backButton.resources.displayMetrics.density) は、dpをpxに変換するための係数
            layoutParams.setMargins(
                (6 * backButton.resources.displayMetrics.density).toInt(),
                0,
                0,
                0
            )
            layoutParams.addRule(RelativeLayout.CENTER_VERTICAL)
            backButton.layoutParams = layoutParams
            // Back pops the top entry of the activity's back stack, the same call the campaign
            // collector uses.
            backButton.setOnClickListener { requireActivity().supportFragmentManager.popBackStack() }
            return backButton
        }

    @Composable
    private fun HeaderItemView() {
        // Title, image and description all come from the single type chosen in onCreate.
        val supportPlusType = supportPlusViewModel.type
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(supportPlusType.title),
                modifier = Modifier
                    .padding(start = 20.dp, end = 20.dp, top = 40.dp),
                color = Color.Black,
                fontSize = 22.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
            Image(
                painter = painterResource(supportPlusType.image),
                contentDescription = null,
                modifier = Modifier.padding(top = 20.dp)
            )
            Text(
                text = stringResource(supportPlusType.description),
                modifier = Modifier
                    .padding(start = 20.dp, end = 20.dp),
                color = Color.Black,
                fontSize = 16.sp
            )
            // The first of three register buttons inside the scroll content, in addition to the
            // one pinned at the bottom of the screen.
            RegisterSupportPlusButton()
        }
    }

    @Composable
    private fun MoreUsefulWithSupportPlusView() {
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(R.string.more_useful_support_plus_title),
                modifier = Modifier
                    .padding(start = 20.dp, end = 20.dp, top = 20.dp),
                color = Color.Black,
                fontSize = 22.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
            Image(
                painter = painterResource(R.drawable.support_plus_tips_image),
                contentDescription = null,
                modifier = Modifier.padding(start = 20.dp, end = 20.dp, top = 40.dp)
            )
            Image(
                painter = painterResource(R.drawable.limitation_table_image),
                contentDescription = null,
                modifier = Modifier.padding(start = 20.dp, end = 20.dp, top = 20.dp)
            )
        }
    }

    @Composable
    private fun SupportPlusFunctionsView() {
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(R.string.support_plus_fuctions_title),
                modifier = Modifier
                    .padding(start = 20.dp, end = 20.dp, top = 40.dp, bottom = 40.dp),
                color = Color.Black,
                fontSize = 22.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
            // Emits one card per enum constant, in declaration order.
            SupportPlusFunctions.values().forEach {
                SupportPlusFunction(
                    title = it.title,
                    subtitle = it.subtitle,
                    image = it.image,
                    description = it.description,
                )
            }
            RegisterSupportPlusButton()
            // The 300dp spacer lets the last card and button scroll above the pinned bottom button
            // instead of staying hidden under it.
            Spacer(
                modifier = Modifier.size(300.dp)
            )
        }
    }

    @Composable
    private fun SupportPlusFunction(
        @StringRes title: Int,
        @StringRes subtitle: Int,
        @DrawableRes image: Int,
        @StringRes description: Int,
    ) {
        // Modifier order matters: padding comes first, so the shadow is drawn inside the padded
        // bounds. Clip follows the shadow, so the shadow itself is not cut off. Background comes
        // after clip, so the white fill gets the rounded corners. RoundedCornerShape(5) means 5
        // percent of the shorter side, so a 320dp-wide, taller card gets a 16dp corner radius.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 20.dp, end = 20.dp, bottom = 40.dp)
                .shadow(
                    elevation = 6.dp,
                    shape = RoundedCornerShape(5),
                    ambientColor = Color.Gray,
                    spotColor = Color.Gray
                )
                .clip(RoundedCornerShape(5))
                .background(Color.White),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(title),
                modifier = Modifier
                    .padding(start = 20.dp, end = 20.dp, top = 20.dp),
                color = Color.Black,
                fontSize = 22.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
            Image(
                painter = painterResource(image),
                contentDescription = null,
                modifier = Modifier.padding(start = 17.dp, end = 17.dp, top = 20.dp)
            )
            Text(
                text = stringResource(subtitle),
                modifier = Modifier
                    .padding(start = 20.dp, end = 20.dp, top = 20.dp),
                color = Color.Black,
                fontSize = 15.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
            Text(
                text = stringResource(description),
                modifier = Modifier
                    .padding(start = 20.dp, end = 20.dp, top = 10.dp, bottom = 20.dp),
                color = Color.Black,
                fontSize = 14.sp
            )
        }
    }

    @Composable
    private fun RegisterSupportPlusButton() {
        // The click first logs the tap with the type's detail string, then opens the web page, so
        // the event is sent even if the transaction later fails.
        SecondaryColorButton(
            text = stringResource(R.string.register_support_plus_button),
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 20.dp, end = 20.dp, top = 20.dp, bottom = 20.dp),
            enabled = true,
            onClick = {
                ADEvent.ad_機能制限_tap.sendLog(
                    listOf(
                        EventParamString(
                            EventParamKey.DETAIL,
                            getString(supportPlusViewModel.type.detail)
                        )
                    )
                )
                showWebViewScreen()
            }
        )
    }

    private fun showWebViewScreen() {
        // Uses add rather than replace on android.R.id.content, so this fragment stays underneath.
        // It goes through the activity's manager with a back-stack entry, so Back removes only the
        // web screen.
        requireActivity()
            .supportFragmentManager
            .beginTransaction()
            .add(
                android.R.id.content,
                WebFragment.newInstance(
                    getString(R.string.present_webview_title),
                    supportPlusViewModel.type.supportPlusUrl
                )
            )
            .addToBackStack(null)
            .commit()
    }

    companion object {
        /**
         * isInTab defaults to false, so callers that omit it get the standalone layout with the
         * 48dp back header.
         */
        fun newInstance(type: SupportPlusType, isInTab: Boolean = false): SupportPlusFragment {
            val supportPlusFragment = SupportPlusFragment()
            val arguments = Bundle()
            arguments.putSerializable(KEY_TYPE, type)
            arguments.putBoolean(KEY_IS_IN_TAB, isInTab)
            supportPlusFragment.arguments = arguments
            return supportPlusFragment
        }

        const val SUPPORT_PLUS_TAG = "support_plus_tag"

        /**
         * The same keys are used for writing in newInstance and reading in onCreate; renaming one
         * side would make onCreate fall back to the view model's existing values and false.
         */
        private const val KEY_TYPE = "type"
        private const val KEY_IS_IN_TAB = "is_in_tab"
        /**
         * Returned by screenName as the screen's analytics name.
         */
        private const val SUPPORT_PLUS_SCREEN_NAME = "サポートプラス案内"
    }
}
