package com.netflix.nfgsdk.internal

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.net.speed.NetworkSpeed
import com.netflix.mediaclient.net.speed.NetworkSpeedController
import com.netflix.mediaclient.service.deviceauth.ApiStack
import com.netflix.mediaclient.service.deviceauth.ApiStackPreferences
import com.netflix.mediaclient.util.PreferenceUtils
import com.netflix.mediaclient.util.StringUtils
import com.netflix.mediaclient.util.stack.ApiStackSwitcher
import java.util.Locale
import org.json.JSONException
import org.json.JSONObject

/**
 * Loads automation test parameters from shared preferences and applies them to the app state,
 * once when constructed and again whenever the automation prefs load broadcast is received.
 */
internal class TestParamsLoader(private val context: Context) {
    /**
     * A list of keys configuring GLE app state
     */
    private val automationKeys =
        listOf(
            "stack",
            "country",
            "language",
            "pft_id",
            "pft_dta_run_id",
            "pft_scenario",
            "network_speed",
            "log_game_play_events",
            "enable_menu_2",
            "enable_webview_ui_experience",
            "enable_social_feature_blocking",
            "enable_social_feature_friends",
            "enable_social_feature_reporting",
            "enable_social_feature_settings",
            "notification_delay_duration",
            "enable_nme_ui",
            "automation_guest_mode_transfer_type_merge",
            "automation_guest_mode_fail_create",
            "automation_guest_mode_fail_profile_selection",
            "automation_guest_mode_fail_handle_selection",
            "automation_guest_mode_fail_transfer_call",
            "automation_guest_mode_fail_transfer_call_guest_not_found",
            "automation_guest_mode_fail_transfer_call_guest_is_registered",
            "automation_guest_mode_fail_transfer_call_current_player_is_guest",
            "automation_guest_mode_fail_transfer_call_server_claim_error",
            "automation_guest_mode_fail_registration",
            "automation_kraken_guest_mode_enable",
            "automation_puzzled_guest_mode_enable",
            "automation_guest_mode_member_played_before",
            "automation_ngpEnableMessagingEasyMode",
            "automation_ngpDisableAutoPushConsent",
        )

    /**
     * A broadcast receiver that when fired, reloads the automation test parameters.
     */
    private class PrefsLoadReceiver(private val loader: TestParamsLoader) : BroadcastReceiver() {
        override fun onReceive(
            context: Context,
            intent: Intent,
        ) {
            // Broadcasts with any other action are ignored.
            when (intent.action) {
                "com.netflix.games.AUTOMATION_PREFS_LOAD" -> {
                    Log.i(TAG, "${context.packageName}: Received broadcast - loading automation prefs.")
                    loader.logPreferences()
                    loader.applyParams()
                }
            }
        }
    }

    companion object {
        private const val TAG = "nf_TestParamsLoader"
    }

    /**
     * Automatically configures the test state loader when constructed.
     */
    init {
        // Preferences are logged before applyParams writes to them, so the log shows the state
        // this pass started from.
        Log.d(TAG,"Logging test preferences at TestParamsLoader constructor")
        logPreferences()
        applyParams()
        Log.i(TAG, "${context.packageName}: Registering testPreferencesLoader receiver")
        // The receiver holds this loader, which stays reachable for as long as the receiver is
        // registered.
        val prefsLoadReceiver = PrefsLoadReceiver(this)
        var flags = 0

        // RECEIVER_NOT_EXPORTED only exists from API 33, so older releases pass 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            flags = Context.RECEIVER_NOT_EXPORTED // Not exported to other apps
        }

