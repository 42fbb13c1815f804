package com.netflix.mediaclient.service.user

import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile

/** The game handle rules of a profile, under the name the profiles gate calls them. */
object ProfileHandles {
    /** A profile without a handle needs one when its handle configuration requires it. */
    fun needsHandle(profile: UserProfile): Boolean = UserProfileHandles.requiresHandleCreation(profile)
}
