package jp.co.fenvelin.android.stepbabyfood.models

import io.realm.RealmObject

/**
 * Realm copy of one entry of a Foods document's foodAnswers (FirestoreService.restoreFoods).
 * It is added with insert, one row per entry, so it has no primary key.
 */
open class FoodAnswerInfo : RealmObject() {
    var foodItem: FoodItem? = null
    var foodId: Int = 0
    var answerHeader: String? = null
    var answerContent: String? = null
}
