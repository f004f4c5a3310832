/*
 * Loads a bundled JSON meal schedule picked by tab type and regroups its flat, ordered entries
 * into per-day schedules. getDailySchedule hands off to conversionToDailySchedule. That method
 * first calls parseJsonToData, which reads the asset text and maps it with Gson. It then walks the
 * entries in order: an entry with time 1 starts a new DailySchedule, and any other entry is added
 * as a Menu to the newest day.
 */
package jp.lornelio.repositories

import android.content.Context

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.io.BufferedReader
import java.io.InputStreamReader

import jp.co.fenvelin.android.stepbabyfood.fragments.food_schedule.FoodScheduleTabType

class ScheduleJsonRepository(private val context: Context) {

    fun getDailySchedule(tabType: FoodScheduleTabType): List<DailySchedule> {
        return conversionToDailySchedule(tabType)
    }

    private fun conversionToDailySchedule(tabType: FoodScheduleTabType): List<DailySchedule> {
        val jsonData = parseJsonToData(tabType)
        val dailyScheduleList = mutableListOf<DailySchedule>()

        // Convert the data stored in json to a data class
        for (i in jsonData.days.indices) {
            // If current time==1, add new day data
            if (jsonData.days[i].time == 1) {
                // The day number comes only from the time-1 entry. For example, entries
                // (1,1),(1,2),(2,1) give two days, and the first day has menus for times 1 and 2.
                dailyScheduleList.add(
                    DailySchedule(
                        jsonData.days[i].day,
                        mutableListOf(Menu(jsonData.days[i].time, jsonData.days[i].foods.toMutableList()))
                    )
                )
            } else {
                // Otherwise add a menu to the last day
                dailyScheduleList[dailyScheduleList.lastIndex].menu.add(
                    Menu(
                        jsonData.days[i].time,
                        jsonData.days[i].foods.toMutableList()
                    )
                )
            }
        }
        return dailyScheduleList
    }

    private fun parseJsonToData(tabType: FoodScheduleTabType): JsonData {
        // The when has no else branch, so each new tab type also needs its asset file name added
        // here.
        val fileName = when (tabType) {
            FoodScheduleTabType.GOKKUN_EARLY -> "schedule_gokkun_first_term.json"
            FoodScheduleTabType.GOKKUN_LATE -> "schedule_gokkun_second_term.json"
            FoodScheduleTabType.MOGUMOGU_7_MONTH -> "schedule_mogumogu_7months.json"
            FoodScheduleTabType.MOGUMOGU_8_MONTH -> "schedule_mogumogu_8months.json"
        }

        val scheduleFile = BufferedReader(InputStreamReader(context.assets.open(fileName)))
        // use closes the reader, and with it the asset stream, even if readText throws.
        val scheduleJsonText = scheduleFile.use { it.readText() }

        // The TypeToken gives Gson the full target type for JsonData.
        val scheduleType = object : TypeToken<JsonData>(){}.type

        return Gson().fromJson(scheduleJsonText, scheduleType)
    }
}
