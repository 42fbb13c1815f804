package com.netflix.mediaclient.util

import java.time.Instant

/** Times as the backend's timestamps read them: ISO-8601 instants in UTC. */
object TimestampUtils {
    @JvmStatic
    fun toTimestampString(epochMillis: Long): String? = Instant.ofEpochMilli(epochMillis).toString()
}
