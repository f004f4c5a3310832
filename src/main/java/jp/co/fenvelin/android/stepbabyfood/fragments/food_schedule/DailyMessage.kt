/*
 * Holds one schedule message: the day it appears on, its text and its illustration key.
 */
package jp.co.fenvelin.android.stepbabyfood.fragments.food_schedule

data class DailyMessage(val day: Int, val message: String, val illust: String)
