/*
 * Renders food history rows in an Epoxy list, optionally followed by a limitation image. Setting
 * items or the image flag requests a rebuild. Tapping a row flips its isSelected via
 * updateCheckStatus, whose reassignment of items rebuilds the list; tapping the image runs the
 * callback.
 */
package jp.co.fenvelin.android.stepbabyfood.controller

import com.airbnb.epoxy.EpoxyController
import jp.co.fenvelin.android.stepbabyfood.FoodHistoryItemBindingModel_
import jp.co.fenvelin.android.stepbabyfood.FoodHistoryLimitationImageBindingModel_
import jp.co.fenvelin.android.stepbabyfood.core.data.EatFood

class FoodHistoryController(
    private val onLimitationImageClick: () -> Unit
) : EpoxyController() {
    var shouldShowFoodHistoryLimitationImage: Boolean = false
        set(value) {
            field = value
            requestModelBuild()
        }

    init {
        // Models with a repeated id, such as two entries sharing the same food, are dropped
        // instead of failing the build.
        setFilterDuplicates(true)
    }
    var items: List<EatFood>? = null
        set(value) {
            field = value
            // Assigning null keeps whatever models were last built on screen.
            if (value != null) requestModelBuild()
        }

    private fun updateCheckStatus(item: EatFood) {
        items = items?.map {
            if (it.food == item.food) it.copy(isSelected = !it.isSelected) else it
        }
    }

    override fun buildModels() {
        items?.forEachIndexed { index, eatFood ->
            FoodHistoryItemBindingModel_()
                .id(eatFood.food)
                .isLastItem(index == (items?.size ?: 0) - 1)
                .item(eatFood)
                .onClickListener { model, _, _, _ ->
                    updateCheckStatus(model.item())
                }
                .addTo(this)
        }
        if (shouldShowFoodHistoryLimitationImage) {
            FoodHistoryLimitationImageBindingModel_()
                .id("limitation_image")
                .onClickListener { _, _, _, _ ->
                    onLimitationImageClick()
                }.addTo(this)
        }
    }
}
