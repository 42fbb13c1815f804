/*
 * Ends the running app by killing its own process with its own pid.
 */
package com.netflix.mediaclient.util

import android.app.Application
import android.os.Process

/** Ends the app's process. */
object ProcessUtils {
    @JvmStatic
    fun terminateApp(application: Application) {
        Process.killProcess(Process.myPid())
    }
}
