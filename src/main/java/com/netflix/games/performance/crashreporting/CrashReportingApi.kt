package com.netflix.games.performance.crashreporting

import java.io.File

/** The calls a game makes on the crash reporter (what CrashReportingCore and the gate forward). */
interface CrashReportingApi {
  fun logHandledException(throwable: Throwable)
  fun leaveBreadcrumb(message: String)
  fun addAttribute(key: String, value: String)
  fun addAttachment(file: File)
  fun removeAllAttachments()
}
