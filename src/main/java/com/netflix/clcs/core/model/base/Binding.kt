package com.netflix.clcs.core.model.base

/** The value of a model property, as the server gave it; [resolve] reads it while drawing. */
data class Binding<out T>(private val value: T) {
    fun resolve(): T = value

    companion object {
        fun <T> of(value: T): Binding<T> = Binding(value)
    }
}
