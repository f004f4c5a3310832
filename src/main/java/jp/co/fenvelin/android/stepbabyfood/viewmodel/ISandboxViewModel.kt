/*
 * Exposes a nullable JSON string as a StateFlow for observers.
 */
package jp.co.fenvelin.android.stepbabyfood.viewmodel

import kotlinx.coroutines.flow.StateFlow

interface ISandboxViewModel {
    val jsonString: StateFlow<String?>
}
