package keepalive

import com.netflix.mediaclient.service.GameFeaturesAgent
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile

/** The started platform's player (the current profile) for the menu's discovery pages. */
object GameServiceKeepAlive {
    /** Null until the platform has started and a profile is selected. */
    fun getPlayer(): UserProfile? =
        (NetflixPlatformProvider.netflixPlatformProperty?.services()?.getAgent("GameFeaturesAgent") as? GameFeaturesAgent)
            ?.runtime()?.getUserAgent()?.getCurrentProfile()
}
