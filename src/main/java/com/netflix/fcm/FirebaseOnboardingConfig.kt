package com.netflix.fcm

/** Whether the SDK onboards the device to Firebase messaging itself: messaging easy mode. */
object FirebaseOnboardingConfig {
    fun isEnabled(): Boolean = MessagingFlags.isEasyModeEnabled
}
