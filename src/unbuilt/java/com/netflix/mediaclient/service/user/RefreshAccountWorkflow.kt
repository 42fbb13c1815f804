/*
 * Starts an asynchronous profile-list refresh for a user agent: it logs the hosting app package
 * name, then passes that name, a ServerError built from the agent, the force flag and the callback
 * to refreshProfiles in an IO coroutine, so the call returns before the refresh ends.
 */
package com.netflix.mediaclient.service.user

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.user.a.ServerError
import com.netflix.mediaclient.service.webclient.model.leafs.AuthFailureError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RefreshAccountWorkflow(private val userAgent: UserAgentImpl) {
    fun AuthFailureError(callback: RefreshAccountCallback, forceRefresh: Boolean) {
        userAgent.c_().applicationContext
        val hostingAppPackageName: String = userAgent.sendPriority()
            .ServerError()
        Log.JSONException(
            "nf_userAgent_FlowRefreshProfiles",
            "$hostingAppPackageName refreshProfileList:: initialize user agent on response"
        )
        val error = ServerError(userAgent.ParseError())
        // The refresh itself runs off the caller's thread on the IO dispatcher
        CoroutineScope(Dispatchers.IO).launch {
            // Each call builds a new scope that is not kept, so nothing here can cancel the
            // launched refresh.
            refreshProfiles(error, this@RefreshAccountWorkflow, forceRefresh, hostingAppPackageName, callback)
        }
    }

    companion object NetworkError

    /**
     * Callers implement this to receive the refresh outcome.
     */
    interface RefreshAccountCallback {
        fun ParseError(error: AuthFailureError, status: Status)
    }
}
