/*
 * Shows either the Q&A or the tips section for one baby-food item, chosen by a flag in the
 * fragment arguments. onCreateView loads the item by ID and toggles visibility so that only one
 * section shows, with its show-all button hidden. It fills that section through FoodDetailUtil and
 * logs a matching screen view. onViewCreated then tints the header by the stored period and wires
 * the back button to pop the back stack.
 */
package jp.co.fenvelin.android.stepbabyfood.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import jp.co.fenvelin.android.stepbabyfood.R
import jp.co.fenvelin.android.stepbabyfood.core.googleAnalytics4s.GoogleAnalytics4
import jp.co.fenvelin.android.stepbabyfood.core.googleAnalytics4s.ScreenView
import jp.co.fenvelin.android.stepbabyfood.databinding.FragmentFoodDetailQaBinding
import jp.co.fenvelin.android.stepbabyfood.db.realm.RealmWrapper
import jp.co.fenvelin.android.stepbabyfood.fragments.abstracts.GA4Fragment
import jp.co.fenvelin.android.stepbabyfood.utils.FoodDetailUtil
import jp.co.fenvelin.android.stepbabyfood.utils.SharedPreferenceUtils

class FoodDetailQAFragment : GA4Fragment() {

    /**
     * Argument keys; callers must store both as ints, because onCreateView reads them with
     * requireArguments().getInt.
     */
    companion object {
        const val INTENT_BABY_FOOD_INFO_ID = "intent_baby_food_info_id"
        const val INTENT_QA_TIPS_FLG = "intent_qa_tips_flg"
    }

    lateinit var binding: FragmentFoodDetailQaBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentFoodDetailQaBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
        }

        // 引数から受け取ったIDで食材情報を取得
        val babyFoodInfoId = requireArguments().getInt(INTENT_BABY_FOOD_INFO_ID)
        // Only 1 selects Q&A; any other value, including 0 from a missing key, shows tips.
        val qaTipsFlg = requireArguments().getInt(INTENT_QA_TIPS_FLG)
        val babyFoodInfo = RealmWrapper.getBabyFoodInfoById(activity, babyFoodInfoId)

        if (qaTipsFlg == 1) {
            binding.foodDetailQa.qaShowAllButton.visibility = View.GONE
            binding.foodDetailQa.foodDetailQa.visibility = View.VISIBLE
            binding.foodDetailTips.foodDetailTips.visibility = View.GONE
            FoodDetailUtil.setQA(binding.root, babyFoodInfo, 0)
            GoogleAnalytics4.getInstance().screenView(ScreenView(screenName()))
        } else {
            binding.foodDetailTips.tipsShowAllButton.visibility = View.GONE
            binding.foodDetailQa.foodDetailQa.visibility = View.GONE
            binding.foodDetailTips.foodDetailTips.visibility = View.VISIBLE
            FoodDetailUtil.setTips(binding.root, babyFoodInfo)
            // The tips view logs a fixed name instead of screenName(), so screenName() covers only
            // the Q&A view.
            GoogleAnalytics4.getInstance().screenView(ScreenView("与え方の工夫"))
        }

        // 共通ヘッダの表示
        binding.headerText.text = babyFoodInfo.name

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView has assigned binding, which setHomeHeader needs.
        setHomeHeader()
        // HeaderのLeftButtonのClickListenerを設定
        binding.leftButton.setOnClickListener {
            // 画面を閉じる
            requireActivity().supportFragmentManager.popBackStack()
        }
    }

    private fun setHomeHeader() {
        // The stored period, defaulting to 0, picks the header color from period_color.
        val currentPeriod = SharedPreferenceUtils.getInt(activity, "current_period", 0)
        val typedArray = requireActivity().resources.obtainTypedArray(R.array.period_color)
        binding.homeHeader.setBackgroundColor(typedArray.getColor(currentPeriod, 0))
        // The TypedArray must be recycled once and not read afterwards.
        typedArray.recycle()
    }

    override fun screenName(): String {
        return "食材QA詳細"
    }
}
