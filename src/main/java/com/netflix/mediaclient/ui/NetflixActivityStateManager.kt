package com.netflix.mediaclient.ui

import android.app.Activity

/** Which SDK screens are visible, and which one was stopped last. */
object NetflixActivityStateManager {

    enum class NetflixActivityName {
        AccountTransferActivity,
        AchievementsActivity,
        BlockedPlayersActivity,
        ClcsLoginActivity,
        ExternalLinkActivity,
        FindFriendsActivity,
        FriendsListActivity,
        GdpActivity,
        IdentityActivity,
        InGameSocialActivity,
        MenuActivity,
        OnlineVisibilityActivity,
        ProfilesGateActivity,
        SdkAuthActivity,
        SdkErrorActivity,
        SdkModerationActivity,
        SignUpCopyUrlActivity,
        SignUpInfoActivity,
        SocialWebViewActivity,
        Unknown,
        WelcomeGuestActivity,
    }

    /** The SDK screen stopped last, cleared when an activity of the game starts. */
    @Volatile
    @JvmStatic
    var lastStoppedNetflixActivity: NetflixActivityName? = null
        private set

    @Volatile
    @JvmStatic
    var netflixActivityVisibilityCount: Int = 0
        private set

    fun onNetflixActivityStart(activity: NetflixActivity) {
        synchronized(this) { netflixActivityVisibilityCount++ }
    }

    fun onNetflixActivityStop(activity: NetflixActivity) {
        synchronized(this) { netflixActivityVisibilityCount-- }
        lastStoppedNetflixActivity = activity.netflixActivityName
    }

    /** Called for every activity of the process that starts. */
    fun onAnyActivityStart(activity: Activity) {
        if (activity !is NetflixActivity) {
            lastStoppedNetflixActivity = null
        }
    }
}
