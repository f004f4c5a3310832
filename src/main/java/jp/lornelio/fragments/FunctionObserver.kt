package jp.lornelio.fragments

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

// Wraps a Kotlin function as a LiveData Observer; equal to any adapter of the same function.
internal class FunctionObserver<P>(private val function: (P) -> Unit) :
        Observer<P>, FunctionAdapter {
    override fun onChanged(p: P) {
        function.invoke(p)
    }

    /**
     * Equality compares only the wrapped functions, so two adapters around one lambda count as the
     * same observer.
     */
    override fun equals(other: Any?) =
            other is androidx.lifecycle.Observer<*> &&
                    other is FunctionAdapter &&
                    getFunctionDelegate() == other.getFunctionDelegate()

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Hashes the wrapped function to stay consistent with equals.
     */
    override fun hashCode() = getFunctionDelegate().hashCode()
}
