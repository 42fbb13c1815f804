/*
 * Connects the game-facing messaging interface to a notifications client. Push tokens go straight
 * to registerNotificationToken, and messaging events are mapped onto NotificationEvent values and
 * forwarded with their JSON. Deep links become a DeepLinkInput context. Construction registers a
 * platform callback; when the user agent is ready, a ProfileListener is attached and the token
 * cached in preferences is sent again. The same re-send also runs after each successful profile
 * change.
 */
package com.netflix.nfgsdk.internal.i

import android.content.Context
import com.netflix.android.api.msg.NetflixMessaging
import com.netflix.cl.Logger
import com.netflix.cl.model.context.DeepLinkInput
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.util.PreferenceUtils
import com.netflix.mediaclient.util.StringUtils
import app.agent.ResultCallback
import com.netflix.games.messaging.notifications.NotificationEvent
import com.netflix.games.messaging.notifications.NotificationsApi

/**
 * This class convert incoming push events to logging
 */
internal class NetflixMessagingImpl(
    private val netflixPlatform: NetflixPlatform,
    private val appContext: Context,
    private val messagingClient: NotificationsApi,
) : NetflixMessaging {

    /**
     * Declared before the init block, so it is already set when it is registered, even if it is
     * called back during registration.
     */
    private val platformListener = object : ResultCallback {
        override fun onUserAgentReady(userAgent: UserAgent) {
            Log.ParseError("nf_NetflixMessagingImpl", "NetflixPlatformListener onInitialized")
            // Inside the anonymous object, this refers to the callback, so the outer instance is
            // passed explicitly. The listener is attached before the stored token is sent.
            registerProfileListener(this@NetflixMessagingImpl, userAgent)
            sendStoredToken(this@NetflixMessagingImpl)
        }

        override fun onFailure(status: Status) {
            // currently do nothing
        }
    }

    init {
        netflixPlatform.registerCallback(platformListener)
    }

    override fun onPushToken(pushDeviceToken: String) {
        messagingClient.registerNotificationToken(pushDeviceToken)
    }

    override fun onMessagingEvent(eventType: NetflixMessaging.MessagingEventType, jsonData: String) {
        // The when is used as an expression over the enum, so it must be exhaustive: adding a
        // MessagingEventType without a branch here stops compilation.
        val logEventType = when (eventType) {
            NetflixMessaging.MessagingEventType.PushNotificationReceived -> NotificationEvent.RECEIVED
            NetflixMessaging.MessagingEventType.PushNotificationPresented -> NotificationEvent.PRESENTED
            NetflixMessaging.MessagingEventType.PushNotificationAcknowledged -> NotificationEvent.ACKNOWLEDGED
            NetflixMessaging.MessagingEventType.PushNotificationDismissed -> NotificationEvent.DISMISSED
            NetflixMessaging.MessagingEventType.PushNotificationIgnored -> NotificationEvent.IGNORED
            NetflixMessaging.MessagingEventType.LocalNotificationScheduled -> NotificationEvent.SCHEDULED
        }

        messagingClient.handleNotificationEvent(logEventType, jsonData)
    }

    override fun onDeeplinkReceived(deepLinkURL: String, processedByGame: Boolean) {
        Log.ParseError("nf_NetflixMessagingImpl", "onDeeplinkReceived(deepLinkURL=$deepLinkURL, processedByGame=$processedByGame)")

        // An empty URL adds no context at all.
        if (StringUtils.isEmpty(deepLinkURL))
            return

        val url = StringBuilder(deepLinkURL)
        if (deepLinkURL.contains("?")) {
            url.append("&")
        } else {
            url.append("?")
        }
        url.append("processedByGame=").append(processedByGame)
        Logger.addContext(DeepLinkInput(false, url.toString(), 1.0))
    }

    companion object {
        @JvmStatic
        fun sendStoredToken(messaging: NetflixMessagingImpl) {
            Log.JSONException("nf_NetflixMessagingImpl", "send stored token")

            // Null is the default, so if no token has been cached under "nf_push_token", nothing
            // is sent.
            val cachedPushToken = PreferenceUtils.getStringPref(messaging.appContext, "nf_push_token", null)
            if (cachedPushToken != null) {
                messaging.messagingClient.registerNotificationToken(cachedPushToken)
            }
        }

        @JvmStatic
        fun registerProfileListener(messaging: NetflixMessagingImpl, agent: UserAgent?) {
            // A null agent is skipped, so no listener is added.
            agent?.addListener(ProfileListener(messaging))
        }
    }
}
