package com.netflix.mediaclient.service.user

import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile

/** The game-handle rules of a profile. */
object UserProfileHandles {
    /** A profile must create a handle before playing when its handle configuration requires one and it has none yet. */
    fun requiresHandleCreation(profile: UserProfile): Boolean =
        profile.handleConfiguration?.isHandleRequired == true && profile.fullHandle.isNullOrEmpty()
}
