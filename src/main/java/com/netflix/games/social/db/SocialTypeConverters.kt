/*
 * Converts the social enums to and from Int codes, and evidence lists to and from JSON strings,
 * for storage.
 */
package com.netflix.games.social.db

import com.google.gson.reflect.TypeToken
import com.netflix.mediaclient.util.GsonProvider

internal class SocialTypeConverters {
    fun toSocialPlayerState(value: Int): SocialRelationship? {
        // The map lookup returns null for an Int with no matching relationship, whereas
        // toSocialNotificationState falls back to NONE.
        return SocialRelationship.valueTypeMap[value]
    }

    fun fromSocialPlayerState(state: SocialRelationship): Int {
        return state.value
    }

    fun fromSocialEvidenceList(value: String): List<SocialEvidence> {
        // The TypeToken keeps the generic element type, so Gson builds SocialEvidence objects
        // rather than plain maps.
        val listType = object : TypeToken<List<SocialEvidence>>() {}.type
        return GsonProvider.gson().fromJson(value, listType)
    }

    fun toSocialEvidenceList(list: List<SocialEvidence>): String {
        return GsonProvider.gson().toJson(list)
    }

    fun fromSocialNotificationState(value: SocialNotificationState): Int = value.value

    fun toSocialNotificationState(value: Int): SocialNotificationState =
        SocialNotificationState.entries.find { it.value== value } ?: SocialNotificationState.NONE

}
