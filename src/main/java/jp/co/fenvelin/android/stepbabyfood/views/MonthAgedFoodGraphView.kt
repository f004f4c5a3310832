/*
 * Wraps a data-bound layout and forwards a MonthAgedFoodGraphModel to it through the state
 * property.
 */
package jp.co.fenvelin.android.stepbabyfood.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout

import jp.co.fenvelin.android.stepbabyfood.R
import jp.co.fenvelin.android.stepbabyfood.databinding.MonthAgedFoodGraphViewBinding
import jp.co.fenvelin.android.stepbabyfood.models.MonthAgedFoodGraphModel

class MonthAgedFoodGraphView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
  private lateinit var binding: MonthAgedFoodGraphViewBinding

  var state: MonthAgedFoodGraphModel? = null
    set(value) {
      field = value
      // A null state is stored but not forwarded, so the binding keeps the previous model.
      value?.let(binding::setState)
    }


  /**
   * binding is assigned only outside edit mode, because the layout editor inflates the plain
   * layout without a binding.
   */
  init {
    if (isInEditMode) {
      LayoutInflater.from(context).inflate(R.layout.month_aged_food_graph_view, this, true)
    } else {
      binding = MonthAgedFoodGraphViewBinding.inflate(LayoutInflater.from(context), this, true)
    }
  }
}
