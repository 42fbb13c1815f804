package logging

import app.eventlog.ProfileStore

/** The logging agent under the name the user agent's first form looks it up by: the ProfileStore it flushes. */
interface SessionLogAgent : ProfileStore
