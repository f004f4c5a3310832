/*
 * Shows the list of foods marked as eaten, with a total count, four category filter toggles and a
 * newest/oldest sort toggle. Each toggle flips a flag and calls refresh, which restyles the
 * category buttons, reloads the history, sorts it, filters it into the shared HistoryAdapter and
 * redraws the list. A local broadcast and the uncheck dialog also end in refresh, so the list is
 * always rebuilt from the data. Tapping a row opens the food's detail screen on top of the
 * activity content.
 */
package jp.lornelio.fragments

import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Unbinder

import java.util.Collections

import jp.co.fenvelin.android.stepbabyfood.R
import jp.co.fenvelin.android.stepbabyfood.ads.HomeStockBanner
import jp.co.fenvelin.android.stepbabyfood.fragments.FoodDetailFragment
import jp.co.fenvelin.android.stepbabyfood.models.BabyFoodDetail
import jp.co.fenvelin.android.stepbabyfood.models.BabyFoodSortNew
import jp.co.fenvelin.android.stepbabyfood.realm.RealmWrapper
import jp.co.fenvelin.android.stepbabyfood.utils.PraiseUtil
import jp.co.fenvelin.android.stepbabyfood.utils.SharedPreferenceUtils
import jp.lornelio.adapters.HistoryAdapter
import jp.lornelio.dialogs.PraiseListDialog

class HistoryFragment : Fragment() {

    @BindView(R.id.count)
    lateinit var count: TextView
    @BindView(R.id.category1)
    lateinit var category1: TextView
    @BindView(R.id.category2)
    lateinit var category2: TextView
    @BindView(R.id.category3)
    lateinit var category3: TextView
    @BindView(R.id.category4)
    lateinit var category4: TextView
    @BindView(R.id.sort)
    lateinit var sort: TextView
    @BindView(R.id.list)
    lateinit var list: ListView
    @BindView(R.id.banner_stock)
    lateinit var bannerStock: ImageView

    var rootView: View? = null
    private var unbinder: Unbinder? = null

    /**
     * Every category starts visible and the list starts newest-first; refresh reads these flags
     * each time it runs.
     */
    var category1IsShow = true
    var category2IsShow = true
    var category3IsShow = true
    var category4IsShow = true
    var sortIsOld = false

    // BroadcastReceiver
    val refreshReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        // The receiver stays registered from onAttach to onDetach, longer than the view lives, so
        // the view check keeps refresh from touching unbound views.
        override fun onReceive(context: Context, intent: Intent) {
            if (view != null) refresh()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(layoutId, container, false)
        // Views must be bound before the adapter is attached and before refresh, which reads every
        // bound view.
        unbinder = ButterKnife.bind(this, rootView!!)

        val adapter = HistoryAdapter()
        adapter.setListener(object : HistoryAdapter.Listener {
            override fun onCheck(food: BabyFoodDetail) {
                // The dialog confirms removing the check mark; cancel does nothing.
                AlertDialog.Builder(activity!!)
                        .setMessage("本当にチェックマークを外しますか？")
                        .setNegativeButton("キャンセル", null)
                        .setPositiveButton("外す") { dialog: DialogInterface, which: Int ->
                            RealmWrapper.updateEatCheck(activity, food, false, SharedPreferenceUtils.getBoolean(activity!!, "is_backup_first", false))
                            // Reloads from the data so the unchecked food drops out of the list
                            // and the count.
                            refresh()
                        }
                        .create().show()
            }
        })
        // The adapter has to be set before the first refresh, because refresh casts list.adapter
        // to HistoryAdapter.
        list.adapter = adapter
        list.onItemClickListener = AdapterView.OnItemClickListener { parent: AdapterView<*>, _: View?, position: Int, _: Long ->
            val food = parent.adapter.getItem(position) as BabyFoodDetail
            // Only foods with a non-null babyFoodInfo reach the adapter, so the forced unwrap
            // holds for rows added by refresh; back pops the detail screen.
            activity!!.supportFragmentManager.beginTransaction().add(android.R.id.content, FoodDetailFragment.newInstance(food.babyFoodInfo!!.id)).addToBackStack(null).commit()
        }

        refresh()
        HomeStockBanner.createInstance(activity!!, bannerStock)
        return rootView
    }

