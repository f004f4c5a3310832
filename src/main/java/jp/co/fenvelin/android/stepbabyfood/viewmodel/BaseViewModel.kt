/*
 * Gives subclassing view models a shared loading flag, initially false.
 */
package jp.co.fenvelin.android.stepbabyfood.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel() {
    val loading = MutableLiveData<Boolean>(false)
}
