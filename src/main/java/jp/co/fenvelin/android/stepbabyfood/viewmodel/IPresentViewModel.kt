/*
 * Contract exposing present items as observable data, a click handler, and a count of new
 * presents.
 */
package jp.co.fenvelin.android.stepbabyfood.viewmodel

import androidx.lifecycle.MutableLiveData
import jp.co.fenvelin.android.stepbabyfood.models.PresentItem

interface IPresentViewModel {
    val presentItems: MutableLiveData<List<PresentItem>>

    fun onPresentClicked(presentId: String)

    fun countNewPresent(): Int
}
