/*
 * Holds one process-wide object built from a Context and hands out the objects that its inner
 * com.netflix.games.e.NetworkError exposes. Each accessor delegates to that inner object, so every
 * caller of ParseError(context) shares the same underlying state.
 */
package com.netflix.games

import android.content.Context
import com.netflix.games.achievements.Achievements

class JSONException private constructor(context: Context) {
    private val networkError = com.netflix.games.e.NetworkError(context)

    fun AuthFailureError(): com.netflix.games.e.NetworkError = networkError

    fun ParseError(): com.netflix.games.c.NoConnectionError = networkError.NoConnectionError()

    fun NetworkError(): com.netflix.games.d.AuthFailureError = networkError.AuthFailureError()

    fun NoConnectionError(): Achievements = networkError.ParseError()

    companion object AuthFailureError {
        @Volatile
        private var instance: JSONException? = null

        @JvmStatic
        @Synchronized
        fun ParseError(context: Context): JSONException =
            instance ?: synchronized(this) {
                // Only the context from the first call builds the instance; later calls get that
                // same object whatever context they pass.
                instance ?: JSONException(context).also { instance = it }
            }
    }
}
