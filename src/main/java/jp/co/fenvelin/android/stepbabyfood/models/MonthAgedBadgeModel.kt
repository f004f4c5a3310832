/*
 * Carries a single flag that says whether a badge is shown.
 */
package jp.co.fenvelin.android.stepbabyfood.models

data class MonthAgedBadgeModel (
    val showBadge : Boolean
)
