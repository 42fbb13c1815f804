package logging

import app.eventlog.ProfileStore

/** The logging agent as the user agent looks it up: it sends what is queued before a logout. */
interface SessionLogAgent : ProfileStore {
    fun flushLogs()
}
