package com.netflix.nfgsdk.internal.stats

import com.netflix.android.api.stats.StatsStatus

/** A failed stats request, with the status the game is to be given. */
class StatsException(private val status: StatsStatus, message: String, cause: Throwable?) : Exception(message, cause) {
    fun AuthFailureError(): StatsStatus = status
}
