/*
 * Screen for entering a food eaten, its amount and its unit, either blank or prefilled from an
 * EatFood argument or from a tapped suggestion. onViewCreated wires every button, text watcher and
 * observer, then asks AddFoodViewModel for suggestions last, once the observers are attached. The
 * unit is not kept in this screen alone: it lives in the activity-scoped selectedUnitItem, and an
 * observer copies it into the unit field. Saving builds an EatFood from the three fields, passes
 * it to the parent fragment manager as a fragment result, and then pops back.
 */
package jp.lornelio.fragments

import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import jp.co.fenvelin.android.stepbabyfood.R
import jp.co.fenvelin.android.stepbabyfood.core.data.EatFood
import jp.co.fenvelin.android.stepbabyfood.databinding.FragmentAddFoodBinding
import jp.co.fenvelin.android.stepbabyfood.extensions.hideKeyboard
import jp.co.fenvelin.android.stepbabyfood.extensions.openKeyboard
import jp.co.fenvelin.android.stepbabyfood.fragments.abstracts.GA4Fragment
import jp.co.fenvelin.android.stepbabyfood.utils.SharedPreferenceUtils
import jp.lornelio.adapters.SuggestAdapter
import jp.lornelio.viewmodels.AddFoodViewModel
import jp.lornelio.viewmodels.TodayHistoryViewModel

class AddFoodFragment : GA4Fragment() {

