/*
 * Shows present items in a two-column grid from an activity-scoped view model and opens the link
 * of a tapped item. onCreateView inflates the data-bound layout and installs the grid adapter.
 * onViewCreated then observes two values: items, whose lists go to the adapter, and presentUrl,
 * which carries the tapped item. A non-null item is cleared, opened in an external browser or a
 * WebFragment, and logged as a tap with its URL.
 */
package jp.lornelio.fragments

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import jp.co.fenvelin.android.stepbabyfood.R
import jp.co.fenvelin.android.stepbabyfood.core.PRAnalytics
import jp.co.fenvelin.android.stepbabyfood.core.googleAnalytics4s.EventParamKey
import jp.co.fenvelin.android.stepbabyfood.core.googleAnalytics4s.EventParamString
import jp.co.fenvelin.android.stepbabyfood.core.googleAnalytics4s.event.ADEvent
import jp.co.fenvelin.android.stepbabyfood.databinding.FragmentPresentListBinding
import jp.co.fenvelin.android.stepbabyfood.fragments.WebFragment
import jp.co.fenvelin.android.stepbabyfood.fragments.abstracts.GA4Fragment
import jp.lornelio.adapters.PresentListAdapter
import jp.lornelio.viewmodels.PresentListViewModel

class PresentListFragment : GA4Fragment() {

    companion object {

        fun newInstance(): PresentListFragment {
            return PresentListFragment()
        }
    }

    /**
     * The view model is scoped to the host activity, so items and presentUrl are shared with other
     * users of it and survive this fragment's view being recreated.
     */
    private val viewModel: PresentListViewModel by activityViewModels()
    /**
     * This is assigned in onCreateView, and the observers in onViewCreated read it, so they rely
     * on inflation having run first.
     */
    private lateinit var binding: FragmentPresentListBinding

    override fun screenName(): String {
        return "おすすめ_プレゼント"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_present_list,
            container,
            false
        )

        binding.viewModel = viewModel
        // This lets LiveData expressions in the layout update only while this view exists.
        binding.lifecycleOwner = viewLifecycleOwner

        val recyclerView = binding.recyclerView
        val context = recyclerView.context
        val numberOfColumns = 2
        recyclerView.layoutManager = GridLayoutManager(context, numberOfColumns)
        // onViewCreated casts the adapter back to PresentListAdapter, so setting any other adapter
        // type would throw there.
        recyclerView.adapter = PresentListAdapter(viewLifecycleOwner)

        PRAnalytics.getInstance().log("おすすめ_プレゼント")
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.items.observe(
            viewLifecycleOwner,
            { list ->
                (binding.recyclerView.adapter as PresentListAdapter).submitList(list)
            })

        viewModel.presentUrl.observe(
            viewLifecycleOwner,
            { item ->
                if (item != null) {
                    // Reset so the same tap is not handled again
                    viewModel.presentUrl.postValue(null)
                    // Only the exact string "1" selects the external browser; any other value,
                    // including null, opens the in-app WebFragment.
                    if (item.openExternalBrowser == "1") {
                        val uri: Uri = Uri.parse(item.url)
                        activity?.startActivity(Intent(Intent.ACTION_VIEW, uri))
                    } else {
                        // The web page is added over android.R.id.content with a back-stack entry,
                        // so Back removes it and shows this list again.
                        requireActivity().supportFragmentManager.beginTransaction()
                            .add(android.R.id.content, WebFragment.newInstance("お知らせ", item.url, ""))
                            .addToBackStack(null)
                            .commit()
                    }
                    // The tap is logged after either branch, with the URL as the detail parameter.
                    ADEvent.ad_おすすめ_プレゼント_tap.sendLog(
                        listOf(
                            EventParamString(
                                EventParamKey.DETAIL,
                                item.url
                            )
                        )
                    )
                }
            })
    }
}
