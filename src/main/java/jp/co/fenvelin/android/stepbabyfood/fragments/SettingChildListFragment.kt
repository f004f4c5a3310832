/*
 * Shows the registered children in a list fed by the activity-scoped SettingChildViewModel, so
 * reloads of childrenList made on edit screens reach this list too. Tapping a row opens
 * SettingChildEditFragment in navigation_container, either for that child or for a new one, and
 * Back returns here. Checking a row makes that child the current one: it is written to shared
 * preferences and sent to the server in a way that depends on families mode. The list and the
 * period header are then refreshed.
 */
package jp.co.fenvelin.android.stepbabyfood.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import jp.co.fenvelin.android.stepbabyfood.R
import jp.co.fenvelin.android.stepbabyfood.adapters.SettingChildListAdapter
import jp.co.fenvelin.android.stepbabyfood.core.PRAnalytics
import jp.co.fenvelin.android.stepbabyfood.databinding.FragmentSettingChildListBinding
import jp.co.fenvelin.android.stepbabyfood.fragments.abstracts.GA4Fragment
import jp.co.fenvelin.android.stepbabyfood.lib.KNFirebaseUtil
import jp.co.fenvelin.android.stepbabyfood.models.ChildrenTemp
import jp.co.fenvelin.android.stepbabyfood.utils.SharedPreferenceUtils
import jp.co.fenvelin.android.stepbabyfood.viewmodel.SettingChildViewModel
import jp.co.fenvelin.android.stepbabyfood.views.PeriodColorHeaderLayout

class SettingChildListFragment : GA4Fragment() {
    companion object {
        fun newInstance(): SettingChildListFragment {
            return SettingChildListFragment()
        }
    }

    //region ##### Fields #####
    private lateinit var binding: FragmentSettingChildListBinding
    /**
     * activityViewModels gives every fragment of the same activity one shared
     * SettingChildViewModel instance.
     */
    private val viewModel: SettingChildViewModel by activityViewModels<SettingChildViewModel>()
    private lateinit var settingChildListAdapter: SettingChildListAdapter

    //endregion

    //region ##### Life Cycle Methods #####
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_setting_child_list, container, false)
        settingChildListAdapter = createAdapter()
        binding.childList.adapter = settingChildListAdapter
        // リスト表示
        val context = context
        if (context != null) {
            val drawable = ContextCompat.getDrawable(context, R.drawable.recyclerview_divider_setting_child)
            if (drawable != null) {
                // A LinearLayoutManager is built only to read its orientation, which is vertical
                // by default, so dividers go between rows. With no context or no drawable, no
                // divider is added.
                val dividerItemDecoration = DividerItemDecoration(
                    context,
                    LinearLayoutManager(
                        this.activity
                    ).orientation
                )
                dividerItemDecoration.setDrawable(drawable)
                binding.childList.addItemDecoration(dividerItemDecoration)
            }
        }

        // 戻るボタン処理
        binding.backButton.setOnClickListener {
            // Back pops only one back-stack entry; if the fragment is detached and activity is
            // null, the tap does nothing.
            val activity = this.activity
            if (activity != null) {
                activity.supportFragmentManager.popBackStack()
            }
        }

        PRAnalytics.getInstance().log("こども設定")
        return binding.root
    }

    /**
     * The observer is tied to viewLifecycleOwner, so it stops when the view is destroyed. Null
     * emissions are skipped, which leaves the last list on screen.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // 子供リストのデータを受け取る
        viewModel.childrenList.observe(viewLifecycleOwner, Observer { list ->
            if (list != null) {
                // リスト表示
                settingChildListAdapter.setChildData(list)
            }
        })
    }

    //endregion

    private fun createAdapter(): SettingChildListAdapter {
        // The adapter gets the inverse of the families-mode flag; when the preference is missing
        // it reads false, so the adapter gets true.
        return SettingChildListAdapter(!SharedPreferenceUtils.getBoolean(context, "is_families_mode", false), object : SettingChildListAdapter.OnChildSelectListener {
            // A null child stands for the new-entry row. Both branches replace the container
            // content and push a back-stack entry.
            override fun onListSelected(children: ChildrenTemp?) {
                // 選択された子供情報を渡して、編集画面を表示
                if (children != null) {
                    // 既存編集フラグメントを表示
                    requireActivity().supportFragmentManager.beginTransaction()
                        .replace(
                            R.id.navigation_container,
                            SettingChildEditFragment.newInstance(children)
                        )
                        .addToBackStack(null)
                        .commit()
                } else {
                    // 新規登録フラグメントを表示
                    requireActivity().supportFragmentManager.beginTransaction()
                        .replace(
                            R.id.navigation_container,
                            SettingChildEditFragment.newInstance(null)
                        )
                        .addToBackStack(null)
                        .commit()
                }
            }

            override fun onChildChecked(children: ChildrenTemp?) {
                // 選択された子供情報に変更
                if (children != null) {
                    val activity = activity
                    // The local id, the babyStep period and the Firestore id are saved together,
                    // so all three preference keys point at the same child.
                    SharedPreferenceUtils.saveInt(
                        activity,
                        "current_selected_children_id",
                        children.id
                    )
                    SharedPreferenceUtils.saveInt(
                        activity,
                        "current_period",
                        children.babyStep
                    )
                    // Outside families mode the whole user setting is backed up. In families mode
                    // only the period is saved, under the key that getMamasKey passes back to its
                    // callback.
                    SharedPreferenceUtils.saveString(activity, "children_id", children.fireStoreId)
                    // 選択された子供情報をサーバーに保存
                    if (!SharedPreferenceUtils.getBoolean(activity, "is_families_mode", false)) {
                        // ファミリーモードがoffの場合
                        KNFirebaseUtil.saveUserSetting(
                            context,
                            object : KNFirebaseUtil.BackupListener {
                                // Only failure is acted on, by setting backup_status to false in
                                // preferences.
                                override fun onStart() {}
                                override fun onSuccess() {}

                                override fun onFailure(error: String?) {
                                    // バックアップのステータスを失敗に変更する
                                    SharedPreferenceUtils.saveBoolean(context, "backup_status", false)
                                }
                            }
                        )
                    } else {
                        // ファミリーモードがonの場合
                        KNFirebaseUtil.getMamasKey(activity) { mamasId -> KNFirebaseUtil.savePeriod(mamasId, children.babyStep) }
                    }

                    // リスト更新
                    viewModel.loadChildrenList()
                    // 画面を更新するためにPeriodColorHeaderLayoutにイベントを呼ぶ
                    PeriodColorHeaderLayout.requestRefresh(context)
                    // Logged after the list reload, which reaches the adapter through the
                    // childrenList observer, and after the period header has been asked to
                    // refresh.
                    PRAnalytics.getInstance().log("こども切り替え実施_設定")
                }
            }
        })
    }

    override fun screenName(): String = "子ども一覧"
}
