package com.netflix.mediaclient.graphql.clcs.type

import com.apollographql.apollo.api.EnumType

/**
 * Image encoding requested for the image URLs in a response.
 */
enum class ImageFormat(val rawValue: String) {
    PNG("PNG"),
    WEBP("WEBP"),
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        val type: EnumType = EnumType("CLCSImageFormat", listOf("PNG", "WEBP"))

        /**
         * A value the client does not know yet decodes as UNKNOWN__.
         */
        fun fromRawValue(rawValue: String): ImageFormat = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
