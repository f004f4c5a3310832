/*
 * Holds one eaten food entry as a name, a quantity and a unit.
 */
package jp.lornelio.data.models

data class EatFood(
        var food: String? = null,
        var amount: Int? = null,
        var unit: String? = null,
)
