/*
 * Starts a use case that saves the start-limit date for the history calendar. It runs in
 * viewModelScope, so the caller returns at once and the work is cancelled if the ViewModel is
 * cleared first.
 */
package jp.co.fenvelin.android.stepbabyfood.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import jp.co.fenvelin.android.stepbabyfood.domain.StartLimitDateForHistoryCalenderUseCase
import jp.co.fenvelin.android.stepbabyfood.repository.ISharedPreferenceRepository

import kotlinx.coroutines.launch

class VersionUpgradeViewModel @Inject constructor(
    application: Application,
    private val sharedPreferenceRepository: ISharedPreferenceRepository,
    private val startLimitDateForHistoryCalenderUseCase: StartLimitDateForHistoryCalenderUseCase
) : AndroidViewModel(application) {

    fun saveStartLimitDateForHistoryCalender() {
        viewModelScope.launch {
            // Nothing is returned or observed, and any result stays inside the use case.
            startLimitDateForHistoryCalenderUseCase.invoke()
        }
    }

}
