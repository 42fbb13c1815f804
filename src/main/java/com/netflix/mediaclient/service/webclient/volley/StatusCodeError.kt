/*
 * Carries a StatusCode on a VolleyError; each secondary constructor delegates to the primary one,
 * filling any missing message or cause.
 */
package com.netflix.mediaclient.service.webclient.volley

import com.netflix.android.volley.VolleyError
import com.netflix.mediaclient.StatusCode

/** A network failure mapped to the SDK's status code. */
class StatusCodeError(@JvmField val statusCode: StatusCode, message: String?, cause: Throwable?) :
    VolleyError(message, cause) {
    /**
     * The enum name stands in as the message.
     */
    constructor(statusCode: StatusCode) : this(statusCode, statusCode.name, null)
    constructor(statusCode: StatusCode, message: String) : this(statusCode, message, null)
    constructor(statusCode: StatusCode, cause: Throwable?) : this(statusCode, cause?.message, cause)
}
