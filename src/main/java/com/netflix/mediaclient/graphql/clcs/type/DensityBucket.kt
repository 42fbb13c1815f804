package com.netflix.mediaclient.graphql.clcs.type

import com.apollographql.apollo.api.EnumType

/**
 * Screen density bucket that selects the image sizes in a response.
 */
enum class DensityBucket(val rawValue: String) {
    ANDROID_LDPI("ANDROID_LDPI"),
    ANDROID_MDPI("ANDROID_MDPI"),
    ANDROID_HDPI("ANDROID_HDPI"),
    ANDROID_XHDPI("ANDROID_XHDPI"),
    ANDROID_XXHDPI("ANDROID_XXHDPI"),
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        val type: EnumType = EnumType("CLCSDensityBucket", listOf("ANDROID_LDPI", "ANDROID_MDPI", "ANDROID_HDPI", "ANDROID_XHDPI", "ANDROID_XXHDPI"))

        /**
         * A value the client does not know yet decodes as UNKNOWN__.
         */
        fun fromRawValue(rawValue: String): DensityBucket = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
