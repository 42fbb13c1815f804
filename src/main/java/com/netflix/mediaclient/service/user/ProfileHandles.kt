package com.netflix.mediaclient.service.user

import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile

/** The game handle rules of a profile. */
object ProfileHandles {
    /** A profile without a handle needs one when its handle configuration requires it. */
    fun needsHandle(profile: UserProfile): Boolean =
        profile.fullHandle.isNullOrEmpty() && profile.handleConfiguration?.isHandleRequired == true
}
