package com.netflix.mediaclient.service

import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.PlatformClientContext

/** The client context of the started platform (the game app's context); null before the platform starts. */
object PlatformClientContextHolder {
    fun getPlatformClientContext(): PlatformClientContext? =
        NetflixPlatformProvider.getNetflixPlatform()?.services()?.getService(UserAgent::class.java)?.clientContext
}
