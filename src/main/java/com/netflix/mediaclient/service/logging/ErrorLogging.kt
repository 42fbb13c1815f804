package com.netflix.mediaclient.service.logging

import com.netflix.mediaclient.service.logging.error.ErrorLoggerImpl
import com.netflix.mediaclient.util.LoggingContext

/**
 * The process's error logging: the SDK start registers its error logger in the logging context
 * (NetflixSdkImpl.initialize), and handled exceptions go to it from anywhere in the SDK.
 */
object ErrorLogging {
    private val loggers = HashMap<LoggingContext, ErrorLoggerImpl>()

    @JvmStatic
    @Synchronized
    fun register(context: LoggingContext, logger: ErrorLoggerImpl) {
        loggers[context] = logger
    }

    @JvmStatic
    @Synchronized
    fun logger(): ErrorLoggerImpl? = loggers[LoggingContext.get()]

    /** An exception handled before the SDK start registered its logger is not reported. */
    @JvmStatic
    fun logException(throwable: Throwable) {
        logger()?.logException(throwable)
    }
}
