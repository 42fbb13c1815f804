/*
 * Passes only when the suspending platform status fetch reports success.
 */
package com.netflix.games.status

import com.netflix.mediaclient.service.NetflixPlatform

class NetflixPlatformCheck(private val platform: NetflixPlatform) : PlatformCheck {
    override suspend fun check(): Boolean {
        return platform.fetchStatus().isSuccess()
    }
}
