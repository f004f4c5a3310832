/*
 * Shows a list of present campaigns from an activity-scoped view model, drawn with Compose inside
 * a view-binding layout. onCreateView logs a view event, inflates the layout, wires the back
 * button and installs the Compose tree. onViewCreated then handles any pending PRESENT screen link
 * once. onResume may fire an in-app messaging event. Screen observes the model's item list and
 * shows either an empty message or a tappable list, and taps go through showAd, which opens the
 * URL in an external browser or in a WebFragment.
 */
package jp.co.fenvelin.android.stepbabyfood.fragments

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData

import coil.compose.AsyncImage

import com.google.firebase.inappmessaging.FirebaseInAppMessaging

import androidx.core.text.HtmlCompat

import dagger.hilt.android.AndroidEntryPoint

import jp.co.fenvelin.android.stepbabyfood.R
import jp.co.fenvelin.android.stepbabyfood.compose.resource.StepBabyFoodTheme
import jp.co.fenvelin.android.stepbabyfood.core.enum_.InAppMessagingTrigger
import jp.co.fenvelin.android.stepbabyfood.core.googleAnalytics4s.EventParamKey
import jp.co.fenvelin.android.stepbabyfood.core.googleAnalytics4s.EventParamString
import jp.co.fenvelin.android.stepbabyfood.core.googleAnalytics4s.event.ADEvent
import jp.co.fenvelin.android.stepbabyfood.databinding.FragmentPresentBinding
import jp.co.fenvelin.android.stepbabyfood.models.PresentItem
import jp.co.fenvelin.android.stepbabyfood.models.ScreenLinkType
import jp.co.fenvelin.android.stepbabyfood.viewmodel.IPresentViewModel
import jp.co.fenvelin.android.stepbabyfood.viewmodel.PresentViewModel
import jp.lornelio.utilities.Logger

@AndroidEntryPoint
class PresentFragment : Hilt_PresentFragment() {

    companion object {
        const val TAG = "PresentFragment"

        fun newInstance() = PresentFragment()
    }

    /**
     * Assigned in onCreateView, so any read before the view is created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var bind: FragmentPresentBinding

    /**
     * Scoped to the activity, so screenLinkType and the item list are shared with anything else
     * that uses the activity's PresentViewModel, and they outlive this fragment's view.
     */
    internal val presentViewModel: PresentViewModel by activityViewModels()

    override fun screenName() = "プレゼント"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Sent with no parameters each time a view is created for this fragment.
        ADEvent.ad_プレゼント_view.sendLog(null)

        // attachToParent is false because the fragment manager attaches the returned root itself.
        bind = FragmentPresentBinding.inflate(inflater, container, false)

        bind.leftButton.setOnClickListener {
            // Pops the most recent transaction on the activity's back stack.
            requireActivity().supportFragmentManager.popBackStack()
        }

