package com.netflix.games.common

import com.netflix.games.NetflixResult
import com.netflix.mediaclient.Log

/** What an API client shares with its helpers: its settings and its log tag, and logging of failed results. */
interface AccessDelegate {
    val config: AccessConfig

    val tag: String

    /** Logs a result that carries an error under [tag]; hands the result on unchanged. */
    fun <T> NetflixResult<T>.logOnFailure(): NetflixResult<T> = also {
        it.error?.let { error -> Log.w(tag, "failed: $error") }
    }
}
