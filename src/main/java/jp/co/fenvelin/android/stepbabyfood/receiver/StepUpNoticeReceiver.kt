/*
 * Notifies when a child reaches the 7, 9 or 12 month mark for the next feeding stage, and keeps
 * alarms scheduled for the next mark. onReceive checks every stored child against today's date. It
 * posts a STEP_UP notification for each child at a mark whose babyStep is still below that stage.
 * It then calls setNextStepNotification, so each firing registers the following mark.
 */
package jp.co.fenvelin.android.stepbabyfood.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import jp.co.fenvelin.android.stepbabyfood.R
import jp.co.fenvelin.android.stepbabyfood.core.enum_.NoticeAlarm
import jp.co.fenvelin.android.stepbabyfood.core.enum_.NoticeChannel
import jp.co.fenvelin.android.stepbabyfood.core.enum_.Period
import jp.co.fenvelin.android.stepbabyfood.db.realm.RealmWrapper
import jp.co.fenvelin.android.stepbabyfood.managers.NoticeAlarmManager
import jp.co.fenvelin.android.stepbabyfood.utils.DateUtils

import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime

/**
 * 〜ステップへの変更通知を管理するクラス
 */
class StepUpNoticeReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val children = RealmWrapper.selectAllChildren(context, false)
        val noticeTitleList = context.resources.getStringArray(R.array.step_up_title)
        val noticeContentsList = context.resources.getStringArray(R.array.step_up_text)
        // map is used only for its side effects, and return@map skips the current child and moves
        // on to the next.
        children.map { children ->
            val birthday = children.birthday ?: return@map
            val birthdate = DateUtils.convertDateToLocalDate(birthday) ?: return@map
            // Each branch pairs an index into the step_up_title and step_up_text arrays with the
            // stage's jp value, which becomes the linked screen id. Both arrays therefore need
            // their entries in the order MOGUMOGU, KAMIKAMI, PAKUPAKU. A child whose babyStep
            // already reaches that stage's ordinal is not notified.
            val pair = when {
                LocalDate.now().isEqual(birthdate.plusMonths(7)) && children.babyStep < Period.MOGUMOGU.ordinal -> Pair(0, Period.MOGUMOGU.jp)
                LocalDate.now().isEqual(birthdate.plusMonths(9)) && children.babyStep < Period.KAMIKAMI.ordinal -> Pair(1, Period.KAMIKAMI.jp)
                LocalDate.now().isEqual(birthdate.plusMonths(12)) && children.babyStep < Period.PAKUPAKU.ordinal -> Pair(2, Period.PAKUPAKU.jp)
                else -> null//それ以外はnullを返す
            } ?: return@map//この子は通知せず次へ進む
            NoticeAlarmManager().pushNotification(
                context = context,
                noticeTitle = noticeTitleList[pair.first],
                noticeText = noticeContentsList[pair.first],
                notificationChannel = NoticeChannel.STEP_UP,
                linkedScreenId = pair.second
            )
        }
        // Rescheduling runs after every delivery, whether or not any notification was posted.
        setNextStepNotification(context)
    }

    companion object {
        fun setNextStepNotification(context: Context) {
            val children = RealmWrapper.selectAllChildren(context, false)
            children.map { children ->
                val birthday = children.birthday ?: return@map
                // Every alarm fires at 14:05 on the mark day, so the date comparison with
                // LocalDate.now() in onReceive falls on that same day.
                val birthdate = DateUtils.convertDateToLocalDate(birthday)?.atTime(14, 5) ?: return@map
                // The first mark still ahead is chosen. For example, firing at 14:05 on the
                // 7-month day means now is no longer before the 7-month time, so the 9-month mark
                // is picked. Past 12 months, no alarm is registered.
                val futureTime: LocalDateTime = when {
                    LocalDateTime.now().isBefore(birthdate.plusMonths(7)) -> birthdate.plusMonths(7)
                    LocalDateTime.now().isBefore(birthdate.plusMonths(9)) -> birthdate.plusMonths(9)
                    LocalDateTime.now().isBefore(birthdate.plusMonths(12)) -> birthdate.plusMonths(12)
                    else -> null//それ以外はnullを返す
                } ?: return@map//この子は登録せず次へ進む

                NoticeAlarmManager().registerAlarm(
                    context = context,
                    jobServiceClass = StepUpNoticeReceiver::class.java,
                    typeId = NoticeAlarm.STEP_UP.id,
                    futureTime = futureTime,
                )
            }
        }
    }
}
