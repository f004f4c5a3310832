/*
 * Shows one icon for each eating stage of a baby food: gokkun, mogumogu, kamikami, pakupaku and
 * youji. Assigning foodDetail maps each stage's mark through foodEatJudgResource and sets the
 * result on the matching image of the binding that init inflated.
 */
package jp.co.fenvelin.android.stepbabyfood.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.DrawableRes

import jp.co.fenvelin.android.stepbabyfood.R
import jp.co.fenvelin.android.stepbabyfood.databinding.FoodEatJudgByPeriodViewBinding
import jp.co.fenvelin.android.stepbabyfood.models.BabyFoodDetail

class FoodEatJudgByPeriodView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr) {

  var foodDetail: BabyFoodDetail? = null
    set(value) {
      field = value
      // A null detail or null babyFoodInfo leaves every icon untouched. A mark outside 1–3 maps to
      // null, so that stage keeps its previous image; for example, a mark of 0 changes nothing.
      value?.babyFoodInfo?.let {
        foodEatJudgResource(it.gokkun)?.let(binding.gokkunImage::setImageResource)
        foodEatJudgResource(it.mogumogu)?.let(binding.mogumoguImage::setImageResource)
        foodEatJudgResource(it.kamikami)?.let(binding.kamikamiImage::setImageResource)
        foodEatJudgResource(it.pakupaku)?.let(binding.pakupakuImage::setImageResource)
        foodEatJudgResource(it.youji)?.let(binding.youjiImage::setImageResource)
      }
    }

  // 1: ok, 2: maybe ok, 3: not yet; anything else has no icon
  @DrawableRes
  private fun foodEatJudgResource(mark: Int) = when (mark) {
    1 -> R.drawable.icon_eat_ok
    2 -> R.drawable.icon_maybe_ok
    3 -> R.drawable.icon_not_eat
    else -> null
  }

  private lateinit var binding: FoodEatJudgByPeriodViewBinding

  /**
   * binding is assigned only outside edit mode, because the layout-editor path inflates the plain
   * layout without a binding.
   */
  init {
    if (isInEditMode) {
      LayoutInflater.from(context).inflate(R.layout.food_eat_judg_by_period_view, this, true)
    } else {
      binding = FoodEatJudgByPeriodViewBinding.inflate(LayoutInflater.from(context), this, true)
    }
  }
}
