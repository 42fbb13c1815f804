package com.netflix.mediaclient.ui.gdp.viewmodel

/**
 * A value being loaded: not started, loading, loaded or failed. Invoking it gives the loaded value
 * (or the one a loading or failed state still holds), else null.
 */
sealed class Async<out T>(private val value: T?) {
    open operator fun invoke(): T? = value

    object Uninitialized : Async<Nothing>(null)

    class Loading<out T>(value: T? = null) : Async<T>(value)

    data class Success<out T>(val data: T) : Async<T>(data) {
        override operator fun invoke(): T = data
    }

    data class Fail<out T>(val error: Throwable, val data: T? = null) : Async<T>(data)
}

/** The orientation a game is played in: it picks the game's media images and its billboard. */
enum class GameOrientation {
    PORTRAIT,
    LANDSCAPE,
}
