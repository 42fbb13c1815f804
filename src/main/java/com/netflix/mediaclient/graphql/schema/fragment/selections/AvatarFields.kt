/*
 * Describes the selection set Apollo uses for an avatar: a required src url, optional
 * accessibility text, tracking and logging fields, and size, placeholder and shape under aliased
 * keys. The accessibility text is resolved through a localized string fragment whose selections
 * come from LocalizedStringSelections.
 */
package com.netflix.mediaclient.graphql.schema.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.mediaclient.graphql.schema.type.AvatarShapeType
import com.netflix.mediaclient.graphql.schema.type.AvatarSizeType
import com.netflix.mediaclient.graphql.schema.type.LocalizedStringType
import com.netflix.mediaclient.graphql.schema.type.StringType
import com.netflix.mediaclient.graphql.schema.type.TrackingInfoType
import com.netflix.mediaclient.graphql.schema.type.UrlType

// Compiled selections for an avatar element.
object AvatarFields {
    /**
     * The fragment applies when the value's __typename is any of the nine listed concrete string
     * types; a value of any other type yields only __typename.
     */
    private val localizedStringSelections: List<CompiledSelection> = listOf(
            CompiledField.Builder("__typename", StringType.Companion.type().notNull()).build(),
            CompiledFragment.Builder(
                    "LocalizedString",
                    listOf(
                            "CLCSLegacyMessagingCopy",
                            "DlocNGPString",
                            "DlocString",
                            "GrowthLocalizedString",
                            "LocalizedLocaleString",
                            "NGPLocalizedString",
                            "ObelixString",
                            "OctoberSkyCountryName",
                            "PulseLocalString"
                    )
            ).selections(LocalizedStringSelections.selections()).build()
    )

    /**
     * src is the only non-null field besides __typename. Because of the aliases, the response keys
     * are avatarSize, avatarPlaceholder and avatarShape rather than size, placeholder and shape,
     * so code that reads the data must use the alias names.
     */
    private val avatarFields: List<CompiledSelection> = listOf(
            CompiledField.Builder("__typename", StringType.Companion.type().notNull()).build(),
            CompiledField.Builder("accessibilityDescription", LocalizedStringType.Companion.type())
                    .selections(localizedStringSelections).build(),
            CompiledField.Builder("trackingInfo", TrackingInfoType.Companion.type()).build(),
            CompiledField.Builder("loggingViewName", StringType.Companion.type()).build(),
            CompiledField.Builder("size", AvatarSizeType.Companion.type())
                    .alias("avatarSize").build(),
            CompiledField.Builder("src", UrlType.Companion.type().notNull()).build(),
            CompiledField.Builder("placeholder", StringType.Companion.type())
                    .alias("avatarPlaceholder").build(),
            CompiledField.Builder("shape", AvatarShapeType.Companion.type())
                    .alias("avatarShape").build()
    )

    @JvmStatic
    fun selections(): List<CompiledSelection> {
        // Returns the prebuilt list, the same instance on every call.
        return avatarFields
    }
}
