package com.netflix.mediaclient.util

/**
 * The process's logging context: there is one per process, and error loggers register in it
 * (ErrorLogging.register(LoggingContext.get(), logger)).
 */
class LoggingContext private constructor() {
    companion object {
        private val instance = LoggingContext()

        @JvmStatic
        fun get(): LoggingContext = instance
    }
}
