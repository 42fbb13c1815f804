package com.netflix.nfgsdk.internal.i

import android.content.Context
import com.netflix.android.api.msg.NetflixMessaging
import com.netflix.cl.Logger
import com.netflix.cl.model.context.DeepLinkInput
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.util.eventAdded
import com.netflix.mediaclient.util.removeExclusiveContext
import com.netflix.nfgsdk.internal.Request
import com.netflix.nfgsdk.internal.graphql.data.d.AuthFailureError

/**
 * This class convert incoming push events to logging
 */
internal class ParseError(
    netflixSdk: Request,
    private val messagingClient: com.netflix.games.c.NoConnectionError,
    pushMessageLogger: AuthFailureError
) : NetflixMessaging {

    /**
     * These are declared before the init block, so they are already set when the listener is
     * registered, even if it is called back during registration.
     */
    private val netflixPlatform: NetflixPlatform = netflixSdk.AuthFailureError()
    private val appContext: Context = netflixSdk.NoConnectionError().JSONException()

    private val platformListener = object : com.netflix.mediaclient.service.Request {
        // After the platform initializes, the stored token is sent now and again on each
        // successful profile change.
        override fun ParseError(userAgent: UserAgent) {
            Log.ParseError("nf_NetflixMessagingImpl", "NetflixPlatformListener onInitialized")
            registerProfileListener(this@ParseError, userAgent)
            sendStoredToken(this@ParseError)
        }

        override fun NetworkError(status: Status) {
            // currently do nothing
        }
    }

    init {
        netflixPlatform.JSONException(platformListener)
    }

    override fun onPushToken(pushDeviceToken: String) {
        messagingClient.JSONException(pushDeviceToken)
    }

    override fun onMessagingEvent(eventType: NetflixMessaging.MessagingEventType, jsonData: String) {
        // This when is an expression over the enum, so it must stay exhaustive: a new event type
        // won't compile until it is mapped here.
        val logEventType = when (eventType) {
            NetflixMessaging.MessagingEventType.PushNotificationReceived -> com.netflix.games.c.AuthFailureError.RECEIVED
            NetflixMessaging.MessagingEventType.PushNotificationPresented -> com.netflix.games.c.AuthFailureError.PRESENTED
            NetflixMessaging.MessagingEventType.PushNotificationAcknowledged -> com.netflix.games.c.AuthFailureError.ACKNOWLEDGED
            NetflixMessaging.MessagingEventType.PushNotificationDismissed -> com.netflix.games.c.AuthFailureError.DISMISSED
            NetflixMessaging.MessagingEventType.PushNotificationIgnored -> com.netflix.games.c.AuthFailureError.IGNORED
            NetflixMessaging.MessagingEventType.LocalNotificationScheduled -> com.netflix.games.c.AuthFailureError.SCHEDULED
        }

        messagingClient.NoConnectionError(logEventType, jsonData)
    }

    override fun onDeeplinkReceived(deepLinkURL: String, processedByGame: Boolean) {
        Log.ParseError("nf_NetflixMessagingImpl", "onDeeplinkReceived(deepLinkURL=$deepLinkURL, processedByGame=$processedByGame)")

        // When this check on the URL is true, no deep link context is added.
        if (removeExclusiveContext.NoConnectionError(deepLinkURL))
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
        fun sendStoredToken(messaging: ParseError) {
            Log.JSONException("nf_NetflixMessagingImpl", "send stored token")

            // Nothing is sent when no token is stored under nf_push_token.
            val cachedPushToken = eventAdded.AuthFailureError(messaging.appContext, "nf_push_token", null)
            if (cachedPushToken != null) {
                messaging.messagingClient.JSONException(cachedPushToken)
            }
        }

        @JvmStatic
        fun registerProfileListener(messaging: ParseError, agent: UserAgent?) {
            agent?.addListener(ProfileListener(messaging))
        }
    }
}
