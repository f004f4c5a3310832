/*
 * Labels a calendar item as day-of-week or day-of-month, with an integer value.
 */
package jp.lornelio.fragments.history.today

enum class CalendarItemType(val value: Int) {
    DAY_OF_WEEK(0),
    DAY_OF_MONTH(1),
}
