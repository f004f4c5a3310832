/*
 * Computes analytics user properties from shared preferences, the Realm database and the system
 * notification setting, and sends each one through the GoogleAnalytics4 singleton.
 * initAllProperties calls the setters in turn inside one try block, so an exception in any step
 * stops the steps after it without reaching the caller. Each property is an enum implementing
 * IUserProperty. The single-constant enums hold a mutable field that the setter writes just before
 * sending. The campaign status is sent from a GlobalScope coroutine, so it can arrive after the
 * properties set later.
 */
package jp.co.fenvelin.android.stepbabyfood.core.googleAnalytics4s

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import java.util.Date
import jp.co.fenvelin.android.stepbabyfood.db.realm.RealmWrapper
import jp.co.fenvelin.android.stepbabyfood.extensions.babyMonthAnalyticsAge
import jp.co.fenvelin.android.stepbabyfood.repository.SharedPreferenceRepository
import jp.co.fenvelin.android.stepbabyfood.utils.SharedPreferenceUtils
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class UserProperties {
    fun initAllProperties(context: Context) {
        val repository = SharedPreferenceRepository()
        // Order matters: if, for example, the children query throws, then period, age and first
        // screen are not sent at all.
        try {
            // 共有モード
            setShareMode(
                repository.isBackup(),
                repository.isHost(),
                repository.familyExists()
            )

            // 端末通知
            setNotification(
                NotificationManagerCompat.from(context).areNotificationsEnabled()
            )

            // アプリ初回起動からの日数
            setDaysFromFirstOpen(SharedPreferenceUtils.getLocalDate(context, "first_open"))

            // 子供の数
            setNumberOfChildren(RealmWrapper.selectAllChildren(context, false).size)

            // Runs asynchronously, so its timing relative to the following setters is not fixed.
            GlobalScope.launch {
                setAppliedCampaignStatus(repository.isAppliedCampaign())
            }

            // 現在の期
            setPeriod(repository.currentPeriod())

            // 選択されている子供の年齢
            val babyBirthday = RealmWrapper.selectChildBirthday(context, repository.currentChildID())
            setAge(babyBirthday)

            // 1画面目
            setFirstScreenType(context)
        } catch (ex: Exception) {
            // エラーが起きても処理は進める
        }
    }

    fun setShareMode(isBackup: Boolean, isHost: Boolean, familyExists: Boolean) {
        // A guest is decided by isHost alone. A host is reported as ShareHost only when backup is
        // on and a family exists. For example, isHost=true, isBackup=true, familyExists=false
        // gives NoShare.
        val modeName = if (isHost.not()) ShareMode.ShareGuest else {
            if (isBackup && familyExists) {
                ShareMode.ShareHost
            } else {
                ShareMode.NoShare
            }
        }
        GoogleAnalytics4.getInstance().setUserProperty(modeName)
    }

    private fun setNotification(notificationEnabled: Boolean) {
        val type = if (notificationEnabled) Notification.Allow else Notification.Deny
        GoogleAnalytics4.getInstance().setUserProperty(type)
    }

    private fun setDaysFromFirstOpen(localDate: LocalDate?) {
        // With no stored first-open date nothing is sent, and DaysFromFirstOpen.Value keeps
        // whatever days it last held.
        if (localDate == null) return
        // A first-open date three days before today gives 3. A date after today gives a negative
        // count.
        DaysFromFirstOpen.Value.days = ChronoUnit.DAYS.between(localDate, LocalDate.now())
        GoogleAnalytics4.getInstance().setUserProperty(DaysFromFirstOpen.Value)
    }

    fun setNumberOfChildren(childrenCount: Int) {
        // The count lives in a shared enum constant, so the last call wins if this is called from
        // several places.
        NumberOfChildren.Value.count = childrenCount
        GoogleAnalytics4.getInstance().setUserProperty(NumberOfChildren.Value)
    }

    fun setPeriod(periodOrdinal: Int) {
        // Maps the stored ordinal by declaration order, so 2 gives Mogumogu. An ordinal outside
        // 0..5 makes first throw NoSuchElementException.
        val property = PeriodProperty.values().first { it.ordinal == periodOrdinal }
        GoogleAnalytics4.getInstance().setUserProperty(property)
    }

    fun setAge(birthday: Date) {
        Age.Value.age = birthday.babyMonthAnalyticsAge
        GoogleAnalytics4.getInstance().setUserProperty(Age.Value)
    }

    fun setFirstScreenType(context: Context) {
        // Fully qualified because the nested FirstScreenType enum shadows the name. The stored int
        // indexes the other enum's values, so a missing key (default 0) picks its first constant
        // and an out-of-range int throws.
        val type = jp.co.fenvelin.android.stepbabyfood.fragments.FirstScreenType.values()[SharedPreferenceUtils.getInt(context, "first_screen_type", 0)]
        FirstScreenType.Value.screenType = type.type
        GoogleAnalytics4.getInstance().setUserProperty(FirstScreenType.Value)
    }

    fun setAppliedCampaignStatus(isAppliedCampaign: Boolean) {
        val status = if (isAppliedCampaign) {
            AppliedCampaignStatus.応募済み
        } else {
            AppliedCampaignStatus.未応募
        }
        GoogleAnalytics4.getInstance().setUserProperty(status)
    }

    interface IUserProperty {
        val keyName: String
        val valueName: String
    }

    /**
     * keyName uses its default for every constant, so all three share the key share_mode and
     * differ only in valueName.
     */
    enum class ShareMode(override val keyName: String = "share_mode") : IUserProperty {
        NoShare { override val valueName: String = "共有していない" },
        ShareHost { override val valueName: String = "共有元" },
        ShareGuest { override val valueName: String = "共有先" }
    }

    enum class Notification(override val keyName: String = "notification") : IUserProperty {
        Allow { override val valueName: String = "通知許可" },
        Deny { override val valueName: String = "通知非許可" }
    }

    /**
     * valueName is a getter over days, so it reports whatever the last setDaysFromFirstOpen call
     * stored.
     */
    enum class DaysFromFirstOpen(override val keyName: String = "days_from_first_open", var days: Long = 0) : IUserProperty {
        Value { override val valueName: String get() = days.toString() }
    }

    enum class NumberOfChildren(override val keyName: String = "number_of_children", var count: Int = 0) : IUserProperty {
        Value { override val valueName: String get() = count.toString() }
    }

    enum class PeriodProperty(override val keyName: String = "baby_step") : IUserProperty {
        GokkunPre { override val valueName: String = "ゴックン期(前期)" },
        GokkunPost { override val valueName: String = "ゴックン期(後期)" },
        Mogumogu { override val valueName: String = "モグモグ期" },
        Kamikami { override val valueName: String = "カミカミ期" },
        Pakupaku { override val valueName: String = "パクパク期" },
        Infant { override val valueName: String = "幼児食" }
    }

    /**
     * Holds an empty string until setAge has run.
     */
    enum class Age(override val keyName: String = "age", var age: String = "") : IUserProperty {
        Value { override val valueName: String get() = age }
    }

    enum class FirstScreenType(override val keyName: String = "first_screen_type", var screenType: String = "") : IUserProperty {
        Value { override val valueName: String get() = screenType }
    }

    enum class AppliedCampaignStatus(override val keyName: String = "applied_campaign_status") : IUserProperty {
        /**
         * valueName is the constant's own name, so the sent value is the identifier text itself.
         */
        応募済み { override val valueName: String = name },
        未応募 { override val valueName: String = name }
    }
}
