/*
 * Holds an agree-dialog client bound to the application and starts its fetch in viewModelScope, so
 * the work is cancelled when the view model is cleared.
 */
package jp.co.fenvelin.android.stepbabyfood.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import jp.co.fenvelin.android.common.agreedialog.AgreeDialogJsonClient
import jp.co.fenvelin.android.stepbabyfood.core.Util
import kotlinx.coroutines.launch

class FoodListViewModel(application: Application) : AndroidViewModel(application) {
    val agreeDialogJsonClient = AgreeDialogJsonClient(application)

    fun fetchAgreeDialogJsonIfNeed() {
        viewModelScope.launch {
            // The staging flag from Util is passed to the client on every call.
            agreeDialogJsonClient.fetchAgreeDialogJsonIfNeed(Util.isStaging())
        }
    }
}
