package com.netflix.mediaclient.util

/** Debug checks under the name some callers use; the SDK's debug state is DebugSettings'. */
object DebugUtils {
    @JvmStatic
    fun isDebugBuild(): Boolean = DebugSettings.isEnabled()
}
