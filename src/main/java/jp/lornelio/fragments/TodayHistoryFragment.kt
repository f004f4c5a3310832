/*
 * Shows today's history entries in a list, using a view model scoped to the host activity. When
 * the view is created, the fragment registers a LiveData observer, sets up the record button and
 * list dividers, and then asks the model to load data. Each list the model emits builds a new
 * adapter and toggles the empty-state views. While the fragment is resumed, a broadcast receiver
 * asks the model to reload, and the result comes back through the same observer. Tapping record or
 * a row adds a detail fragment over the activity content.
 */
package jp.lornelio.fragments

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import jp.co.fenvelin.android.stepbabyfood.R
import jp.co.fenvelin.android.stepbabyfood.core.PRAnalytics
import jp.lornelio.adapters.TodayHistoryListAdapter
import jp.lornelio.adapters.TodayListViewHolder
import jp.lornelio.viewmodels.TodayHistoryViewModel

class TodayHistoryFragment : Fragment() {

    /**
     * Created in onResume and unregistered in onPause, so onPause relies on onResume having run
     * first.
     */
    private lateinit var receiver: BroadcastReceiver
    /**
     * The instance is scoped to the activity, so it outlives this fragment's view and is shared
     * with other fragments of the same activity.
     */
    private val model: TodayHistoryViewModel by activityViewModels()

    companion object {
        fun newInstance(): TodayHistoryFragment {
            return TodayHistoryFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_today_history, container, false)
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // オブザーバー設定
        observe()

        val button = requireView().findViewById<ImageButton>(R.id.record_button)
        button.setOnClickListener {
            PRAnalytics.getInstance().googleAnalytics("食べたよ！履歴_今日食べたよ", "記録", "")
            // A null position makes showDetailFragment call the argument-less newInstance.
            showDetailFragment(null)
        }

        val divider: Drawable? = ContextCompat.getDrawable(requireActivity(), R.drawable.recyclerview_divider_home_child_info)
        // If the drawable cannot be loaded, the list is shown without dividers.
        if(divider != null) {
            // A new LinearLayoutManager is vertical by default, which matches the manager set in
            // observe.
            val decoration  = DividerItemDecoration(context,  LinearLayoutManager(activity).orientation)
            decoration.setDrawable(divider)
            val recyclerView = requireView().findViewById<RecyclerView>(R.id.today_history_list)
            recyclerView.addItemDecoration(decoration)
        }
        
        // The load is requested only after the observer has been registered in this method.
        model.getHistoryData(requireActivity())
    }

    override fun onResume() {
        super.onResume()

        // Registering only while resumed means broadcasts sent while paused trigger no reload.
        receiver = UpdateReceiver(model)
        val intentFilter = IntentFilter("ACTION_REFRESH_RECEIVE_HISTORY")
        requireActivity().registerReceiver(receiver, intentFilter)
    }

    override fun onPause() {
        super.onPause()

        // Unregisters the instance created in the matching onResume.
        requireActivity().unregisterReceiver(receiver)
    }

    /* LiveDataのオブザーバーを登録する */
    private fun observe() {
        // The observer is bound to the view lifecycle, so it stops before the view is gone and
        // requireView is not reached without a view.
        model.todayHistoryList.observe(viewLifecycleOwner, Observer { todayHistoryList ->
            if(todayHistoryList.isNullOrEmpty()) {
                // An empty or null list shows the three empty-state views; a list of 3 entries
                // hides them.
                switchListLayout(View.VISIBLE)
            } else {
                switchListLayout(View.GONE)
            }
            for(data in todayHistoryList) {
                Log.d("****", "data="+data)
            }

            // RecyclerViewのアダプタを用意
            val adapter = TodayHistoryListAdapter(requireActivity(), todayHistoryList, object: TodayListViewHolder.ItemClickListener {
                // The adapter position is passed on so the detail fragment opens for that entry.
                override fun onItemClick(position: Int) {
                    PRAnalytics.getInstance().googleAnalytics("食べたよ！履歴_今日食べたよ", "詳細", "")
                    showDetailFragment(position)
                }
            })

            // 取得したデータをRecyclerViewに加える
            val recyclerView = requireView().findViewById<RecyclerView>(R.id.today_history_list)
            // Each emission replaces the previous adapter instead of updating it.
            recyclerView.adapter = adapter
            // LayoutManagerを設定する(これをしなればRecyclerViewが表示されない)
            requireView().findViewById<RecyclerView>(R.id.today_history_list).layoutManager = LinearLayoutManager(requireActivity())
        })
    }
    
    /**
     * Declared as a nested class rather than an inner one, so it holds only the model and not the
     * fragment.
     */
    class UpdateReceiver(private val model: TodayHistoryViewModel): BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            // The reloaded list reaches the UI through the LiveData observer.
            model.getHistoryData(context)
        }
    }

    internal fun showDetailFragment(position: Int?) {
        // フラグメントを生成
        val fragment: Fragment = if(position!=null) TodayHistoryDetailFragment.newInstance(
            position
        ) else TodayHistoryDetailFragment.newInstance()

        // フラグメントを動的に追加
        val fragmentTransaction = requireActivity().supportFragmentManager.beginTransaction()
        // The detail fragment is added on top of the content rather than replacing it, and the
        // back-stack entry lets Back remove it.
        fragmentTransaction.add(android.R.id.content, fragment).addToBackStack(null).commit()
    }

    /**
     * Expects View.VISIBLE or View.GONE and applies it to all three empty-state views.
     */
    internal fun switchListLayout(visibility: Int) {
        requireView().findViewById<ImageView>(R.id.no_list_icon).visibility = visibility
        requireView().findViewById<AppCompatTextView>(R.id.no_list_message).visibility = visibility
        requireView().findViewById<ImageView>(R.id.no_list_arrow).visibility = visibility
    }
}
