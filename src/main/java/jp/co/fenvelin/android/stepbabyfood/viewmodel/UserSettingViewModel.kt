/*
 * Exposes the user's settings as LiveData, seeded from the repository when the ViewModel is built
 * and then kept current by listening for changes to a SharedPreferences file. Each recognised key
 * updates its LiveData, and all of them except the user key also push matching analytics user
 * properties through UserProperties. The listener is registered in init and unregistered in
 * onCleared, so the file stops calling back into a cleared ViewModel. Changes to completed
 * campaigns run in a coroutine that stores the applied flag locally and, when backup is on, in
 * Firestore.
 */
package jp.co.fenvelin.android.stepbabyfood.viewmodel

import android.content.SharedPreferences

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import java.util.Date

import javax.inject.Inject

import jp.co.fenvelin.android.stepbabyfood.core.MyApplication
import jp.co.fenvelin.android.stepbabyfood.core.googleAnalytics4s.UserProperties
import jp.co.fenvelin.android.stepbabyfood.db.realm.RealmWrapper
import jp.co.fenvelin.android.stepbabyfood.lib.firebase.firestore.repository.IFirestoreUsersRepository
import jp.co.fenvelin.android.stepbabyfood.repository.ISharedPreferenceRepository

import kotlinx.coroutines.launch

class UserSettingViewModel @Inject constructor(
    private val sharedPreferenceRepository: ISharedPreferenceRepository,
    private val firestoreUsersRepository: IFirestoreUsersRepository
) : ViewModel(), SharedPreferences.OnSharedPreferenceChangeListener {
    // userId
    val userId: MutableLiveData<String>

    // isBackup
    val isBackup: MutableLiveData<Boolean>

    // isHost
    val isHost: MutableLiveData<Boolean>

    // familyExists
    val familyExists: MutableLiveData<Boolean>

    // currentChildPeriod
    val currentChildPeriod: MutableLiveData<Int>
    val currentChildID: MutableLiveData<Int>

    init {
        val application = MyApplication.instance!!

        val sharedPreferences = application.getSharedPreferences(
            "echoframe",
            0
        )
        // onCleared must pass the same file name and mode so that it unregisters from the same
        // SharedPreferences instance.
        sharedPreferences.registerOnSharedPreferenceChangeListener(this)

        userId = MutableLiveData(sharedPreferenceRepository.userId())
        isBackup = MutableLiveData(sharedPreferenceRepository.isBackup())
        isHost = MutableLiveData(sharedPreferenceRepository.isHost())
        familyExists = MutableLiveData(sharedPreferenceRepository.familyExists())

        val currentPeriod = sharedPreferenceRepository.currentPeriod()
        currentChildPeriod = MutableLiveData(currentPeriod)
        val childID = sharedPreferenceRepository.currentChildID()
        currentChildID = MutableLiveData(childID)
    }

    override fun onCleared() {
        MyApplication.instance!!.getSharedPreferences("echoframe", 0)
            .unregisterOnSharedPreferenceChangeListener(this)
        super.onCleared()
    }

    /**
     * A null key, as sent when the file is cleared on newer Android releases, is ignored, so every
     * LiveData keeps its old value. Keys not listed below are ignored too.
     */
    override fun onSharedPreferenceChanged(pref: SharedPreferences, key: String?) {
        key?.let {
            when (it) {
                    "user_key" -> {
                        userId.value = pref.getString(key, "")
                    }
                    "is_backup_first" -> {
                        isBackup.value = pref.getBoolean(key, false)
                        // The three share-mode values are always sent together, so a change to any
                        // one of them re-sends the full set. The `!!` relies on init seeding all
                        // three with values.
                        UserProperties().setShareMode(isBackup.value!!, isHost.value!!, familyExists.value!!)
                    }
                    "share_family_count" -> {
                        // A count of 0 gives false, while a count of 1 or 3 gives true.
                        familyExists.value = pref.getInt(key, 0) >= 1
                        UserProperties().setShareMode(isBackup.value!!, isHost.value!!, familyExists.value!!)
                    }
                    "is_families_mode" -> {
                        // The stored flag is inverted: families mode true makes isHost false, and
                        // the default false makes the user a host.
                        isHost.value = !pref.getBoolean(key, false)
                        UserProperties().setShareMode(isBackup.value!!, isHost.value!!, familyExists.value!!)
                    }
                    "current_period" -> {
                        currentChildPeriod.value = pref.getInt(key, 0)
                        UserProperties().setPeriod(currentChildPeriod.value!!)
                    }
                    "current_selected_children_id" -> {
                        currentChildID.value = pref.getInt(key, 0)
                        // The birthday is looked up for the child ID that was just set, and it
                        // becomes the age property.
                        val age: Date = RealmWrapper.selectChildBirthday(
                            MyApplication.instance!!, currentChildID.getValue()!!
                        )
                        UserProperties().setAge(age)
                    }
                    "completed_campaigns" -> {
                        // The repository calls run in viewModelScope, so they are cancelled if the
                        // ViewModel is cleared before they finish.
                        viewModelScope.launch {
                            val completedCampaigns = sharedPreferenceRepository.getCompletedCampaigns()
                            // 適用済みキャンペーンが1件でもあれば適用済みとして扱う
                            val isApplied = completedCampaigns.isNotEmpty()
                            UserProperties().setAppliedCampaignStatus(isApplied)
                            sharedPreferenceRepository.saveIsAppliedCampaign(isApplied)
                            // The backup check reads the repository directly rather than the
                            // isBackup LiveData.
                            if (sharedPreferenceRepository.isBackup()) {
                                firestoreUsersRepository.updateMamaIsAppliedCampaign(isApplied)
                            }
                        }
                    }
                }
        }

    }
}
