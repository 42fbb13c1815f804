/*
 * Contract for turning a device-auth failure into a Status and reporting a failure with its status
 * code and optional exception.
 */
package com.netflix.mediaclient.service.deviceauth.crypto

import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.error.model.ErrorSource

interface DeviceAuthErrorHandler {
    fun toStatus(t: Throwable): Status

    fun report(errorSource: ErrorSource, statusCode: StatusCode, exception: Throwable?)
}
