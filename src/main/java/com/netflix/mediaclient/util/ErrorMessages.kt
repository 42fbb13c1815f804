package com.netflix.mediaclient.util

import android.content.Context
import com.netflix.mediaclient.StatusCode
import com.netflix.nfgsdk.R

/**
 * Formatting for error messages and status code descriptions.
 */
object ErrorMessages {
    @JvmStatic
    fun describe(code: StatusCode): String =
        if (DebugSettings.isEnabled()) {
            "StatusCode: [code: ${code.putMetric()}, name: ${code.name}]"
        } else {
            code.toString()
        }

    /**
     * Formats an error by combining an optional message and an optional error code.
     */
    fun formatError(context: Context, message: String?, code: String?): String {
        // Both present gives message, separator, then formatted code; one present gives that one
        // alone; neither gives an empty string.
        return when {
            message != null && code != null -> "${message}${CpuMetrics.SEPARATOR}${context.getString(
                R.string.error_code,
                code
            )}"

            code != null -> context.getString(R.string.error_code, code)
            message != null -> message
            else -> ""
        }
    }

    /**
     * Formats an error by combining a message resource ID and an error code.
     */
    @JvmStatic
    fun formatError(context: Context, messageId: Int, code: String): String {
        // Unlike the nullable overload, both parts are always present here.
        val message = context.getString(messageId)
        val codeText = context.getString(R.string.error_code, code)
        return "${message}${CpuMetrics.SEPARATOR}$codeText"
    }
}
