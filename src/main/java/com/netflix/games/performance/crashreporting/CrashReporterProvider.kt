package com.netflix.games.performance.crashreporting

import com.netflix.mediaclient.Log
import java.io.File

/**
 * Where code outside crash reporting finds the crash reporter. Until crash reporting starts and
 * sets [current], handled exceptions only go to the log.
 */
object CrashReporterProvider {
    @Volatile
    @JvmStatic
    var current: CrashReportingApi? = null

    @JvmStatic
    fun getReporter(): CrashReportingApi = current ?: LogOnly

    private object LogOnly : CrashReportingApi {
        override fun logHandledException(throwable: Throwable) {
            Log.e("nf_crashreporter", "handled exception", throwable)
        }

        override fun leaveBreadcrumb(message: String) = Unit

        override fun addAttribute(key: String, value: String) = Unit

        override fun addAttachment(file: File) = Unit

        override fun removeAllAttachments() = Unit
    }
}
