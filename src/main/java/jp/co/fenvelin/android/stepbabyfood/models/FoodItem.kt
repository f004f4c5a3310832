package jp.co.fenvelin.android.stepbabyfood.models

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Realm copy of one Foods document from Firestore (FirestoreService.restoreFoods); id is the
 * document's androidId, so a second download replaces the food.
 */
open class FoodItem : RealmObject() {
    @PrimaryKey
    var id: Int = 0
    var category: Int = 0
    var type: Int = 0
    var sortid: Int = 0
    var name: String? = null
    var nameHiragana: String? = null
    var isAllergy: Boolean = false
    var isShow: Boolean = false
    // Eat marks for gokkun, mogumogu, kamikami, pakupaku and youji.
    var gokkun: Int = 0
    var mogumogu: Int = 0
    var kamikami: Int = 0
    var pakupaku: Int = 0
    var youji: Int = 0
}
