/*
 * Models one player's stored social record as seen from a given profile, and produces it from
 * server responses. fuseDbAndServerData either updates an existing record with fresh server fields
 * or creates one outright, with the caller choosing the notification state. scrubToDefault goes
 * the other way, wiping relationship, presence and evidence while keeping identity and profile
 * details. Both return new instances and leave the receiver unchanged.
 */
package com.netflix.games.social.db

import com.netflix.games.social.PresenceStatus
import com.netflix.games.social.network.SocialPlayerServerEntry

/**
 * The presence and block fields are nullable to match the server entry. socialEvidences defaults
 * to an empty list, so an entry built without evidence holds an empty list rather than null.
 */
internal data class SocialPlayerEntry(
    val profileUcid: String,
    val ucid: String,
    val handle: String?,
    val avatarUrl: String?,
    val relationship: SocialRelationship,
    val notificationState: SocialNotificationState,
    val presence: PresenceStatus,
    val presenceLatestTimestamp: Long?,
    val presenceAppTitle: String?,
    val presenceAppId: Int?,
    val playerBlockedTimestamp: Long?,
    val socialEvidences: List<SocialEvidence> = emptyList(),
) {
    /**
     * Keeps profileUcid, ucid, handle, avatarUrl and playerBlockedTimestamp. Relationship and
     * notification state are reset to NONE, presence to OFFLINE, the presence details to null and
     * the evidence list to empty.
     */
    fun scrubToDefault(): SocialPlayerEntry {
        return copy(
            relationship = SocialRelationship.NONE,
            notificationState = SocialNotificationState.NONE,
            presence = PresenceStatus.OFFLINE,
            presenceLatestTimestamp = null,
            presenceAppTitle = null,
            presenceAppId = null,
            socialEvidences = emptyList()
        )
    }

    /**
     * When currentDbEntry is null, both ids come from the server entry instead. An empty server
     * evidence list then stays empty, since there is no stored list to fall back to.
     */
    companion object {
        /**
         * Merges server data into the existing database entry, keeping its ids, and its social evidences
         * when the server sends none; the notification state always comes from [newNotificationState].
         */
        fun fuseDbAndServerData(
            serverEntry: SocialPlayerServerEntry,
            currentDbEntry: SocialPlayerEntry?,
            newNotificationState: SocialNotificationState
        ): SocialPlayerEntry =
            currentDbEntry?.copy(
                handle = serverEntry.handle,
                avatarUrl = serverEntry.avatarUrl,
                relationship = serverEntry.socialRelationship,
                notificationState = newNotificationState,
                presence = serverEntry.presence,
                presenceLatestTimestamp = serverEntry.presenceLatestTimestamp,
                presenceAppTitle = serverEntry.presenceAppTitle,
                presenceAppId = serverEntry.presenceAppId,
                playerBlockedTimestamp = serverEntry.playerBlockedTimestamp,
                socialEvidences = serverEntry.socialEvidences.ifEmpty { currentDbEntry.socialEvidences }
            ) ?: SocialPlayerEntry(
                profileUcid = serverEntry.currentProfileUcid,
                ucid = serverEntry.ucid,
                handle = serverEntry.handle,
                avatarUrl = serverEntry.avatarUrl,
                relationship = serverEntry.socialRelationship,
                notificationState = newNotificationState,
                presence = serverEntry.presence,
                presenceLatestTimestamp = serverEntry.presenceLatestTimestamp,
                presenceAppTitle = serverEntry.presenceAppTitle,
                presenceAppId = serverEntry.presenceAppId,
                playerBlockedTimestamp = serverEntry.playerBlockedTimestamp,
                socialEvidences = serverEntry.socialEvidences
            )
    }
}