    /**
     * Activity-scoped, so selectedUnitItem outlives this fragment and is the same instance any
     * other fragment of this activity sees.
     */
    private val model: TodayHistoryViewModel by activityViewModels()
    /**
     * Fragment-scoped; holds the suggestion list and the last tapped suggestion.
     */
    private val viewModel: AddFoodViewModel by viewModels()
    lateinit var binding: FragmentAddFoodBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Using the view lifecycle stops layout-bound LiveData updates once the view is destroyed;
        // binding is only valid from here on.
        return FragmentAddFoodBinding.inflate(inflater, container, false).let {
            it.lifecycleOwner = viewLifecycleOwner
            binding = it
            binding.root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        openKeyboard()

        // 戻る
        binding.backButton.setOnClickListener {
            hideKeyboard()
            requireActivity().onBackPressed()
        }

        // 保存
        binding.saveButton.setOnClickListener {

            // 食べたもの名が未入力の場合
            if (TextUtils.isEmpty(binding.foodName.text)) {
                // An empty name aborts the save; the OK button has no action, so the typed amount
                // and unit stay as they were.
                AlertDialog.Builder(requireActivity())
                    .setMessage(R.string.error_food_name_empty)
                    .setPositiveButton(R.string.dialog_ok, null)
                    .create()
                    .show()
                return@setOnClickListener
            }

            // 保存
            saveFood()

            // The fragment result is already set by saveFood, so the parent receives it once it is
            // back in started state after this pop.
            hideKeyboard()
            requireActivity().onBackPressed()
        }

        // 単位選択
        binding.unitArea.setOnClickListener {
            // Added over android.R.id.content on the activity's manager instead of replacing, and
            // put on the back stack, so back returns here with this view intact.
            requireActivity().supportFragmentManager.beginTransaction()
                .add(android.R.id.content, SelectUnitFragment.newInstance())
                .addToBackStack(null)
                .commit()
        }

        // 食べたものテキスト入力処理
        binding.foodName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            // The clear button shows only while there is text; INVISIBLE rather than GONE keeps
            // its space, so the field does not shift. A null editable also hides it.
            override fun afterTextChanged(editable: Editable?) {
                editable?.let {
                    if (it.isNotEmpty()) {
                        binding.foodNameClear.visibility = View.VISIBLE
                    } else {
                        binding.foodNameClear.visibility = View.INVISIBLE
                    }
                } ?: run {
                    binding.foodNameClear.visibility = View.INVISIBLE
                }
            }
        })

        // 量の入力処理
        binding.amount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            // Same rule as the food name, for the amount's clear button.
            override fun afterTextChanged(editable: Editable?) {
                editable?.let {
                    if (it.isNotEmpty()) {
                        binding.amountClear.visibility = View.VISIBLE
                    } else {
                        binding.amountClear.visibility = View.INVISIBLE
                    }
                } ?: run {
                    binding.amountClear.visibility = View.INVISIBLE
                }
            }
        })

        // 食べたものクリアボタン処理
        binding.foodNameClear.setOnClickListener {
            // Clearing triggers afterTextChanged above, which hides this button again.
            binding.foodName.editableText.clear()
            binding.foodName.requestFocus()
        }

        // 量クリアボタン処理
        binding.amountClear.setOnClickListener {
            binding.amount.editableText.clear()
            binding.amount.requestFocus()
        }

        // 画面遷移時のBundleデータ取得
        arguments?.let { args ->

            // 月齢ステージID
            val periodId = args.getInt(KEY_PERIOD, SharedPreferenceUtils.getInt(requireContext(), "current_period", 0))
            // The period id indexes R.array.period_color, e.g. period 2 picks the third color. It
            // comes from KEY_PERIOD, else the "current_period" preference, else 0. This block runs
            // only when arguments exist, so newInstance(null) keeps the layout's own header color.
            val periodColors = resources.obtainTypedArray(R.array.period_color)
            binding.homeHeader.setBackgroundColor(periodColors.getColor(periodId, 0))
            periodColors.recycle()

            // 食べたもの
            if (args.containsKey(KEY_FOOD)) {
                // API 33 added the typed getParcelable; older versions need the deprecated untyped
                // call.
                val parcelable = if (Build.VERSION.SDK_INT >= 33) {
                    args.getParcelable(KEY_FOOD, EatFood::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    args.getParcelable<EatFood>(KEY_FOOD)
                }
                val food = parcelable!!
                binding.foodName.setText(food.food)
                binding.amount.setText(food.amount?.toString())
                // The unit goes through the shared model, not straight into the field; the
                // observer on selectedUnitItem fills the field. A null or empty unit becomes "なし".
                model.selectedUnitItem.value = if (food.unit.isNullOrEmpty()) "なし" else food.unit
            }
        }

        binding.recyclerView.apply {

            // リスト設定
            layoutManager = LinearLayoutManager(requireContext()).apply {
                orientation = RecyclerView.HORIZONTAL
            }

            scrollTo(0, 0)

            // アダプターセット
            adapter = SuggestAdapter(viewLifecycleOwner)
        }

        // リスト監視と更新
        viewModel.run {
            // The safe cast skips the update if the adapter was swapped for another type.
            suggestItems.observe(viewLifecycleOwner) {
                (binding.recyclerView.adapter as? SuggestAdapter)?.submitList(it)
            }

            // 提案したものクリック処理
            clickValue.observe(viewLifecycleOwner) {
                // A tapped suggestion overwrites name and amount; the amount goes through toInt,
                // so any fraction is dropped before display.
                it?.run {
                    binding.foodName.setText(food)
                    amount?.let {
                        binding.amount.setText(it.toInt().toString())
                    }
                    unit?.let {
                        binding.unit.setText(if (it == "なし") "" else it)
                        // An empty unit is stored as "なし", and "なし" is shown as an empty field, so
                        // either way saveFood later sees an empty unit.
                        model.selectedUnitItem.value = if (it.isEmpty()) "なし" else it
                    }
                }
            }
        }

        // Runs for every unit change, whether it comes from arguments, suggestions or another
        // fragment.
        model.selectedUnitItem.observe(viewLifecycleOwner) {
            binding.unit.setText(if (it == "なし") "" else it)
        }

        viewModel.getSuggestItems(requireContext())
    }

    /**
     * Empty amount or unit text becomes null; "120" in the amount becomes 120. The amount is
     * parsed with toInt, so the input must be an integer string.
     */
    private fun saveFood() {
        binding.run {

            // 食べたもの
            val foodName = foodName.text.toString()

            // 量
            val amount: Int? = if (!TextUtils.isEmpty(amount.text.toString())) {
                amount.text.toString().toInt()
            } else null

            // 単位
            val unit: String? = if (!TextUtils.isEmpty(unit.text.toString())) {
                unit.text.toString()
            } else null

            // 食べたもの作成
            val food = EatFood(foodName, amount, unit)
            // "FOOD_RESULT_KEY" and "ADD_FOOD_REQUEST_KEY" must match the keys the parent listens
            // on, or the result is never read.
            val bundle = Bundle().apply {
                putParcelable("FOOD_RESULT_KEY", food)
            }

            // 親画面にデータを渡す
            parentFragmentManager.setFragmentResult("ADD_FOOD_REQUEST_KEY", bundle)

            // リスト初期化
            viewModel.suggestItems.postValue(emptyList())
        }
    }

    /**
     * Hides the keyboard on every destroy, including exits that bypass the back and save buttons.
     */
    override fun onDestroy() {
        super.onDestroy()
        hideKeyboard()
    }

    companion object {
        private const val KEY_FOOD = "KEY_FOOD"
        private const val KEY_PERIOD = "KEY_PERIOD"

        /**
         * Arguments are created only for a non-null period; with null there are none, so no header
         * color or prefill is applied.
         */
        fun newInstance(period: Int?): AddFoodFragment {
            return AddFoodFragment().apply {
                period?.let {
                    arguments = Bundle().apply {
                        putInt(KEY_PERIOD, period)
                    }
                }
            }
        }

        fun newInstance(
            period: Int?,
            food: EatFood
        ): AddFoodFragment {
            // Arguments always exist here, so the food is prefilled; with a null period the header
            // color falls back to the preference.
            return AddFoodFragment().apply {

                arguments = Bundle().apply {
                    period?.let {
                        putInt(KEY_PERIOD, it)
                    }
                    putParcelable(KEY_FOOD, food)
                }
            }
        }
    }

    override fun screenName(): String {
        return "食べたもの・量"
    }
}
