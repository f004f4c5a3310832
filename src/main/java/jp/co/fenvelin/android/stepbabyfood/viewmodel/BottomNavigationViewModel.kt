/*
 * Relays bottom-navigation events to observers through LiveData. Each public method posts to a
 * private mutable holder, and a read-only view of it is exposed so that only this class can change
 * the value. Because postValue is used, callers may be on any thread. Values posted in quick
 * succession may merge, so observers might see only the latest.
 */
package jp.co.fenvelin.android.stepbabyfood.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class BottomNavigationViewModel : ViewModel() {
    private val mutableSelectedTab = MutableLiveData<BottomNavigationTabSelectionType>()
    val selectedTab: LiveData<BottomNavigationTabSelectionType>
        get() = mutableSelectedTab

    /**
     * A Unit payload marks only that the event fired.
     */
    private val mutableShowFirstScreenSelection = MutableLiveData<Unit>()
    val showFirstScreenSelection: LiveData<Unit>
        get() = mutableShowFirstScreenSelection

    private val mutableShowInAppReviewAfterPraiseDialog = MutableLiveData<Int>()
    val showInAppReviewAfterPraiseDialog: LiveData<Int>
        get() = mutableShowInAppReviewAfterPraiseDialog

    fun setSelectedTab(tabType: BottomNavigationTabSelectionType) {
        mutableSelectedTab.postValue(tabType)
    }

    fun showFirstScreenSelection() {
        mutableShowFirstScreenSelection.postValue(Unit)
    }

    fun showInAppReviewScreenAfterPraiseDialog(count: Int) {
        mutableShowInAppReviewAfterPraiseDialog.postValue(count)
    }
}
