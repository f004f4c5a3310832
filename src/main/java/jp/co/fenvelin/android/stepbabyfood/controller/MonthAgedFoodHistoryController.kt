/*
 * Builds one clickable Epoxy row per month-aged graph model, each keyed by its monthAged value.
 * Every assignment to items, even an empty list, requests a rebuild.
 */
package jp.co.fenvelin.android.stepbabyfood.controller

import com.airbnb.epoxy.EpoxyController
import jp.co.fenvelin.android.stepbabyfood.MonthAgedFoodHistoryItemBindingModel_
import jp.co.fenvelin.android.stepbabyfood.models.MonthAgedFoodGraphModel

class MonthAgedFoodHistoryController(
    private val onItemClick: (MonthAgedFoodGraphModel) -> Unit,
) : EpoxyController() {
    init {
        setFilterDuplicates(true)
    }

    var items: List<MonthAgedFoodGraphModel> = emptyList()
        set(value) {
            field = value
            requestModelBuild()
        }

    override fun buildModels() {
        // A click reports the row's bound state to onItemClick rather than the loop variable.
        items.forEach { item ->
            MonthAgedFoodHistoryItemBindingModel_()
                .id(item.monthAged)
                .state(item)
                .onClickListener { model, _, _, _ ->
                    onItemClick(model.state())
                }
                .addTo(this)
        }
    }
}
