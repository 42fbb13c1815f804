package com.netflix.clcs.core.model.component

/**
 * A style property that is either set (possibly to null) or left unset, so that a style laid over
 * another can tell "no value" from "keep the other's value".
 */
sealed interface StyleValue<out T> {
    data class Set<T>(val value: T) : StyleValue<T>

    object Unset : StyleValue<Nothing>

    /** The value when set, else null. */
    fun resolve(): T? = (this as? Set<T>)?.value

    companion object {
        fun <T> set(value: T): StyleValue<T> = Set(value)

        fun <T> unset(): StyleValue<T> = Unset
    }
}
