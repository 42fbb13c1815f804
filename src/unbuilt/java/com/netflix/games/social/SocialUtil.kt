/*
 * Decides whether social features are on and whether they open as a web view or as native screens.
 * It caches the SocialConfig read from the GameFeaturesAgent the first time a check finds one. It
 * also maps GraphQL player data (presence, relationship, evidence, timestamps) into the app's
 * social models. Every open method calls isWebviewExperience, so the first navigation may trigger
 * the agent lookup. featureFlags only reads the cache.
 */
package com.netflix.games.social

import android.content.Context
import com.netflix.cl.model.AppView
import com.netflix.games.social.db.SocialEvidence
import com.netflix.games.social.db.SocialPlayerEntry
import com.netflix.games.social.db.SocialRelationship
import com.netflix.games.social.ui.SocialFeatureFlags
import com.netflix.games.social.ui.SocialUiExperience
import com.netflix.games.social.ui.data.SocialConfig
import com.netflix.games.social.ui.models.Availability
import com.netflix.games.social.ui.webview.SocialWebViewActivity
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.GameFeaturesAgent
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.nfgsdk.internal.graphql.data.fragment.PlayerEvidence
import com.netflix.nfgsdk.internal.graphql.data.type.BlockStatus
import com.netflix.nfgsdk.internal.graphql.data.type.EvidenceType
import com.netflix.nfgsdk.internal.graphql.data.type.PresenceState
import com.netflix.nfgsdk.internal.graphql.data.type.RelationshipStatus
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

object SocialUtil {
    /**
     * Null until a lookup through the platform succeeds; nothing here resets it afterwards.
     */
    private var socialUi: SocialConfig? = null

    fun isSocialFeatureEnabled(): Boolean {
        socialUi?.let { localSocialUi ->
            return localSocialUi.isSocialEnabled()
        }
        // Reached only when nothing is cached. If the platform, the services or the agent is
        // missing, this returns false without caching, so the next call tries again.
        val platform = NetflixPlatformProvider.getNetflixPlatformProperty()
        platform?.services()?.let { agentManager ->
            agentManager.getAgent("GameFeaturesAgent")?.let { gamesAgent ->
                return (gamesAgent as GameFeaturesAgent).socialConfig().also { socialUi = it }.isSocialEnabled().also {
                    Log.d("nf_socialUtil", "isFeatureEnabled $it")
                }
            }
        }
        return false
    }

    fun isWebviewExperience(): Boolean {
        // A cached config whose socialUiExperience is null falls through to a fresh agent lookup.
        socialUi?.socialUiExperience?.let {
            Log.d("nf_socialUtil", "socialUiExperience $it")
            return SocialUiExperience.WEBVIEW == it
        }
        val platform = NetflixPlatformProvider.getNetflixPlatformProperty()
        platform?.services()?.let { agentManager ->
            agentManager.getAgent("GameFeaturesAgent")?.let { gamesAgent ->
                (gamesAgent as GameFeaturesAgent).socialConfig().also { socialUi = it }.socialUiExperience.also {
                    Log.d("nf_socialUtil", "socialUiExperience $it")
                    if (SocialUiExperience.WEBVIEW == it) return true
                }
            }
        }
        return false
    }

    fun featureFlags(): SocialFeatureFlags {
        // Never queries the agent. Until isSocialFeatureEnabled or isWebviewExperience has cached
        // a config, this returns default SocialFeatureFlags.
        return socialUi?.featureFlags() ?: SocialFeatureFlags()
    }

    fun openSocialPage(context: Context) {
        if (isWebviewExperience()) {
            SocialWebViewActivity.openSocial(context)
        } else {
            SocialActivity.start(context)
        }
    }

    fun openPlayerCard(context: Context, ucid: String, isOpposingPlayer: Boolean = false) {
        if (isWebviewExperience()) {
            SocialWebViewActivity.openPlayerCard(context, ucid)
        } else {
            // Forwards isOpposingPlayer, which is false unless the caller sets it.
            SocialNav.open(
                context,
                ucid,
                AppView.gameSocialInGamePlayerCard,
                SocialNav.Destination.SOCIAL_PLAYER,
                isOpposingPlayer
            )
        }
    }

    fun openBlockConfirmation(context: Context, ucid: String) {
        if (isWebviewExperience()) {
            SocialWebViewActivity.openBlockConfirmation(context, ucid)
        } else {
            // The last argument is fixed to true here and in openReportConfirmation. All three
            // native paths report AppView.gameSocialInGamePlayerCard.
            SocialNav.open(
                context,
                ucid,
                AppView.gameSocialInGamePlayerCard,
                SocialNav.Destination.BLOCK_CONFIRMATION,
                true
            )
        }
    }

