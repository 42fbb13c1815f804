package com.netflix.mediaclient.service.webclient.volley

import android.content.Context
import app.drm2.DrmProvisioner
import app.drm2.HeaderSource
import app.eventlog.ProfileStore
import com.netflix.android.volley.Request
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.servicemgr.NetflixDataRequest

/**
 * A data request sent over plain HTTPS (no MSL). The network agent hands it the agents it may need and
 * the endpoints ([configure]) before queueing it; the request sets its URL from them.
 */
abstract class HttpsVolleyRequest<T>(@JvmField val context: Context) : Request<T>(Method.POST), NetflixDataRequest {
    @JvmField
    var url: String? = null

    @JvmField
    var urlHostHash: Int = 0

    @JvmField
    var drmProvisioner: DrmProvisioner? = null

    @JvmField
    var profileStore: ProfileStore? = null

    @JvmField
    var userAgent: UserAgent? = null

    /** Sets the request's URL from the platform's endpoints. */
    abstract fun configure(headerSource: HeaderSource)

    /** Called on the main thread with the parsed response. */
    abstract fun onRequestSuccess(response: T)

    /** The query string appended to the URL, if any. */
    open fun getQueryParams(): Any? = null

    override fun getUrl(): String? = url

    override fun getTrafficStatsTag(): Int = urlHostHash

    override fun deliverResponse(response: T) {
        onRequestSuccess(response)
    }
}
