package com.netflix.fcm

import android.content.pm.PackageManager
import android.os.Bundle
import com.netflix.games.ApplicationHolder
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.util.AutomationUtils
import com.netflix.mediaclient.util.SettingsUtils

/**
 * Collection of feature flags relating to the initial onboarding of the messaging features
 */
object MessagingFlags {
    /**
     * Read once on first use and cached for the life of the process; ApplicationHolder must
     * already be initialized or requireApplication throws.
     */
    private val manifestMetadata: Bundle by lazy {
        val application = ApplicationHolder.requireApplication()
        val appInfo =
            application.packageManager.getApplicationInfo(application.packageName, PackageManager.GET_META_DATA)
        appInfo.metaData
    }

    /** Whether messaging easy mode is enabled, from an automation override or the manifest */
    val isEasyModeEnabled: Boolean
        get() {
            // Allow override for automation
            if (AutomationUtils.isAutomationEnabled(ApplicationHolder.requireApplication())) {
                // Only an exact "true" or "false" counts as an override; an absent or unparsable
                // setting falls through to the manifest value.
                SettingsUtils.getString(ApplicationHolder.requireApplication(), "automation_ngpEnableMessagingEasyMode", null)
                    ?.toBooleanStrictOrNull()?.also { override ->
                        Log.w("nf_MessagingOnboardingFlags", "Messaging easy mode test override enabled: $override")
                        // Returns from the getter itself, so the manifest is not read while an
                        // override is set.
                        return override
                    }
            }
            // A missing manifest key reads as false, so easy mode is off by default.
            val manifestEnabled = manifestMetadata.getBoolean("com.netflix.nfgsdk.ngpEnableMessagingEasyMode", false)
            Log.v("nf_MessagingOnboardingFlags", "Messaging easy mode enabled in manifest: $manifestEnabled")
            return manifestEnabled
        }

    /** Disables automatic push consenting for the player during onboarding */
    val isAutoPushConsentDisabled: Boolean
        get() {
            // Easy mode must be on to disable this, or the client won't do any push consenting for the user
            if (!isEasyModeEnabled) {
                // This check runs before the automation override, so an override cannot switch
                // auto consent off while easy mode is off.
                Log.w("nf_MessagingOnboardingFlags", "Messaging auto push consent enabled because easy mode is not enabled")
                return false
            }
            // Allow override for automation
            if (AutomationUtils.isAutomationEnabled(ApplicationHolder.requireApplication())) {
                // Same strict parse as the easy mode override: only "true" or "false" apply.
                SettingsUtils.getString(ApplicationHolder.requireApplication(), "automation_ngpDisableAutoPushConsent", null)
                ?.toBooleanStrictOrNull()?.also { override ->
                    Log.w("nf_MessagingOnboardingFlags", "Messaging test override for auto push consent disabled: $override")
                    return override
                }
            }
            val manifestAutoPushConsentDisabled =
                manifestMetadata.getBoolean("com.netflix.nfgsdk.ngpDisableAutoPushConsent", false)
            Log.v(
                "nf_MessagingOnboardingFlags",
                "Messaging auto push consent disabled in manifest: $manifestAutoPushConsentDisabled"
            )
            return manifestAutoPushConsentDisabled
        }
}
