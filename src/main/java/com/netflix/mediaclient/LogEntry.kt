package com.netflix.mediaclient

/**
 * One log line being put together: its message, the throwable it reports and, when set, a tag of its
 * own that the writer uses in place of its class's tag.
 */
class LogEntry {
    var tag: String? = null
    var message: String? = null
    var throwable: Throwable? = null

    fun tag(): String? = tag

    fun message(): String? = message

    fun message(value: String?) {
        message = value
    }

    fun throwable(): Throwable? = throwable

    fun throwable(value: Throwable?) {
        throwable = value
    }
}
