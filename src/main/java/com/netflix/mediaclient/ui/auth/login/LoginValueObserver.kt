/*
 * Adapts a lambda to a LiveData Observer that passes each new value straight to it and exposes it
 * as the function delegate.
 */
package com.netflix.mediaclient.ui.auth.login

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class LoginValueObserver(private val block: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        block.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> = block

    // Two observers are equal when they wrap the same function
    override fun equals(other: Any?): Boolean {
        // Any object that is not both an Observer and a FunctionAdapter compares unequal.
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
