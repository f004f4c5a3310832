package jp.co.fenvelin.android.stepbabyfood.models

import io.realm.RealmObject

/**
 * Realm copy of one entry of a Foods document's foodQuestions (FirestoreService.restoreFoods).
 * It is added with insert, one row per entry, so it has no primary key.
 */
open class FoodQuestionInfo : RealmObject() {
    var foodItem: FoodItem? = null
    var foodid: Int = 0
    var question: Int = 0
    var tipsContent: String? = null
}
