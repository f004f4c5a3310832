/*
 * Exposes a string state flow that starts as a loading placeholder. It is replaced once, at
 * construction, by the text that StorageService returns from getGokkunEarlyProtein.
 */
package jp.co.fenvelin.android.stepbabyfood.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import jp.co.fenvelin.android.stepbabyfood.lib.StorageService
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class SandboxViewModel @Inject constructor(
    @ApplicationContext
    private val context: Context,
) : ViewModel(), ISandboxViewModel {

    override val jsonString = MutableStateFlow("Loading...")

    init {
        fetchString()
    }

    private fun fetchString() {
        viewModelScope.launch {
            // The placeholder stays visible until this call returns.
            jsonString.value = StorageService().getGokkunEarlyProtein()
        }
    }
}
