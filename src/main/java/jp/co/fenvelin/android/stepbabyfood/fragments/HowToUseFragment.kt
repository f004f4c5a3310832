/*
 * Shows a paged how-to-use walkthrough in a Compose view hosted by a fragment, with a next button,
 * a page indicator and a skip link under the pager. Screen collects the campaign flag from
 * CampaignViewModel. It shares one PagerState and one coroutine scope among the carousel, buttons
 * and indicator, so every control reads and moves the same page. When a campaign is applied, the
 * pager drops the last HowToUsePageContent entry and the final button only closes the fragment.
 * Otherwise the final page offers closing, or opening a web page whose URL comes from
 * LimitationExplanationViewModel. Page changes, the final-page offer and the skip and register
 * taps are each logged to analytics.
 */
package jp.co.fenvelin.android.stepbabyfood.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.viewModels
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.HorizontalPagerIndicator
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.rememberPagerState
import dagger.hilt.android.AndroidEntryPoint
import jp.co.fenvelin.android.stepbabyfood.R
import jp.co.fenvelin.android.stepbabyfood.compose.component.ButtonWithYellowBorder
import jp.co.fenvelin.android.stepbabyfood.compose.component.SecondaryColorButton
import jp.co.fenvelin.android.stepbabyfood.compose.resource.StepBabyFoodTheme
import jp.co.fenvelin.android.stepbabyfood.core.googleAnalytics4s.EventParamKey
import jp.co.fenvelin.android.stepbabyfood.core.googleAnalytics4s.EventParamString
import jp.co.fenvelin.android.stepbabyfood.core.googleAnalytics4s.GoogleAnalytics4
import jp.co.fenvelin.android.stepbabyfood.core.googleAnalytics4s.ScreenView
import jp.co.fenvelin.android.stepbabyfood.core.googleAnalytics4s.event.ADEvent
import jp.co.fenvelin.android.stepbabyfood.core.googleAnalytics4s.event.InitEvent
import jp.co.fenvelin.android.stepbabyfood.viewmodel.CampaignViewModel
import jp.co.fenvelin.android.stepbabyfood.viewmodel.LimitationExplanationViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@AndroidEntryPoint
class HowToUseFragment : Hilt_HowToUseFragment() {

    /**
     * Analytics instance from GoogleAnalytics4.getInstance; in this class it is used only for the
     * per-page screen views, while the other events go through sendLog on event constants.
     */
    val ga4: GoogleAnalytics4 = GoogleAnalytics4.getInstance()

