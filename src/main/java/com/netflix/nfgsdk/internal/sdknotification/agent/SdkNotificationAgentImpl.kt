/*
 * Builds and rebuilds an SdkNotificationManager for the current platform session, and attaches a
 * social-invite notification source to it when enabled. register must run first: it stores the
 * user agent and button info provider that createManager reads, resets any existing manager,
 * builds a new one, and adds a single user-status listener. reconfigure repeats the
 * reset-and-build step, either when called directly or after a profile update. The manager field
 * is replaced only when the platform services and activity tracker are available.
 */
package com.netflix.nfgsdk.internal.sdknotification.agent

import android.content.Context

import com.netflix.games.social.notification.NotificationMetrics
import com.netflix.games.social.notification.SocialNotificationPlugin
import com.netflix.games.social.ui.data.SocialRepoProvider
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserStatusListener
import com.netflix.mediaclient.service.user.UserStatusListenerAdapter
import com.netflix.nfgsdk.internal.sdknotification.SdkNotificationManager
import com.netflix.nfgsdk.internal.sdknotification.api.GameMenuButtonInfoProvider

internal class SdkNotificationAgentImpl(private val context: Context) {
    private lateinit var userAgent: UserAgent
    /**
     * Because this is lateinit, calling reconfigure before register throws once the platform is
     * available, since createManager reads it.
     */
    private lateinit var buttonInfoProvider: GameMenuButtonInfoProvider
    private var sdkNotificationManager: SdkNotificationManager? = null
    private var userStatusListener: UserStatusListener? = null
    private var enabled: Boolean = false

    fun register(userAgent: UserAgent, buttonInfoProvider: GameMenuButtonInfoProvider, enabled: Boolean) {
        this.userAgent = userAgent
        this.buttonInfoProvider = buttonInfoProvider
        this.enabled = true
        // The old manager is reset before a replacement is built, even if no replacement can be
        // built yet.
        sdkNotificationManager?.reset()
        createManager(enabled)
        // Only the first register call adds a listener. Its closure keeps the enabled value from
        // that first call, and later profile changes reuse that value.
        if (userStatusListener == null) {
            Log.i("SdkNotificationAgentImpl", "registerForUserStateChanges loggedIn?:" + userAgent.isUserLoggedIn)
            val userListener = object : UserStatusListenerAdapter() {
                override fun onProfileChange(updated: Boolean) {
                    // Only a profile change reported as updated rebuilds the manager.
                    if (updated) reconfigure("onProfileChange", enabled)
                }

                override fun onLogout(reason: UserAgent.LogoutReason?) {
                    Log.i("SdkNotificationAgentImpl", "onLogout userStatusListener ")
                }
            }
            userAgent.addListener(userListener)
            userStatusListener = userListener
        } else {
            Log.i("SdkNotificationAgentImpl", "userAgent state listener already registered, ignore.")
        }
    }

    private fun createManager(enabled: Boolean) {
        // The previous manager stays in place when the platform is not available yet
        NetflixPlatformProvider.netflixPlatformProperty
                ?.services()
                ?.activityTracker()
                ?.let { SdkNotificationManager(context, it, buttonInfoProvider) }
                ?.also {
                    wireUp(it, enabled)
                    sdkNotificationManager = it
                }
    }

    /**
     * Resets the current manager and builds a fresh one using the given enabled value. If the
     * platform is unavailable, the reset manager stays in place.
     */
    fun reconfigure(reason: String, enabled: Boolean) {
        this.enabled = enabled
        Log.i("SdkNotificationAgentImpl", "Setting up sdkNotificationManager. Reason: $reason")
        sdkNotificationManager?.reset()

        createManager(enabled)
    }

    companion object {
        /**
         * Social invite notifications are added only when enabled is true. Achievement toasts are
         * shown by the achievements' own notifier (AchievementNotificationsImpl).
         */
        private fun wireUp(manager: SdkNotificationManager, enabled: Boolean) {
            if (enabled) {
                // The user agent is looked up once here. The profile GUID is read each time the
                // metrics lambda runs, and it is null if no user agent service was found.
                val userAgent = NetflixPlatformProvider.netflixPlatformProperty?.services()?.getService(UserAgent::class.java)
                val inviteStatusActionNotifiable = SocialNotificationPlugin(SocialRepoProvider.provide(), NotificationMetrics { userAgent?.getCurrentProfileGuid() })

                manager.addSource(
                        inviteStatusActionNotifiable)
            }
        }
    }
}
