/*
 * Receives the result of service initialization: on success it passes the UserAgent to the owning
 * LeaderboardManager, and on failure it only logs the returned status.
 */
package com.netflix.nfgsdk.internal.leaderboard

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.ServiceInitListener
import com.netflix.mediaclient.service.user.UserAgent

class InitCallback internal constructor(private val owner: LeaderboardManager) : ServiceInitListener {
    override fun onInitialized(userAgent: UserAgent) {
        owner.setUserAgent(userAgent)
        Log.d("nf_leaderboard", "onInitialized")
    }

    override fun onInitializationFailed(status: Status) {
        Log.e("nf_leaderboard", "onInitializationFailed $status")
    }
}
