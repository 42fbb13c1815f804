/*
 * Decides whether offline gameplay may continue by comparing the current time in whole seconds
 * with an expiry time stored in preferences, and stores that expiry when it is given. The
 * preference store is created lazily on first use.
 */
package com.netflix.nfgsdk.internal.gameplay

import android.content.Context

import com.netflix.games.internal.TimeProvider
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.util.PreferenceStore

import kotlin.time.DurationUnit
import kotlin.time.toDuration

internal class OfflinePermissionProvider(
    private val context: Context,
) : OfflineGameplayPermission {
    private val prefs by lazy {
        PreferenceStore(context)
    }

    override fun canContinueOffline(): Boolean {
        val expiryDate: Long = prefs
            .getLong("pref_ngp_offline_gameplay_expiry_date_seconds")

        // A stored value of -1 is treated as no expiry, which denies offline play.
        if (expiryDate == -1L) {
            Log.debug(
                "GameOfflinePermissionProviderImpl",
                "No expiry date found for offline token. Can't continue offline.",
            )
            return false
        }

        // The clock's milliseconds are truncated to whole seconds to match the stored unit.
        val currentTime = TimeProvider.Clock.currentTimeMillis().toDuration(DurationUnit.MILLISECONDS).inWholeSeconds

        // The comparison is strict: with an expiry of 1000, a time of 999 passes and 1000 fails.
        val canContinue: Boolean = currentTime < expiryDate

        Log.debug(
            "GameOfflinePermissionProviderImpl",
            "Current time: $currentTime, expiry date: $expiryDate. Can continue offline: $canContinue",
        )

        return canContinue
    }

    override fun setExpiryDate(expiryDateSeconds: Double) {
        // toLong drops the fraction, so 1000.9 is stored as 1000.
        prefs.putLong("pref_ngp_offline_gameplay_expiry_date_seconds", expiryDateSeconds.toLong())
    }

    companion object
}