    fun openReportConfirmation(context: Context, ucid: String) {
        if (isWebviewExperience()) {
            SocialWebViewActivity.openReportConfirmation(context, ucid)
        } else {
            SocialNav.open(
                context,
                ucid,
                AppView.gameSocialInGamePlayerCard,
                SocialNav.Destination.REPORT_CONFIRMATION,
                true
            )
        }
    }

    // region utils

    private val rfc3339Format: SimpleDateFormat =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)

    /**
     * Returns epoch milliseconds, reading the text as UTC with exactly three fractional digits and
     * a literal Z. Text without the fractional part, or with an offset such as +01:00 in place of
     * Z, does not match the pattern.
     */
    fun parseRfc3339(expectedTime: String): Long {
        // Set on each call because the formatter is shared; the quoted Z in the pattern does not
        // set the zone.
        rfc3339Format.timeZone = TimeZone.getTimeZone("UTC")
        return try {
            rfc3339Format.parse(expectedTime)!!.time
        } catch (e: Exception) {
            // Any failure is logged with the raw input, and a fixed millisecond value is returned,
            // so callers always get a number.
            Log.e(
                "nf_friendsUtil",
                "convertRfc3339ToUnixTime exception $expectedTime",
                e
            )
            // Fixed value returned when the timestamp cannot be parsed
            1689231600L * 1000L
        }
    }

    fun PresenceState?.presenceStatus(): PresenceStatus {
        // Null and every state other than ONLINE become OFFLINE.
        return when (this) {
            PresenceState.ONLINE -> PresenceStatus.ONLINE
            else -> PresenceStatus.OFFLINE
        }
    }

    fun PresenceStatus.toPresenceModel(): Availability {
        // Any other PresenceStatus maps to NA.
        return when (this) {
            PresenceStatus.ONLINE -> Availability.Available
            PresenceStatus.OFFLINE -> Availability.Away
            else -> Availability.NA
        }
    }

    fun PresenceStatus.lastSeenMillis(lastSeen: String?): Long? {
        // Only an ONLINE status parses lastSeen. OFFLINE or a null string gives null, and an
        // unparsable string gives parseRfc3339's fixed value.
        return lastSeen.takeIf { this == PresenceStatus.ONLINE }?.let(::parseRfc3339)
    }

    fun relationship(
        evidences: List<EvidenceType>,
        relationshipStatus: RelationshipStatus,
        blockedStatus: BlockStatus,
    ): SocialRelationship {
        // A block overrides every relationship status, so BLOCKED together with FRIENDS still
        // returns BLOCKED.
        if (blockedStatus == BlockStatus.BLOCKED) {
            return SocialRelationship.BLOCKED
        }
        return when (relationshipStatus) {
            // Example: with NONE and an unblocked status, evidences [SAME_ACCOUNT] returns
            // SUGGESTED and an empty list returns NONE.
            RelationshipStatus.NONE ->
                if (evidences.contains(EvidenceType.SAME_ACCOUNT)) {
                    SocialRelationship.SUGGESTED
                } else {
                    SocialRelationship.NONE
                }

            RelationshipStatus.FRIENDS ->
                SocialRelationship.CONNECTED

            // A status the client does not recognise counts as no relationship.
            RelationshipStatus.UNKNOWN__ ->
                SocialRelationship.NONE

            RelationshipStatus.SENT_FRIEND_INVITE ->
                SocialRelationship.OUTGOING_INVITE

            RelationshipStatus.RECEIVED_FRIEND_INVITE ->
                SocialRelationship.INCOMING_INVITE
        }
    }

    fun PlayerEvidence.evidenceOf(): List<SocialEvidence> {
        // UNKNOWN__ evidence is dropped and NONE is filtered out, so the result holds only
        // recognised kinds and may be empty.
        return evidenceList().mapNotNull {
            when (it.evidenceType()) {
                EvidenceType.SAME_ACCOUNT -> SocialEvidence.SAME_ACCOUNT
                EvidenceType.UNKNOWN__ -> null
            }
        }.filter { it != SocialEvidence.NONE }
    }

    fun logEntries(entries: List<SocialPlayerEntry>?, currentProfile: String, source: String?) {
        // A null or empty list logs nothing. Otherwise a separator and a header line come before
        // one debug line per entry.
        if (entries?.isNotEmpty() == true) {
            Log.d("nf_socialUtil", "--------------------------------------------------")
            Log.d(
                "nf_socialUtil",
                "CurrentProfile: $currentProfile, entries.size = ${entries.size}, source = $source"
            )
            entries.forEach { entry ->
                val ucid = entry.ucid
                val handle = entry.handle
                val relationship = entry.relationship
                val notificationState = entry.notificationState
                val profileUcid = entry.profileUcid
                Log.d(
                    "nf_socialUtil",
                    "$ucid : $handle - $relationship, $notificationState <--  $profileUcid "
                )
            }
        }
    }

    // endregion
}
