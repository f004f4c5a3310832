/*
 * Shows the list of children and lets the user switch which child is current. The adapter is built
 * along with the fragment. Its selection callback writes the chosen child's id, step and Firestore
 * id into shared preferences, asks the shared SettingChildViewModel to reload, and refreshes the
 * period header. The view model is scoped to the activity, so the reloaded childrenList reaches
 * this fragment's observer, which passes it back to the adapter. Each view creation and each
 * switch log an analytics event, and closing pops the back stack.
 */
package jp.co.fenvelin.android.stepbabyfood.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import jp.co.fenvelin.android.stepbabyfood.R
import jp.co.fenvelin.android.stepbabyfood.adapters.HomeChildInfoAdapter
import jp.co.fenvelin.android.stepbabyfood.core.PRAnalytics
import jp.co.fenvelin.android.stepbabyfood.databinding.FragmentHomeChildInfoBinding
import jp.co.fenvelin.android.stepbabyfood.fragments.abstracts.GA4Fragment
import jp.co.fenvelin.android.stepbabyfood.models.ChildrenTemp
import jp.co.fenvelin.android.stepbabyfood.utils.SharedPreferenceUtils
import jp.co.fenvelin.android.stepbabyfood.viewmodel.SettingChildViewModel
import jp.co.fenvelin.android.stepbabyfood.views.PeriodColorHeaderLayout

class HomeChildInfoFragment : GA4Fragment() {

    private lateinit var binding: FragmentHomeChildInfoBinding
    /**
     * Taken from the activity, so other fragments of the same activity share this children list
     * and its reload calls.
     */
    private val viewModel: SettingChildViewModel by activityViewModels()

    /**
     * Created when the fragment is constructed, before any view exists. The listener reads
     * activity, context and viewModel only when a row is tapped, so it needs the fragment to be
     * attached at that moment.
     */
    private val homeChildInfoAdapter = HomeChildInfoAdapter(object : HomeChildInfoAdapter.OnChildSelectListener {
        override fun onListSelected(children: ChildrenTemp) {
            SharedPreferenceUtils.saveInt(activity, "current_selected_children_id", children.id)
            SharedPreferenceUtils.saveInt(activity, "current_period", children.babyStep)
            SharedPreferenceUtils.saveString(activity, "children_id", children.fireStoreId)
            // Produces a fresh childrenList, which the observer in onActivityCreated feeds back
            // into the adapter.
            viewModel.loadChildrenList()
            PeriodColorHeaderLayout.requestRefresh(context)
            // 解析
            PRAnalytics.getInstance().log("こども切り替え実施_ホーム")
        }
    })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_home_child_info,
                container,
                false)

        binding.childList.adapter = homeChildInfoAdapter
        // With no context, or if the drawable cannot be loaded, the list is shown without
        // dividers.
        context?.let {
            // ContextCompatでDrawableを取得
            val dividerDrawable = ContextCompat.getDrawable(it, R.drawable.recyclerview_divider_home_child_info)
            // Drawableが存在するか確認
            if (dividerDrawable != null) {
                val dividerItemDecoration = DividerItemDecoration(
                    it,
                    LinearLayoutManager(activity).orientation
                )
                // dividerのセット
                dividerItemDecoration.setDrawable(dividerDrawable)
                // recyclerViewのdividerItemDecorationにセット
                binding.childList.addItemDecoration(dividerItemDecoration)
            }
        }
        binding.btnClose.setOnClickListener { onClickClose() }

        // 解析
        PRAnalytics.getInstance().log("こども切り替え")
        return binding.root
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Tied to viewLifecycleOwner, so the observer stops when the view is destroyed and a
        // recreated view registers a single new one. Null lists are skipped, and the adapter keeps
        // its previous data.
        viewModel.childrenList.observe(viewLifecycleOwner, { childrenList ->
            childrenList?.let {
                homeChildInfoAdapter.setChildData(it)
            }
        })
    }

    private fun onClickClose() {
        // Does nothing if the fragment is no longer attached to an activity.
        activity?.supportFragmentManager?.popBackStack()
    }

    /**
     * Screen name reported through the GA4Fragment base.
     */
    override fun screenName(): String {
        return "子ども選択"
    }

    companion object {
        fun newInstance(): HomeChildInfoFragment {
            return HomeChildInfoFragment()
        }
    }

}
