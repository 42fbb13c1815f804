/*
 * Asserts, only in debug builds, that the caller runs on the thread with the given name.
 */
package com.netflix.nfgsdk.internal.qoe.e.c.a.c.c

import com.netflix.mediaclient.util.DebugUtils

object ThreadChecker {
  /**
   * Never returns false: release builds skip the check, and a name mismatch throws.
   */
  @JvmStatic
  @Throws(IllegalStateException::class)
  fun checkThread(threadName: String): Boolean = !DebugUtils.isDebugBuild() || threadName == Thread.currentThread().name || throw IllegalStateException("Current thread named ${Thread.currentThread().name}, should have been $threadName")
}
