package com.netflix.mediaclient

/** One message for the log: its text, the throwable it tells of and, when set, its own tag. */
class LogMessage {
    var message: String? = null
    var throwable: Throwable? = null
    var tag: String? = null
}
