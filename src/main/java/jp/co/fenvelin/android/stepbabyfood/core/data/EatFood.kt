/*
 * Holds one eaten food with an optional amount and unit, parcelable for transfer between Android
 * components, and turns null fields into false flags or empty display strings.
 */
package jp.co.fenvelin.android.stepbabyfood.core.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EatFood(
    var food: String? = null,
    var amount: Int? = null,
    var unit: String? = null,
    val isSelected: Boolean = false
) : Parcelable {

    val isShowAmount: Boolean
        get() {
            return amount != null
        }


    val isShowUnit: Boolean
        get() {
            return unit != null
        }

    val isShowFoodHistoryAmountOrUnit: Boolean
        get() {
            // False only when amount and unit are both null.
            return isShowAmount || isShowUnit
        }

    val showAmount: String
        get() {
            return amount?.toString() ?: ""
        }

    fun getShowUnit(): String {
        return unit ?: ""
    }

}