        // The Compose tree receives the real view model through the IPresentViewModel interface,
        // which lets the previews below pass mocks into the same Screen.
        bind.innerContent.setContent {
            StepBabyFoodTheme {
                Screen(model = presentViewModel)
            }
        }
        return bind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs after the view exists, because showAd may add a fragment through the activity.
        moveToHandleLinkData()
    }

    override fun onResume() {
        super.onResume()

        // p_buttonトリガーがキックされてたらトリガーイベントを発火する。
        if (presentViewModel.isNeedTriggerPButton()) {
            Logger.debug("InAppMessaging trigger p_button")
            // The date is stored each time the event is fired, before the event is sent.
            presentViewModel.setLastTriggeredDate()
            FirebaseInAppMessaging.getInstance().triggerEvent(InAppMessagingTrigger.P_BUTTON.event)
        }
    }

    private fun moveToHandleLinkData() {
        // Only PRESENT acts. Any other link type is left in the view model untouched.
        when(presentViewModel.screenLinkType) {
            ScreenLinkType.PRESENT -> {
                // The item carries only the link URL, so showAd chooses the route from
                // PresentItem's default openExternalBrowser value.
                showAd(PresentItem(url = presentViewModel.screenLinkType.url))
                // Resetting to NONE keeps a recreated view from opening the same link again, since
                // the view model outlives the view.
                presentViewModel.screenLinkType = ScreenLinkType.NONE
            }
            else -> {}
        }
    }

    @Composable
    internal fun Screen(model: IPresentViewModel) {
        // The Scaffold's content padding is passed in as it and applied to the Surface.
        Scaffold() {
            Surface(
                Modifier
                    .fillMaxSize()
                    .padding(it)
                    .background(MaterialTheme.colors.background)
            ) {
                // Until the LiveData holds a value, the initial empty list shows EmptyState, and
                // each new list posted causes recomposition.
                val presentState = model.presentItems.observeAsState(initial = listOf())
                if (presentState.value.isEmpty()) {
                    EmptyState()
                } else {
                    Presents(model, presentState)
                }
            }
        }
    }

    @Composable
    internal fun EmptyState() {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colors.background),
            contentAlignment = Alignment.Center,
            content = {
                Text(
                    text = "現在表示できるキャンペーンはありません",
                    color = colorResource(id = R.color.cmn_color_757575)
                )
            }
        )
    }

    @Composable
    internal fun Presents(model: IPresentViewModel, state: State<List<PresentItem>>) {
        LazyColumn(modifier = Modifier.background(colorResource(R.color.white))) {
            // Rows are keyed by position, because no key is given.
            items(state.value) { item ->
                Row(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(12.dp)
                        .clickable {
                            // The tapped item's URL is logged as the DETAIL parameter before
                            // navigation.
                            ADEvent.ad_プレゼント_tap.sendLog(
                                listOf(EventParamString(EventParamKey.DETAIL, item.url))
                            )
                            // A null id is passed as an empty string.
                            model.onPresentClicked(item.id.orEmpty())
                            showAd(item)
                        },
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Coil loads item.img asynchronously into a 64dp square, and the title serves
                    // as the accessibility description.
                    AsyncImage(
                        model = item.img,
                        contentDescription = item.title,
                        modifier = Modifier.size(64.dp)
                    )
                    Spacer(Modifier.width(8.dp))
                    // The title is parsed as HTML and flattened to plain text. For example,
                    // "開始<br>終了" renders on two lines, while a raw newline in the source collapses
                    // to a space under HTML whitespace rules.
                    Text(
                        text = HtmlCompat.fromHtml(
                            item.title!!,
                            HtmlCompat.FROM_HTML_MODE_LEGACY
                        ).toString(),
                        modifier = Modifier.weight(1f),
                        fontSize = 12.sp
                    )
                    Spacer(Modifier.width(8.dp))
                    // When an item is not new, its mark is hidden with alpha 0 rather than
                    // removed, so the 14dp slot stays and every row's title gets the same width.
                    Image(
                        painter = painterResource(id = R.mipmap.new_mark),
                        contentDescription = "new mark",
                        modifier = Modifier.size(14.dp),
                        alpha = if (item.isNew) 1f else 0f
                    )
                }
                // A thin divider follows every row, including the last.
                Divider(
                    modifier = Modifier
                        .height(0.5.dp)
                        .fillMaxWidth(),
                    color = colorResource(R.color.divider)
                )
            }
        }
    }

    /**
     * 詳細のwebviewを表示
     */
    internal fun showAd(item: PresentItem) {
        // Only the exact string "1" opens the system browser through ACTION_VIEW. Any other value,
        // including null, opens the in-app WebFragment.
        if (item.openExternalBrowser == "1") {
            val uri = Uri.parse(item.url)
            requireActivity().startActivity(Intent(Intent.ACTION_VIEW, uri))
        } else {
            // Using add instead of replace leaves this fragment and its view in place underneath,
            // and addToBackStack lets back navigation return here.
            requireActivity().supportFragmentManager.beginTransaction().add(
                R.id.navigation_container,
                WebFragment.newInstance("お知らせ", item.url, ""),
                "WebFragment"
            ).addToBackStack("WebFragment")
                .commit()
        }
    }

    //region preview
    // 一覧
    @Preview(showBackground = true)
    @Composable
    fun PreviewPresentScreen() {
        // This preview mock builds a new MutableLiveData with its value already set on each read,
        // so the list appears immediately without an empty frame.
        val mockViewModel = object : IPresentViewModel {
            override val presentItems: MutableLiveData<List<PresentItem>>
                get() = MutableLiveData(
                    listOf(
                        PresentItem(
                            id = "test1",
                            title = "title_test1",
                            url = "test1_url",
                            isNew = true
                        ),
                        PresentItem(
                            id = "test2",
                            title = "とても長いタイトルあいうえおかきくけこさしすせそたちつてとはひふへほまみむめも",
                            url = "test2_url",
                            isNew = false
                        ),
                        PresentItem(
                            id = "test3",
                            title = """
                                改行がある文字列。改行brタグ開始<br>終了、改行コード開始
                                終了
                            """.trimIndent(),
                            url = "test3_url",
                            isNew = false
                        ),
                    )
                )

            // Screen never calls this, so the count has no effect on the preview.
            override fun countNewPresent(): Int = 10

            override fun onPresentClicked(id: String) {}
        }

        // Runs the same Screen as the real fragment, so the list branch and the HTML title
        // handling can be checked in the preview.
        StepBabyFoodTheme {
            Screen(model = mockViewModel)
        }
    }

    // Empty
    @Preview(showBackground = true)
    @Composable
    fun PreviewPresentScreen_Empty() {
        // With an empty list already set, this preview exercises the EmptyState branch of Screen.
        val mockViewModel = object : IPresentViewModel {
            override val presentItems: MutableLiveData<List<PresentItem>>
                get() = MutableLiveData(listOf())

            override fun countNewPresent(): Int = 0

            override fun onPresentClicked(id: String) {}
        }

        StepBabyFoodTheme {
            Screen(model = mockViewModel)
        }
    }
    //endregion
}
