/*
 * Adds one builder-style function to ModelCollector for each data-binding row model, so that
 * list-building code can write a call such as foodHistoryItem { ... } instead of creating the
 * model by hand. Each function creates a fresh instance of the model class whose name ends in an
 * underscore. It then runs the caller's lambda on that instance through its builder interface, so
 * the lambda can set the id and bound values. Finally it adds the model to the receiving
 * collector, and models are collected in the order the functions are called.
 */
package jp.co.fenvelin.android.stepbabyfood

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.foodHistoryItem(
        modelInitializer: FoodHistoryItemBindingModelBuilder.() -> Unit
) {
    // apply returns the model itself after the lambda has run, so everything the lambda configured
    // is in place before add; creating a new model per call means no row shares model state with
    // another.
    add(FoodHistoryItemBindingModel_().apply(modelInitializer))
}

fun ModelCollector.foodHistoryLimitationImage(
        modelInitializer: FoodHistoryLimitationImageBindingModelBuilder.() -> Unit
) {
    add(FoodHistoryLimitationImageBindingModel_().apply(modelInitializer))
}

fun ModelCollector.monthAgedFoodHistoryItem(
        modelInitializer: MonthAgedFoodHistoryItemBindingModelBuilder.() -> Unit
) {
    add(MonthAgedFoodHistoryItemBindingModel_().apply(modelInitializer))
}

fun ModelCollector.navigationSupportGokkunLate(
        modelInitializer: NavigationSupportGokkunLateBindingModelBuilder.() -> Unit
) {
    add(NavigationSupportGokkunLateBindingModel_().apply(modelInitializer))
}

fun ModelCollector.navigationSupportGokkunProphase(
        modelInitializer: NavigationSupportGokkunProphaseBindingModelBuilder.() -> Unit
) {
    add(NavigationSupportGokkunProphaseBindingModel_().apply(modelInitializer))
}

fun ModelCollector.navigationSupportHeader(
        modelInitializer: NavigationSupportHeaderBindingModelBuilder.() -> Unit
) {
    add(NavigationSupportHeaderBindingModel_().apply(modelInitializer))
}

fun ModelCollector.navigationSupportInfantFood(
        modelInitializer: NavigationSupportInfantFoodBindingModelBuilder.() -> Unit
) {
    add(NavigationSupportInfantFoodBindingModel_().apply(modelInitializer))
}

fun ModelCollector.navigationSupportKamiKami(
        modelInitializer: NavigationSupportKamiKamiBindingModelBuilder.() -> Unit
) {
    add(NavigationSupportKamiKamiBindingModel_().apply(modelInitializer))
}

fun ModelCollector.navigationSupportMoguMogu(
        modelInitializer: NavigationSupportMoguMoguBindingModelBuilder.() -> Unit
) {
    add(NavigationSupportMoguMoguBindingModel_().apply(modelInitializer))
}

fun ModelCollector.todayHistoryCalendarItemRecordsEmptyView(
        modelInitializer: TodayHistoryCalendarItemRecordsEmptyViewBindingModelBuilder.() -> Unit
) {
    add(TodayHistoryCalendarItemRecordsEmptyViewBindingModel_().apply(modelInitializer))
}

fun ModelCollector.todayHistoryCalendarItemRecordsView(
        modelInitializer: TodayHistoryCalendarItemRecordsViewBindingModelBuilder.() -> Unit
) {
    add(TodayHistoryCalendarItemRecordsViewBindingModel_().apply(modelInitializer))
}

fun ModelCollector.todayHistoryListHeaderView(
        modelInitializer: TodayHistoryListHeaderViewBindingModelBuilder.() -> Unit
) {
    add(TodayHistoryListHeaderViewBindingModel_().apply(modelInitializer))
}

fun ModelCollector.todayHistoryListView(
        modelInitializer: TodayHistoryListViewBindingModelBuilder.() -> Unit
) {
    // Follows the same pattern as every function above: one new model per call, configured by the
    // lambda, then added.
    add(TodayHistoryListViewBindingModel_().apply(modelInitializer))
}
