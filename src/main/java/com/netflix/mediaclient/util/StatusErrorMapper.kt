package com.netflix.mediaclient.util

import com.netflix.android.volley.VolleyError
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.NetflixStatus
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.webclient.volley.StatusCodeError

/** The status a failed request reports: the code a StatusCodeError carries, else a network error. */
object StatusErrorMapper {
    @JvmStatic
    fun fromVolleyError(volleyError: VolleyError): Status {
        val status = NetflixStatus((volleyError as? StatusCodeError)?.statusCode ?: StatusCode.NETWORK_ERROR)
        status.setMessage(volleyError.message)
        return status
    }
}