        context.registerReceiver(prefsLoadReceiver, IntentFilter("com.netflix.games.AUTOMATION_PREFS_LOAD"), flags)
    }

    /**
     * Logs whatever shared preferences were loaded to support debugging.
     */
    private fun logPreferences() {
        // Logs every entry in "nfxpref", not just the automation keys.
        val prefsMap = context.getSharedPreferences("nfxpref", Context.MODE_PRIVATE).all
        if (prefsMap.isEmpty()) {
            Log.d(TAG, "Preferences map is empty")
        } else {
            Log.d(TAG, "Logging preferences map:")
        }
        prefsMap.entries.forEach { entry -> Log.d(TAG, "${entry.key}: ${entry.value}") }
    }

    /** Reads the automation test params from preferences, or null if they are absent. */
    private fun readTestParams(): JSONObject? {
        val testParams = PreferenceUtils.getStringPref(context, "test_params", null)
        if (testParams == null) {
            Log.d(TAG, "Automation test params not found")
            return null
        }
        // A malformed value gives an empty object, not null. applyJsonParams then removes every
        // automation key, because optString returns "" for each missing key.
        return try {
            JSONObject(testParams)
        } catch (e: JSONException) {
            Log.d(TAG, "Unable to parse automation test params: $e")
            JSONObject()
        }
    }

    private fun applyJsonParams() {
        // When "test_params" is absent nothing is removed, so values stored by an earlier pass
        // stay in effect.
        readTestParams()?.let { testParams ->
            automationKeys.forEach { key ->
                val value = testParams.optString(key)
                // An empty string value clears the stored key, the same as an absent key.
                // Non-string JSON values are stored in their string form, e.g. true becomes
                // "true".
                if (value.isEmpty()) {
                    PreferenceUtils.removePref(context, key)
                } else {
                    PreferenceUtils.putStringPref(context, key, value)
                }
            }
        }
    }

    /**
     * Applies the parameters found in the shared preferences for all known pref keys used to load
     * automation test state.
     */
    fun applyParams() {
        // Must run first so the reads below see the values just copied out of "test_params".
        applyJsonParams()

        // An empty network speed or stack leaves the current setting alone. An empty country or
        // language removes its override.
        setNetworkSpeed(PreferenceUtils.getStringPref(context, "network_speed", null))
        setStack(PreferenceUtils.getStringPref(context, "stack", null))
        setPreference("debug_override_preference_country", PreferenceUtils.getStringPref(context, "country", null))
        setPreference("debug_override_preference_language", PreferenceUtils.getStringPref(context, "language", null))
    }

    /**
     * Applies the network speed test state.
     *
     * @param networkSpeed the network speed as a numeric string
     */
    private fun setNetworkSpeed(networkSpeed: String?) {
        // Ignore if not set.
        if (StringUtils.isEmpty(networkSpeed)) {
            return
        }
        // A non-numeric value is ignored, so stack, country and language are still applied.
        val speedValue = networkSpeed!!.toIntOrNull()
        if (speedValue == null) {
            Log.d(TAG, "bad network speed - ignore $networkSpeed")
            return
        }
        val nrcSpeed = NetworkSpeed.fromValue(speedValue)
        NetworkSpeedController.applyProfile(context, nrcSpeed.getProfile())
    }

    /**
     * Maps the string stack name from the test states to an ApiStack value and applies the
     * preference.
     *
     * @param stackName A string representation of a stack to point the app at
     */
    private fun setStack(stackName: String?) {
        // Ignore if not explicitly set.
        if (StringUtils.isEmpty(stackName)) {
            return
        }
        // Locale.ENGLISH keeps the result independent of the device locale, e.g. "prod" always
        // becomes "PROD".
        val uppercasedStackName = stackName!!.uppercase(Locale.ENGLISH)
        val userChoice = ApiStack.fromName(uppercasedStackName)
        if (!ApiStack.isValidStack(userChoice)) {
            Log.d(TAG, "bad userStack choice - ignore $stackName")
            return
        }
        val current = ApiStackPreferences.getInstance(context).getCurrentStack()
        // Returning here avoids calling prepareSwitch and rewriting the preference when the stack
        // is unchanged.
        if (userChoice == current) {
            Log.d(TAG, "launchStackChoice: $userChoice is already the current stack setting. Nothing to do.")
            return
        }
        // Called before the new stack value is stored.
        ApiStackSwitcher.prepareSwitch()
        Log.d(TAG, "changeApiStack setting stack to: $stackName")
        // Stored as the int that ApiStack.fromName returned for the name.
        PreferenceUtils.putIntPref(context, "api_stack_preference", userChoice)
    }

    /**
     * Generic handler for simple string preference values that are delegated to only by key name.
     *
     * @param key The name of the override preference to set
     * @param value A string representation of the value to be set.
     */
    private fun setPreference(
        key: String,
        value: String?,
    ) {
        // If the value is explicitly unset then clear any existing stored preference.
        if (StringUtils.isEmpty(value)) {
            PreferenceUtils.removePref(context, key)
            return
        }
        // If value is present explicitly set it as an override preference.
        val uppercasedValue = value!!.uppercase(Locale.ENGLISH)
        PreferenceUtils.putStringPref(context, key, uppercasedValue)
    }
}
