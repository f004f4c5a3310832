/*
 * Shows one question and its answer under a title, all taken from the argument Bundle built by
 * newInstance, and hides or reveals that content based on a boolean from an activity-scoped
 * CampaignViewModel. onCreateView inflates the binding, and onViewCreated then fills the texts,
 * configures the limitation overlay and starts collecting the state. When the state is false, the
 * restricted layout and overlay are shown and a view event is logged. Tapping the overlay opens a
 * WebFragment with the URL it supplies and logs a tap event.
 */
package jp.co.fenvelin.android.stepbabyfood.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.android.AndroidEntryPoint
import jp.co.fenvelin.android.stepbabyfood.core.googleAnalytics4s.EventParamKey
import jp.co.fenvelin.android.stepbabyfood.core.googleAnalytics4s.EventParamString
import jp.co.fenvelin.android.stepbabyfood.core.googleAnalytics4s.event.ADEvent
import jp.co.fenvelin.android.stepbabyfood.databinding.FragmentEiyoushiBinding
import jp.co.fenvelin.android.stepbabyfood.viewmodel.CampaignViewModel
import jp.co.fenvelin.android.stepbabyfood.views.LimitationWithImageView
import kotlinx.coroutines.launch

@AndroidEntryPoint
class EiyoushiFragment : Hilt_EiyoushiFragment() {

    /**
     * Assigned in onCreateView. Reading it earlier throws UninitializedPropertyAccessException,
     * and both onViewCreated and the collector depend on it.
     */
    lateinit var binding: FragmentEiyoushiBinding
    /**
     * Scoped to the host activity, so this screen sees the same campaign state instance as other
     * fragments of that activity.
     */
    private val campaignViewModel: CampaignViewModel by activityViewModels()

    /**
     * Values come from newInstance's Bundle. requireArguments throws if the fragment was created
     * without arguments, and getInt yields 0 when "index" is absent.
     */
    override fun eventParam(): List<EventParamString> {
        return listOf(
            EventParamString(EventParamKey.FOOD_NAME, requireArguments().getString("name")),
            EventParamString(EventParamKey.FOOD_ID, requireArguments().getString("documentId")),
            EventParamString(EventParamKey.INDEX, requireArguments().getInt("index").toString()),
        )
    }

    override fun screenName() = "栄養士からの回答"

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Passing attachToRoot false lets the fragment manager attach the view itself.
        binding = FragmentEiyoushiBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Pops the activity's fragment manager, so it removes whatever entry is on top of that
        // back stack.
        binding.backButton.setOnClickListener {
            requireActivity().supportFragmentManager.popBackStack()
        }

        binding.headerText.text = requireArguments().getString("name")
        binding.question.text = requireArguments().getString("question")
        binding.answer.text = requireArguments().getString("answer")
        // The same question and answer go into a second pair of views, so text is present
        // whichever visibility group the collector shows.
        binding.questionForLimitation.text = requireArguments().getString("question")
        binding.answerForLimitation.text = requireArguments().getString("answer")

        // The overlay is prepared before collection starts, so it is already configured when the
        // false branch makes it visible.
        setLimitationView()
        collectStateFlow()

    }

    // ブロック後のこの画面を開いた場合を扱う
    private fun collectStateFlow() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled below STARTED and begins anew on each return to STARTED, so
            // the branch below, and its view log, can run again every time.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                campaignViewModel.appliedCampaignState.collect {
                    // False means restricted: the restricted group and overlay are shown, the
                    // lifted group is hidden, and a view event is sent for each such emission.
                    if (!it) {
                        binding.visibleWhenLimitation.visibility = View.VISIBLE
                        binding.visibleWhenLimitationLifted.visibility = View.GONE
                        binding.limitationView.visibility = View.VISIBLE
                        ADEvent.ad_機能制限_view.sendLog(
                            listOf(
                                EventParamString(EventParamKey.DETAIL, "栄養士さんからの回答"),
                                EventParamString(EventParamKey.FOOD_NAME, requireArguments().getString("name")),
                                EventParamString(EventParamKey.FOOD_ID, requireArguments().getString("documentId")),
                                EventParamString(EventParamKey.INDEX, requireArguments().getInt("index").toString()),
                            )
                        )
                    } else {
                        binding.visibleWhenLimitation.visibility = View.GONE
                        binding.visibleWhenLimitationLifted.visibility = View.VISIBLE
                        binding.limitationView.visibility = View.GONE
                    }
                }
            }
        }
    }

    private fun setLimitationView() {
        // clickAction receives a URL string from the overlay and forwards it to gotoLimitationLP.
        binding.limitationView.prepare(
            binding.blurTarget,
            LimitationWithImageView.LimitationType.EiyoushiQA,
            clickAction = { urlLimitationLP ->
                gotoLimitationLP(urlLimitationLP)
            })
    }

    private fun gotoLimitationLP(urlLimitationLP: String) {
        // Uses add on android.R.id.content rather than replace, so this screen stays underneath.
        // addToBackStack lets back navigation remove the web page.
        requireActivity().supportFragmentManager
            .beginTransaction()
            .add(
                android.R.id.content,
                WebFragment.newInstance("お知らせ", urlLimitationLP, "")
            )
            .addToBackStack(null)
            .commit()

        // commit is asynchronous, so this tap event may be sent before the web page appears.
        ADEvent.ad_機能制限_tap.sendLog(
            listOf(
                EventParamString(EventParamKey.DETAIL, "栄養士さんからの回答"),
                EventParamString(EventParamKey.FOOD_NAME, requireArguments().getString("name")),
                EventParamString(EventParamKey.FOOD_ID, requireArguments().getString("documentId")),
                EventParamString(EventParamKey.INDEX, requireArguments().getInt("index").toString()),
            )
        )
    }

    companion object {
        @JvmStatic
        fun newInstance(name: String, documentId: String?, index: Int, question: String?, answer: String?) =
            EiyoushiFragment().apply {
                // Keys must match those read via requireArguments here. A null documentId,
                // question or answer is stored as null, and the matching TextViews show no text.
                arguments = Bundle().apply {
                    putString("name", name)
                    putString("documentId", documentId)
                    putInt("index", index)
                    putString("question", question)
                    putString("answer", answer)
                }
            }
    }
}
