package com.netflix.fcm

import android.content.pm.PackageManager
import com.netflix.games.ApplicationHolder

/**
 * The game's push consent settings, from its manifest's meta-data: whether messaging onboarding runs
 * and whether the SDK's default consent prompt is switched off. A missing key reads as false.
 */
object PushConsentFlags {
    fun isMessagingOnboardingEnabled(): Boolean = flag("messaging_onboarding_enabled")

    fun isDefaultPushConsentFlowDisabled(): Boolean = flag("default_push_consent_flow_disabled")

    private fun flag(key: String): Boolean {
        val application = runCatching { ApplicationHolder.requireApplication() }.getOrNull() ?: return false
        val info = application.packageManager.getApplicationInfo(application.packageName, PackageManager.GET_META_DATA)
        return info.metaData?.getBoolean(key, false) == true
    }
}
