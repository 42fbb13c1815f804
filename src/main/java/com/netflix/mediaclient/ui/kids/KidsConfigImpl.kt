package com.netflix.mediaclient.ui.kids

import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.UserAgent

/** Whether the SDK's screens run in kids mode: the current profile of the started platform is a kids profile. */
class KidsConfigImpl private constructor() {

    val isKidsModeEnabled: Boolean
        get() = NetflixPlatformProvider.getNetflixPlatform()?.services()?.getService(UserAgent::class.java)
            ?.getCurrentProfile()?.isKidsProfile == true

    companion object {
        @JvmStatic
        val instance = KidsConfigImpl()
    }
}
