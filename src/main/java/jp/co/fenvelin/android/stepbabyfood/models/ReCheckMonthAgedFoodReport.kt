/*
 * Declares a singleton object that has no members or state of its own.
 */
package jp.co.fenvelin.android.stepbabyfood.models

object ReCheckMonthAgedFoodReport
