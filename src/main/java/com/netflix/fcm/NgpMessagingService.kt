package com.netflix.fcm

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.NetflixPlatformProvider

/**
 * The SDK's Firebase messaging service, which the onboarding agent switches on with messaging easy mode:
 * Play services hands it the device's new token and each push message. A new token goes where the agent's
 * fetched token goes (its token sink registers it at the backend); a message is shown as a notification.
 */
class NgpMessagingService : FirebaseMessagingService() {

    override fun onNewToken(token: String) {
        Log.d(TAG, "New messaging token")
        NetflixPlatformProvider.getNetflixPlatform()?.services()
            ?.getService(MessagingOnboardingAgent::class.java)?.onNewToken(token)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        Log.d(TAG, "Message received")
        // The presenter keys notifications by the message's collapse key, which the data map leaves out.
        val data = message.collapseKey?.let { message.data + ("collapse_key" to it) } ?: message.data
        NotificationPresenter.show(this, data)
    }

    companion object {
        private const val TAG = "nf_NgpMessagingService"
    }
}
