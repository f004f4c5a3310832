/*
 * Wraps a list of TimelySchedule entries under the days field.
 */
package jp.lornelio.repositories

data class JsonData(
        val days: List<TimelySchedule>
)
