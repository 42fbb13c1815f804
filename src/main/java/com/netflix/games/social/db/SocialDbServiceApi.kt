package com.netflix.games.social.db

import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile

/**
 * Read access to the social database for the social service: a profile's entries, one entry, and
 * a dump of the table to the log.
 */
internal interface SocialDbServiceApi {
    suspend fun getAllEntries(profileUcid: String): List<SocialPlayerEntry>

    suspend fun printDb(currentProfile: UserProfile)

    suspend fun getSocialPlayerEntry(profileUcid: String, ucid: String): SocialPlayerEntry?
}
