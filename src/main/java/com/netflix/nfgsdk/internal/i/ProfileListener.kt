/*
 * Listens to user status so that a successful profile change makes the owner send its cached push
 * token again.
 */
package com.netflix.nfgsdk.internal.i

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserStatusListener

internal class ProfileListener(val owner: NetflixMessagingImpl) : UserStatusListener {
    override fun onLogin() {
    }

    override fun onLogout(logoutReason: UserAgent.LogoutReason?) {
    }

    override fun onProfileChange(success: Boolean) {
        // Failed profile changes, logins and logouts send nothing.
        if (success) {
            Log.JSONException("nf_NetflixMessagingImpl", "UserStatusListener onProfileChange")
            NetflixMessagingImpl.sendStoredToken(owner)
        }
    }
}
