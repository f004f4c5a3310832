/*
 * Handles the month-age report alarm: it decides whether to post a one-time notification for the
 * selected child's latest month-age period and then schedules the next alarm. The alarm registered
 * in setNextNotification targets this receiver, so each delivery chains the next one. Two
 * SharedPreferences markers keyed by child id are each compared against a year_month_day key built
 * from the period's end date. The first marker suppresses the notification when a report is
 * recorded as shown, and the second stops the same period from being notified twice. The food
 * history query runs on the IO dispatcher, and everything else runs on Main.
 */
package jp.co.fenvelin.android.stepbabyfood.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log

import java.util.Calendar

import jp.co.fenvelin.android.stepbabyfood.R
import jp.co.fenvelin.android.stepbabyfood.core.enum_.NoticeAlarm
import jp.co.fenvelin.android.stepbabyfood.core.enum_.NoticeChannel
import jp.co.fenvelin.android.stepbabyfood.db.realm.RealmWrapper
import jp.co.fenvelin.android.stepbabyfood.extensions.babyMonthAge
import jp.co.fenvelin.android.stepbabyfood.extensions.monthAgedList
import jp.co.fenvelin.android.stepbabyfood.extensions.monthAgedNotifyTargetDateTime
import jp.co.fenvelin.android.stepbabyfood.managers.NoticeAlarmManager
import jp.co.fenvelin.android.stepbabyfood.utils.SharedPreferenceUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MonthAgedReportNoticeReceiver : BroadcastReceiver() {

    companion object {
        /**
         * Registers no alarm when there are no children or when the birthday yields no target
         * time, which leaves the chain stopped until this is called again.
         */
        fun setNextNotification(context: Context) {
            val children = RealmWrapper.selectAllChildren(context, false)
            if (children.isNotEmpty()) {
                // 登録されている子供の情報を取得して次回レポート通知の日付設定
                val child = RealmWrapper.getSelectedChild(context)
                val notifyDate = child.birthday?.monthAgedNotifyTargetDateTime
                if (notifyDate != null) {
                    Log.d("###", "### 月齢レポート通知日設定:[$notifyDate]")
                    NoticeAlarmManager().registerAlarm(
                            context,
                            MonthAgedReportNoticeReceiver::class.java,
                            NoticeAlarm.MONTH_AGED_REPORT.id,
                            notifyDate,
                    )
                }
            }
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        // Work is launched as a coroutine, so onReceive returns before the queries and the
        // notification finish.
        GlobalScope.launch(Dispatchers.Main) {

            // 登録されている子供の情報を取得
            val children = RealmWrapper.selectAllChildren(context, false)
            // Returning here skips setNextNotification as well, so no further alarm is set.
            if (children.isEmpty()) {
                // 子供の情報がない場合は通知しない
                return@launch
            }

            // 子供の情報を取得
            val child = RealmWrapper.getSelectedChild(context)

            // 赤ちゃんの月齢リストを取得
            val monthAgedList = child.birthday?.monthAgedList ?: emptyList()
            Log.d("###", "### onReceive monthAgedList:[$monthAgedList] ###")
            // An empty list, including a missing birthday, also returns without rescheduling.
            if (monthAgedList.isEmpty()) {
                return@launch
            } else {
                // Only the latest period is used, and its second and third components are its
                // start and end dates.
                val (_, targetStartDate, targetEndDate) = monthAgedList.last()
                val calendar = Calendar.getInstance().apply {
                    time = targetEndDate
                }
                val year = calendar.get(Calendar.YEAR)
                // Calendar.MONTH is zero-based, so January becomes 1, and a period ending on the
                // 15th of January gives a key of the form year_1_15.
                val month = calendar.get(Calendar.MONTH) + 1
                val day = calendar.get(Calendar.DATE)

                // すでにレポート表示済みの場合は処理しない
                val displayedAgedName = "${child.id}_displayed_month_aged_food_report"
                // This receiver only reads this key. A stored value that starts with the period
                // key counts as the report already shown.
                var displayedAgedReport = SharedPreferenceUtils.getString(context, displayedAgedName, "")
                Log.d("###", "### displayedAgedReport:[$displayedAgedReport] targetStartDate:[$targetStartDate] targetEndDate:[$targetEndDate] ###")

                if (displayedAgedReport.startsWith("${year}_${month}_${day}")) {
                    Log.d("###", "### 既に赤ちゃんID:[${child.id}]の月齢レポートは表示済みなので通知は表示しない ###")
                    // 次回レポート通知を再セット
                    setNextNotification(context)
                    return@launch
                }

                // 赤ちゃんが～月齢離乳食を食べたか
                var foodCounts = withContext(Dispatchers.IO) { RealmWrapper.getMonthAgedFoodHistories(context, targetStartDate, targetEndDate) }
                Log.d("###", "### foods:[$foodCounts] ###")
                // When no food was recorded in the period, nothing is posted, but the next alarm
                // is still set below.
                if (foodCounts.isNotEmpty()) {
                    val displayedName = "${child.id}_displayed_month_age_food_report_notif"
                    var recordDate = SharedPreferenceUtils.getString(context, displayedName, "")
                    if (recordDate.startsWith("${year}_${month}_${day}")) {
                        // 作成済みなので何もしない
                        Log.d("###", "### 既に赤ちゃんID:[${child.id}]の月齢レポート通知は既に表示済みなので通知は作成しない ###")
                    } else {
                        // 作成済みを保存
                        SharedPreferenceUtils.saveString(context, displayedName, "${year}_${month}_${day}")

                        // Birthday is non-null here, because the list can only be non-empty when
                        // it came from the birthday.
                        val monthAged = child.birthday.babyMonthAge
                        Log.d("###", "### 月齢レポート通知の月齢表示:[$monthAged] ###")
                        val title = context.getString(R.string.moon_aged_create_report_notify_title, monthAged)
                        val message = context.getString(R.string.moon_aged_create_report_notify_message)
                        NoticeAlarmManager().pushNotification(context, title, message, NoticeChannel.MONTH_AGED_REPORT)
                    }
                }
                // 次回レポート通知をセット
                setNextNotification(context)
            }
        }
    }
}
