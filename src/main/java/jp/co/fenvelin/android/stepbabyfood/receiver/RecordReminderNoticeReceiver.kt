/*
 * Schedules and delivers two record reminder notifications. The companion's setNextNotification
 * registers alarms through NoticeAlarmManager that point back at this receiver. One alarm is set
 * for six days after the first-open date stored in preferences, and the other for when the
 * selected child turns five months old, both at 10:30. When an alarm fires, onReceive reads the
 * notification id from the intent and runs the matching check in a GlobalScope coroutine. That
 * check posts the notification only if its condition still holds. Scheduling and delivery share
 * the "first_open" preference and the ids from RecordReminderNotification.
 */
package jp.co.fenvelin.android.stepbabyfood.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import jp.co.fenvelin.android.stepbabyfood.R
import jp.co.fenvelin.android.stepbabyfood.core.data.EatFood
import jp.co.fenvelin.android.stepbabyfood.core.enum_.NoticeAlarm
import jp.co.fenvelin.android.stepbabyfood.core.enum_.NoticeChannel
import jp.co.fenvelin.android.stepbabyfood.core.enum_.RecordReminderNotification
import jp.co.fenvelin.android.stepbabyfood.db.realm.RealmWrapper
import jp.co.fenvelin.android.stepbabyfood.managers.NoticeAlarmManager
import jp.co.fenvelin.android.stepbabyfood.models.ChildrenTemp
import jp.co.fenvelin.android.stepbabyfood.models.ScreenLinkType
import jp.co.fenvelin.android.stepbabyfood.utils.DateUtils
import jp.co.fenvelin.android.stepbabyfood.utils.SharedPreferenceUtils
import jp.lornelio.repositories.BabyFoodRealmRepository
import jp.lornelio.repositories.TodayHistoryRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime

class RecordReminderNoticeReceiver : BroadcastReceiver() {