    /**
     * Both view models are scoped to this fragment by viewModels(), so they live as long as the
     * fragment rather than the activity.
     */
    private val campaignViewModel by viewModels<CampaignViewModel>()
    private val limitationExplanationViewModel by viewModels<LimitationExplanationViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = ComposeView(requireContext()).apply {
        // Ties disposal of the composition to the fragment's view lifecycle, so it is torn down
        // when the fragment's view is destroyed and rebuilt by the next onCreateView, rather than
        // disposed when the view is merely detached.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            StepBabyFoodTheme {
                Screen()
            }
        }
    }

    @OptIn(ExperimentalPagerApi::class)
    @Composable
    fun Screen() {
        // Read through .value below, so a new campaign value recomposes Screen and changes the
        // pager's page count.
        val appliedCampaignState = campaignViewModel.appliedCampaignState.collectAsState()
        val composeScope = rememberCoroutineScope()
        // This one PagerState feeds Carousel, NextButton, PageIndicator, SkipButton and the
        // screen-view effect, so they all agree on the current page and the page count.
        val pagerState = rememberPagerState()
        // True on every page but the last: with four pages, pages 0 to 2 show the skip link and
        // page 3 hides it.
        val skipButtonVisibility = pagerState.currentPage != pagerState.pageCount - 1
        // Send a screen view for every page the user lands on
        LaunchedEffect(key1 = pagerState) {
            // snapshotFlow emits the first page at once and then each new distinct page. The index
            // stays below the pager count, which never exceeds HowToUsePageContent.values().size,
            // so it always picks an entry whose screenName string resource becomes the screen
            // name.
            snapshotFlow { pagerState.currentPage }.collect { currentPosition ->
                ga4.screenView(ScreenView(HowToUsePageContent.values()[currentPosition].screenName.let(::getString)))
            }
        }
        Surface(modifier = Modifier.fillMaxSize()) {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Carousel(pagerState = pagerState, appliedCampaignState = appliedCampaignState.value)
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    NextButton(
                        composableScope = composeScope,
                        pagerState = pagerState,
                        appliedCampaignState = appliedCampaignState.value
                    )
                    PageIndicator(pagerState = pagerState)
                    SkipButton(
                        composableScope = composeScope,
                        pagerState = pagerState,
                        visibility = skipButtonVisibility
                    )
                }
            }

        }
    }

    @ExperimentalPagerApi
    @Composable
    fun Carousel(pagerState: PagerState, appliedCampaignState: Boolean) {
        // Pages are the HowToUsePageContent entries in declaration order, and each index is drawn
        // by howToUsePage; with five entries, a campaign leaves four pages, indices 0 to 3.
        val contents = HowToUsePageContent.values()
        // With a campaign applied the last page is left out
        HorizontalPager(
            count = if (appliedCampaignState) contents.size - 1 else contents.size,
            modifier = Modifier.fillMaxWidth(),
            state = pagerState,
            verticalAlignment = Alignment.Top
        ) { thisPage ->
            howToUsePage(thisPage)
        }
    }

    @Composable
    fun NextButton(
        composableScope: CoroutineScope,
        pagerState: PagerState,
        appliedCampaignState: Boolean
    ) {
        // Same last-page test as skipButtonVisibility, so Next and Skip appear together and the
        // last page shows the closing buttons instead.
        if (pagerState.currentPage != pagerState.pageCount - 1) {
            SingleButton(
                R.string.next_button,
                onClick = {
                    composableScope.launch {
                        // Animated one-page step; the condition above keeps the target at or below
                        // the last index.
                        pagerState.animateScrollToPage(pagerState.currentPage + 1)
                    }
                },
            )
        } else {
            // This is the same flag that shortened the pager, so on the shortened last page only a
            // start button is offered, which closes this fragment with no register offer.
            if (appliedCampaignState) {
                SingleButton(
                    R.string.start_button,
                    onClick = {
                        parentFragmentManager.popBackStack()
                    }
                )
            } else {
                DoubleButton()
                // This log call sits in composition, not in a click handler. It is sent once each
                // time this branch enters the composition.
                LaunchedEffect(Unit) {
                    // The DETAIL parameter carries HOW_TO_USE_APP, the same value the register tap
                    // sends, so both events have the same detail.
                    ADEvent.ad_機能制限_view.sendLog(
                        listOf(
                            EventParamString(
                                EventParamKey.DETAIL,
                                HOW_TO_USE_APP
                            )
                        )
                    )
                }
            }
        }
    }

    @Composable
    private fun SingleButton(@StringRes buttonText: Int, onClick: () -> Unit) {
        // The label is resolved from the resource id during composition, and the caller's lambda
        // runs on each tap.
        SecondaryColorButton(
            text = stringResource(id = buttonText),
            modifier = Modifier.fillMaxWidth().padding(horizontal = 58.dp),
            onClick = { onClick() },
        )
    }

    @Composable
    private fun DoubleButton() {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Both buttons take weight 1F, so they split equally the row width that is left after
            // the padding and the 16.dp spacer.
            SecondaryColorButton(
                text = stringResource(id = R.string.start_button),
                onClick = { parentFragmentManager.popBackStack() },
                modifier = Modifier.weight(1F)
            )
            Spacer(modifier = Modifier.width(16.dp))
            ButtonWithYellowBorder(
                text = stringResource(id = R.string.register_mail_magazine_button),
                modifier = Modifier.weight(1F)
            ) {
                // Order matters here: the tap is logged first, then popBackStack only enqueues
                // removal of this fragment, so it is still attached when showWebViewScreen calls
                // requireActivity and getString.
                ADEvent.ad_機能制限_tap.sendLog(
                    listOf(
                        EventParamString(
                            EventParamKey.DETAIL,
                            HOW_TO_USE_APP
                        )
                    )
                )
                parentFragmentManager.popBackStack()
                showWebViewScreen()
            }
        }
    }

    @ExperimentalPagerApi
    @Composable
    fun PageIndicator(pagerState: PagerState) = HorizontalPagerIndicator(
        pagerState = pagerState,
        modifier = Modifier.padding(8.dp),
        activeColor = MaterialTheme.colors.secondary,
        inactiveColor = Color(0xFFD9D9D9)
    )

    @ExperimentalPagerApi
    @Composable
    fun SkipButton(composableScope: CoroutineScope, pagerState: PagerState, visibility: Boolean) {
        // Hidden by alpha rather than left out of the layout, so the box keeps its height and the
        // controls above it do not shift on the last page.
        val alpha = if (visibility) 1.0f else 0.0f
        Box(
            modifier = Modifier.fillMaxWidth().alpha(alpha).padding(8.dp),
            contentAlignment = Alignment.TopEnd,
        ) {
            TextButton(
                onClick = {
                    composableScope.launch {
                        // Unlike Next, this jumps without animation, passing pageCount as the
                        // target; the log below sends currentPage + 1 as a one-based page number,
                        // so index 1 becomes "2".
                        pagerState.scrollToPage(pagerState.pageCount)
                    }
                    InitEvent.tap_アプリの使い方_スキップ.sendLog(
                        listOf(
                            EventParamString(
                                EventParamKey.DETAIL,
                                (pagerState.currentPage + 1).toString()
                            )
                        )
                    )
                },
                colors = ButtonDefaults.textButtonColors(
                    contentColor = MaterialTheme.colors.secondary
                ),
                content = {
                    Text(
                        text = stringResource(id = R.string.how_to_use_skip_button),
                        fontSize = 18.sp,
                        fontWeight = FontWeight.SemiBold,
                    )
                }
            )
        }
    }

    private fun showWebViewScreen() {
        // The web page is added over android.R.id.content through the activity's own fragment
        // manager with a back-stack entry, so Back removes it; the URL comes from
        // LimitationExplanationViewModel and the title from a string resource.
        requireActivity().supportFragmentManager.beginTransaction()
            .add(
                android.R.id.content,
                WebFragment.newInstance(
                    getString(R.string.present_webview_title),
                    limitationExplanationViewModel.url,
                    ""
                )
            )
            .addToBackStack(null)
            .commit()
    }

    companion object {
        /**
         * Detail value sent with both the view event and the tap event of the register offer.
         */
        private const val HOW_TO_USE_APP = "アプリの使い方"
        fun newInstance() = HowToUseFragment()
    }
}
