/*
 * Stores, reads and clears the offline token under a single preference key in the app's
 * preferences.
 */
package com.netflix.nfgsdk.internal.access

import android.content.Context

import com.netflix.mediaclient.util.PreferenceUtils

class OfflineTokenPreferences(private val context: Context) : OfflineTokenStore {
    /**
     * Returns an empty string instead of null when no token has been saved.
     */
    override fun getOfflineToken(): String = PreferenceUtils.getStringPref(
        context,
        "pref_ngp_offlinetoken",
        ""
    )

    override fun saveOfflineToken(cacheToken: String?) {
        PreferenceUtils.putStringPref(
            context,
            "pref_ngp_offlinetoken",
            cacheToken
        )
    }

    /**
     * Clearing writes null to the same key that the getter and saver use.
     */
    override fun clearOfflineToken() {
        PreferenceUtils.putStringPref(context, "pref_ngp_offlinetoken", null)
    }
}
