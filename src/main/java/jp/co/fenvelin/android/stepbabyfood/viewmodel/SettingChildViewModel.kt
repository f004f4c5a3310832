/*
 * Keeps the Realm-loaded child list and a temporarily chosen period in LiveData. Loading starts at
 * construction and callers can repeat it, getting back the Job to join or cancel.
 */
package jp.co.fenvelin.android.stepbabyfood.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import jp.co.fenvelin.android.stepbabyfood.db.realm.RealmWrapper
import jp.co.fenvelin.android.stepbabyfood.models.ChildrenTemp
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SettingChildViewModel(application: Application) : AndroidViewModel(application) {

    var childrenList = MutableLiveData<List<ChildrenTemp>>()
    var tmpSelectedPeriod = MutableLiveData<Int>()

    init {
        loadChildrenList()
    }

    fun loadChildrenList(): Job = viewModelScope.launch {
        val list =
            RealmWrapper.selectAllChildren(
                getApplication(),
                false
            )

        // Posts from the coroutine, so observers receive the list on the main thread.
        childrenList.postValue(list)
    }

    fun setTmpSelectedPeriod(period: Int) {
        // With postValue, observers see only the last value when several are posted before the
        // main thread runs.
        tmpSelectedPeriod.postValue(period)
    }
}
