/*
 * Adapts a Kotlin function into a Play services OnSuccessListener, passing each success result
 * straight to it.
 */
package jp.co.fenvelin.android.stepbabyfood.lib

import com.google.android.gms.tasks.OnSuccessListener

internal class FunctionOnSuccessListener(
    private val function: (Any?) -> Unit

) : OnSuccessListener<Any?> {
    override fun onSuccess(o: Any?) {
        function(o)
    }
}
