/*
 * Maps the raw strings of the ArtworkIdentifier GraphQL enum to Kotlin entries, with UNKNOWN__ as
 * the fallback entry.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

enum class ArtworkIdentifier(
    val rawValue: String
) {
    STEERING_LOADING_BACKGROUND("STEERING_LOADING_BACKGROUND"),
    PERKS("PERKS"),
    SPECIAL_BILLBOARD_SPEEDY_INTRO("SPECIAL_BILLBOARD_SPEEDY_INTRO"),
    SPECIAL_BILLBOARD_EXTRA_SPECIAL("SPECIAL_BILLBOARD_EXTRA_SPECIAL"),
    SPECIAL_BILLBOARD_NO_INTRO("SPECIAL_BILLBOARD_NO_INTRO"),
    CATEGORY_CHIP("CATEGORY_CHIP"),
    /**
     * UNKNOWN__ is left out of enumType's list, yet fromRawValue("UNKNOWN__") still returns it
     * because the lookup compares every entry's rawValue.
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Private, so only this companion can read the schema listing of the six known values.
         */
        private val enumType = EnumType(
            name = "ArtworkIdentifier",
            values = listOf("STEERING_LOADING_BACKGROUND", "PERKS", "SPECIAL_BILLBOARD_SPEEDY_INTRO", "SPECIAL_BILLBOARD_EXTRA_SPECIAL", "SPECIAL_BILLBOARD_NO_INTRO", "CATEGORY_CHIP")
        )

        // Values this client does not know map to UNKNOWN__.
        fun fromRawValue(rawValue: String): ArtworkIdentifier = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
