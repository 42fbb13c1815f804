package com.netflix.games.social

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class FunctionObservers {
    /**
     * Observer that forwards each value to [function] and is equal to any other
     * function-backed observer wrapping the same function.
     */
    class FunctionObserver(private val function: (Any?) -> Unit) :
        Observer<Any?>,
        FunctionAdapter {
        /**
         * The hash comes from the wrapped function so it stays consistent with equals.
         */
        override fun hashCode(): Int = function.hashCode()

        /**
         * Any function-backed observer wrapping the same function counts as equal, so a separate
         * wrapper can match this one.
         */
        override fun equals(other: Any?): Boolean {
            if (other is Observer<*> && other is FunctionAdapter) {
                return function == other.getFunctionDelegate()
            }
            return false
        }

        override fun getFunctionDelegate(): Function<*> = function

        override fun onChanged(value: Any?) = function.invoke(value)
    }
}
