/*
 * Stores a Status's code value, valid flag and message in a Bundle under three fixed keys and
 * rebuilds a Status from them, so saveStatus and restoreStatus form a round trip. toBundle and the
 * Intent overload are thin wrappers over that pair.
 */
package com.netflix.mediaclient.util

import android.content.Intent
import android.os.Bundle
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.NetflixStatus
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.android.app.StatusConstants
import kotlin.jvm.JvmStatic

object StatusBundles {
    private const val STATUS_CODE_INT_VALUE = "status_code_int_value"
    private const val STATUS_CODE_SHOW_MESSAGE = "status_code_should_show_message"
    private const val STATUS_CODE_DISPLAY_MESSAGE = "status_code_should_display_message"

    @JvmStatic
    fun saveStatus(status: Status, bundle: Bundle) {
        bundle.putInt(STATUS_CODE_INT_VALUE, status.statusCode.value)
        bundle.putBoolean(STATUS_CODE_SHOW_MESSAGE, status.isValid())
        bundle.putString(STATUS_CODE_DISPLAY_MESSAGE, status.message)
    }

    @JvmStatic
    fun restoreStatus(bundle: Bundle, defaultCode: Int): Status {
        // A missing key yields defaultCode; a code value with no matching StatusCode gives the
        // shared unknownStatus, dropping the stored flag and message.
        val intValue = bundle.getInt(STATUS_CODE_INT_VALUE, defaultCode)

        val statusCode = StatusCode.CompositeMetrics.CompositeMetrics(intValue)
        if (statusCode == null) {
            return StatusConstants.unknownStatus
        }

        return NetflixStatus(statusCode).apply {
            isValid = bundle.getBoolean(STATUS_CODE_SHOW_MESSAGE, false)
            message = bundle.getString(STATUS_CODE_DISPLAY_MESSAGE)
        }    }

    @JvmStatic
    fun restoreStatus(intent: Intent, defaultCode: Int): Status {
        // An Intent with no extras reads from an empty Bundle, giving defaultCode with the valid
        // flag false and no message.
        return restoreStatus(
            intent.extras ?: Bundle(), defaultCode
        )
    }

    fun Status.toBundle(): Bundle = Bundle().also { saveStatus(this, it) }
}
