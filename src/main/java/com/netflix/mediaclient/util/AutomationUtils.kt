package com.netflix.mediaclient.util

import android.content.Context

/**
 * Whether the automation overrides apply: TestParamsLoader writes them ("automation_*" preferences)
 * while the debug settings are on.
 */
object AutomationUtils {
    @JvmStatic
    fun isAutomationEnabled(context: Context): Boolean = DebugUtils.isDebugBuild()
}
