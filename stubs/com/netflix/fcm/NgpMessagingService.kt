package com.netflix.fcm

import android.app.Service
import android.content.Intent
import android.os.IBinder

/**
 * Stand-in for the SDK's Firebase messaging service (a FirebaseMessagingService, from a library no
 * registry here serves): the component the onboarding agent switches on and off. No push message
 * reaches it, so it binds to nothing.
 */
class NgpMessagingService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null
}
