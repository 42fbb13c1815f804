/*
 * Applies automation test overrides. applyOverrides first copies the known test parameters from
 * the test_params JSON into stored values through eventAdded. It then reads network_speed, stack,
 * country and language back from that store and applies each one, so a value delivered in
 * test_params takes effect in the same call. Each apply step returns early for a value that
 * removeExclusiveContext.NoConnectionError flags, leaving that setting unchanged. logPreferences
 * is separate and only prints the nfxpref preferences.
 */
package com.netflix.nfgsdk.internal

import android.content.Context
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.net.a.NoConnectionError
import com.netflix.mediaclient.util.eventAdded
import com.netflix.mediaclient.util.removeExclusiveContext
import org.json.JSONObject
import java.util.Locale

class AutomationUtils {

    companion object {
        /**
         * These are the keys copied from test_params; a key missing there reads as an empty string
         * and takes the two-argument eventAdded.NetworkError path.
         */
        private val PARAM_KEYS = listOf(
            "stack",
            "country",
            "language",
            "pft_id",
            "pft_scenario",
            "network_speed"
        )

        fun logPreferences(appContext: Context) {
            // Mode 0 is Context.MODE_PRIVATE; a header line is logged before the entries, and an
            // empty map logs only the notice.
            val prefsMap: Map<String, *> =
                appContext.getSharedPreferences("nfxpref", 0).all
            if (prefsMap.isEmpty()) {
                Log.JSONException("nf_AutomationUtils", "Preferences map is empty")
            } else {
                Log.JSONException("nf_AutomationUtils", "Logging preferences map:")
            }
            for ((key, value) in prefsMap) {
                Log.JSONException("nf_AutomationUtils", "$key: $value")
            }
        }

        private fun loadTestParams(appContext: Context): JSONObject? {
            // Nothing is read unless this flag is set; after that, null means no test_params value
            // was stored.
            if (com.netflix.mediaclient.util.AuthFailureError.AuthFailureError) {
                val s: String? =
                    eventAdded.AuthFailureError(appContext, "test_params", null)
                if (s != null) {
                    val j: JSONObject
                    try {
                        j = JSONObject(s)
                        return j
                    } catch (e: org.json.JSONException) {
                        Log.JSONException(
                            "nf_AutomationUtils",
                            "Unable to parse automation test params: $e"
                        )
                        // A malformed value yields an empty object rather than null, so
                        // applyTestParams then treats every key in PARAM_KEYS as empty.
                        return JSONObject()
                    }
                }
                Log.JSONException("nf_AutomationUtils", "Automation test params not found")
            }
            return null
        }

        // Stores each known test parameter, removing the ones that are empty.
        private fun applyTestParams(appContext: Context) {
            val j = loadTestParams(appContext)
            if (j != null) {
                for (key in PARAM_KEYS) {
                    val value = j.optString(key)
                    if (value.isEmpty()) {
                        eventAdded.NetworkError(appContext, key)
                    } else {
                        eventAdded.NetworkError(appContext, key, value)
                    }
                }
            }
        }

        fun applyOverrides(appContext: Context) {
            applyTestParams(appContext)
            applyNetworkSpeed(
                appContext,
                eventAdded.AuthFailureError(
                    appContext,
                    "network_speed",
                    null
                )
            )
            applyStack(
                appContext,
                eventAdded.AuthFailureError(
                    appContext,
                    "stack",
                    null
                )
            )
            applyPreference(
                appContext,
                "debug_override_preference_country",
                eventAdded.AuthFailureError(
                    appContext,
                    "country",
                    null
                )
            )
            applyPreference(
                appContext,
                "debug_override_preference_language",
                eventAdded.AuthFailureError(
                    appContext,
                    "language",
                    null
                )
            )
        }

        private fun applyNetworkSpeed(appContext: Context, speed: String?) {
            if (removeExclusiveContext.NoConnectionError(speed)) {
                return
            }
            // speed!!.toInt() throws NumberFormatException for a non-numeric value such as "fast";
            // nothing here catches it.
            com.netflix.mediaclient.net.a.JSONException.NetworkError.AuthFailureError(
                appContext,
                NoConnectionError.NetworkError.AuthFailureError(
                    speed!!.toInt()
                ).ParseError()
            )
        }

        private fun applyStack(appContext: Context, stack: String?) {
            if (removeExclusiveContext.NoConnectionError(stack)) {
                return
            }
            // The value is upper-cased with Locale.ENGLISH so the result does not depend on the
            // device locale, then converted by ParseError; a value rejected by the JSONException
            // check below is only logged.
            val conStack =
                com.netflix.mediaclient.service.deviceauth.JSONException.ParseError(
                    stack!!.uppercase(Locale.ENGLISH)
                )
            if (!com.netflix.mediaclient.service.deviceauth.JSONException.JSONException(conStack)) {
                Log.JSONException("nf_AutomationUtils", "bad userStack choice - ignore $stack")
                return
            }
            // When the value equals the stack already in effect, nothing is written, so repeated
            // runs don't redo the change.
            if (conStack == com.netflix.mediaclient.service.deviceauth.NoConnectionError.ParseError(appContext).JSONException()) {
                Log.JSONException(
                    "nf_AutomationUtils",
                    "launchStackChoice: $conStack is already the current stack setting. Nothing to do."
                )
                return
            }
            // Called ahead of writing api_stack_preference, and only when the stack actually
            // changes.
            com.netflix.mediaclient.util.a.JSONException.AuthFailureError(appContext, null)
            Log.JSONException("nf_AutomationUtils", "changeApiStack setting stack to: $stack")
            eventAdded.NetworkError(
                appContext,
                "api_stack_preference",
                Integer.valueOf(conStack)
            )
        }

        /**
         * Example: value "us" with key debug_override_preference_country stores "US".
         */
        private fun applyPreference(appContext: Context, key: String, value: String?) {
            if (removeExclusiveContext.NoConnectionError(value)) {
                return
            }
            eventAdded.NetworkError(
                appContext,
                key,
                value!!.uppercase(
                    Locale.ENGLISH
                )
            )
        }
    }
}