    override fun onDestroyView() {
        // Unbinding drops the bound views; the receiver's view check then stops refresh until a
        // new view is created.
        unbinder?.unbind()
        unbinder = null
        rootView = null
        super.onDestroyView()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val filter = IntentFilter()
        filter.addAction("ACTION_REFRESH_RECEIVE")
        // Listens only for the local action "ACTION_REFRESH_RECEIVE", sent from elsewhere in the
        // app.
        LocalBroadcastManager.getInstance(activity!!).registerReceiver(refreshReceiver, filter)
    }

    override fun onDetach() {
        LocalBroadcastManager.getInstance(activity!!).unregisterReceiver(refreshReceiver)
        super.onDetach()
    }

    @OnClick(R.id.kinen)
    fun clickKinen() {
        requireActivity().supportFragmentManager.beginTransaction()
            .add(android.R.id.content, PraiseListDialog.newInstance())
            .addToBackStack(null)
            .commit()
    }

    @OnClick(R.id.category1)
    fun clickCategory1() {
        category1IsShow = !category1IsShow
        refresh()
    }

    @OnClick(R.id.category2)
    fun clickCategory2() {
        category2IsShow = !category2IsShow
        refresh()
    }

    @OnClick(R.id.category3)
    fun clickCategory3() {
        category3IsShow = !category3IsShow
        refresh()
    }

    @OnClick(R.id.category4)
    fun clickCategory4() {
        category4IsShow = !category4IsShow
        refresh()
    }

    @OnClick(R.id.sort)
    fun clickSort() {
        sortIsOld = !sortIsOld
        refresh()
    }

    /**
     * A shown category gets the plain shape with white text; a hidden one gets the selected shape
     * with brown text.
     */
    private fun refreshCategory(category: TextView, isShow: Boolean) {
        if (isShow) {
            category.setBackgroundResource(R.drawable.shape_category)
            category.setTextColor(ResourcesCompat.getColor(resources, R.color.white, null))
        } else {
            category.setBackgroundResource(R.drawable.shape_category_selected)
            category.setTextColor(ResourcesCompat.getColor(resources, R.color.brown, null))
        }
    }

    private fun refresh() {
        refreshCategory(category1, category1IsShow)
        refreshCategory(category2, category2IsShow)
        refreshCategory(category3, category3IsShow)
        refreshCategory(category4, category4IsShow)

        // The history is loaded anew on each call, so filters and sort always apply to current
        // data.
        val history = PraiseUtil.pickupTabetaListAll(activity)
        // The count is the full history size before filtering, so hiding categories does not
        // change it: with 10 foods and 3 hidden in category 2, the count stays 10 while the list
        // shows 7.
        count.text = history!!.size.toString()

        //ソート
        if (!sortIsOld) {
            // In the oldest mode no sort runs, so the order is the one pickupTabetaListAll
            // returns.
            Collections.sort(history, BabyFoodSortNew())
            sort.setText(R.string.history_sort_new)
        } else {
            sort.setText(R.string.history_sort_old)
        }

        // フィルタリング
        val adapter: HistoryAdapter = list.adapter as HistoryAdapter
        // The adapter's list is cleared and refilled in place rather than replaced.
        adapter.items.clear()
        for (babyFoodDetail in history) {
            val food = babyFoodDetail
            // Foods without babyFoodInfo are skipped silently and never appear in the list.
            if (food.babyFoodInfo != null) {
                // Categories 1 to 4 map to the four toggles; any other value throws a
                // RuntimeException.
                when (food.babyFoodInfo!!.category) {
                    1 -> if (category1IsShow) {
                        adapter.items.add(food)
                        continue
                    } else {
                        continue
                    }
                    2 -> if (category2IsShow) {
                        adapter.items.add(food)
                        continue
                    } else {
                        continue
                    }
                    3 -> if (category3IsShow) {
                        adapter.items.add(food)
                        continue
                    } else {
                        continue
                    }
                    4 -> if (category4IsShow) {
                        adapter.items.add(food)
                        continue
                    } else {
                        continue
                    }
                    else -> throw RuntimeException()
                }
            }
        }
        // Redraws the list only after the whole pass.
        adapter.notifyDataSetChanged()
    }

    companion object {
        /**
         * Takes no arguments; all state starts from the field defaults.
         */
        fun newInstance(): HistoryFragment {
            val fragment = HistoryFragment()
            return fragment
        }

        /**
         * Read by onCreateView to inflate the screen.
         */
        val layoutId: Int
            get() = R.layout.fragment_history
    }
}
