package app.eventlog

import com.netflix.mediaclient.service.Agent

/** The logging agent as the user agent looks it up: it sends what is queued before a logout. */
interface ProfileStore : Agent {
    fun flushLogs()
}
