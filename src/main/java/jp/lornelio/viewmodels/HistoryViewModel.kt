package jp.lornelio.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class HistoryViewModel : ViewModel() {

    val showAllergyOnly : MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    // if true it is sort asc else it is sort desc
    var sortIsOld : Boolean  = false

    init {
        // Starts with all entries shown. setValue must run on the main thread.
        showAllergyOnly.value = false
    }
}
