package com.netflix.mediaclient.ui.api

import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile

/**
 * A profile list as the menu and the profiles gate load it: the [status] of the load, the
 * account's profiles, and the profile in use (null when none is selected or the load failed).
 */
data class ProfilesResult(
    val status: Status,
    val profileList: List<UserProfile>,
    val currentProfile: UserProfile?,
)