    companion object {
        /**
         * 次の通知を設定する
         */
        fun setNextNotification(context: Context) {
            // Each scheduler returns on its own when its data is missing, so a missing first-open
            // date does not stop the five-month alarm from being registered.
            setAfterSixDaysNotification(context)
            setFiveMonthsOldNotification(context)
        }

        /**
         * 6日後通知をセットする
         */
        private fun setAfterSixDaysNotification(context: Context) {
            // Without a stored first-open date, or with one DateUtils cannot parse, no six-day
            // alarm is registered.
            val registeredDate: String = SharedPreferenceUtils.getString(context, "first_open", null) ?: return
            val localDate: LocalDate = DateUtils.convertFormattedDateToLocalDate(string=registeredDate) ?: return
            // The alarm time is 10:30 on the sixth day after the first-open day; for example, a
            // first open on the 1st gives the 7th at 10:30.
            val futureTime: LocalDateTime = localDate.plusDays(6).atTime(10, 30, 0)
            NoticeAlarmManager().registerAlarm(
                context,
                RecordReminderNoticeReceiver::class.java,
                NoticeAlarm.RECORD_REMINDER_AFTER_SIX_DAYS.id,
                futureTime,
                notificationId = RecordReminderNotification.AFTER_SIX_DAYS_NOTIFICATION.notificationId
            )
        }

        /**
         * 5ヶ月後通知をセットする
         */
        private fun setFiveMonthsOldNotification(context: Context) {
            // The empty check comes before getSelectedChild is called, so with no stored children
            // nothing is scheduled.
            val children: List<ChildrenTemp> = RealmWrapper.selectAllChildren(context, false)
            if (children.isEmpty()) return
            val currentChildren: ChildrenTemp = RealmWrapper.getSelectedChild(context)
            // A selected child without a birthday, or with one that cannot be converted, gets no
            // alarm.
            val birthdayDate: LocalDate = DateUtils.convertDateToLocalDate(date = currentChildren.birthday ?: return) ?: return
            // plusMonths keeps the day of month but clamps to the month's end, so a birthday on
            // the 31st whose fifth following month has 30 days lands on the 30th.
            val futureTime: LocalDateTime = birthdayDate.plusMonths(5).atTime(10, 30, 0)
            // Once the five-month time has passed, no alarm is registered, so rescheduling later
            // in the child's life does nothing here.
            if (futureTime.isBefore(LocalDateTime.now())) return
            NoticeAlarmManager().registerAlarm(
                context,
                RecordReminderNoticeReceiver::class.java,
                NoticeAlarm.RECORD_REMINDER_FIVE_MONTHS_OLD.id,
                futureTime,
                notificationId = RecordReminderNotification.FIVE_MONTHS_OLD_NOTIFICATION.notificationId
            )
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        // A missing extra reads as -1, which matches neither reminder id, so such a broadcast is
        // ignored.
        val notificationId: Int = intent.getIntExtra("notification_id", -1)
        if (notificationId == RecordReminderNotification.AFTER_SIX_DAYS_NOTIFICATION.notificationId) {
            notifyAfterSixDaysIfNeeded(context)
        } else if (notificationId == RecordReminderNotification.FIVE_MONTHS_OLD_NOTIFICATION.notificationId) {
            notifyFiveMonthsOldIfNeeded(context)
        }
    }

    /**
     * 6日後の通知を行う
     * ただし初回起動日より後にアプリを開いている場合は通知しない
     */
    private fun notifyAfterSixDaysIfNeeded(context: Context) {
        // The check runs in GlobalScope, so it continues after onReceive has returned.
        GlobalScope.launch {
            val firstOpen: String? = SharedPreferenceUtils.getString(context, "first_open", null)
            firstOpen ?: return@launch
            val fromDate = DateUtils.convertFormattedDateToLocalDate(string=firstOpen) ?: return@launch
            val lastLaunchAppEpochMs = SharedPreferenceUtils.getLong(context, "last_launch_app_date", -1)
            // -1 means no last-launch time has been saved, and in that case no notification is
            // posted.
            if (lastLaunchAppEpochMs == -1L) return@launch
            val lastLaunchAppLocalDate = DateUtils.convertFromCurrentTimeMsToLocalDate(currentTimeMs = lastLaunchAppEpochMs)
            // The notification is posted only when the last launch falls on or before the
            // first-open day. For example, a first open on the 1st and a last launch on the 3rd
            // means the app was used again, so nothing is shown.
            if (lastLaunchAppLocalDate > fromDate) return@launch

            val noticeTitle: String = context.resources.getString(R.string.record_reminder_notify_after_six_days_title)
            val noticeText: String = context.resources.getString(R.string.record_reminder_notify_after_six_days_message)
            NoticeAlarmManager().pushNotification(
                context = context,
                noticeTitle = noticeTitle,
                noticeText = noticeText,
                notificationChannel = NoticeChannel.RECORD_REMINDER,
                notificationId = RecordReminderNotification.AFTER_SIX_DAYS_NOTIFICATION.notificationId,
                notificationTag = RecordReminderNotification.AFTER_SIX_DAYS_NOTIFICATION.notificationName
            )

        }
    }


    /**
     * 5ヶ月になった時の通知を行う
     * 条件
     * - 食べたもの、まだリストに入ったものが無い
     *
     */
    private fun notifyFiveMonthsOldIfNeeded(context: Context) {
        GlobalScope.launch {

            val trackedFoodMasterList = BabyFoodRealmRepository.pickupTabetaListAll(context)
            // The selected child id defaults to 0 when none is stored.
            val currentSelectedChildId: Int = SharedPreferenceUtils.getInt(context, "current_selected_children_id", 0)
            // Only the history load is moved to the IO dispatcher; the rest of the block runs on
            // GlobalScope's default dispatcher.
            val todayHistoryItems: List<EatFood> = withContext(Dispatchers.IO) {
                TodayHistoryRepository(context).loadFoodHistoryItems(currentSelectedChildId)
            }
            // Any entry in either list counts as food already recorded, so the reminder is sent
            // only when both lists are empty.
            if (trackedFoodMasterList.size > 0 || todayHistoryItems.isNotEmpty()) return@launch

            val noticeTitle: String = context.resources.getString(R.string.record_reminder_notify_five_months_old_title)
            val noticeText: String = context.resources.getString(R.string.record_reminder_notify_five_months_old_message)
            // Unlike the six-day notification, this one also passes a linked screen id.
            NoticeAlarmManager().pushNotification(
                context = context,
                noticeTitle = noticeTitle,
                noticeText = noticeText,
                notificationChannel = NoticeChannel.RECORD_REMINDER,
                notificationId = RecordReminderNotification.FIVE_MONTHS_OLD_NOTIFICATION.notificationId,
                notificationTag = RecordReminderNotification.FIVE_MONTHS_OLD_NOTIFICATION.notificationName,
                linkedScreenId = ScreenLinkType.SUPPORT_TOP.screen
            )

        }
    }

}
