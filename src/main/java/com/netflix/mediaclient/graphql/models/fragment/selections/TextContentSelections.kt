/*
 * Builds the selection tree for a configuration-keyed offer text. The root asks for a
 * configuration aliased offerStrikethroughText, whose children fetch an accessibility description,
 * formatted content and two nested configurations, strikethroughStyle and style, each carrying
 * color and typography strings. The same underlying field name is requested several times, each
 * with its own alias and key argument so the response keys do not collide. The lists are declared
 * leaf first because object properties initialize top to bottom and each later list references
 * earlier ones.
 */
package com.netflix.mediaclient.graphql.models.fragment.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.mediaclient.graphql.models.type.Configuration
import com.netflix.mediaclient.graphql.models.type.GraphQLString
import com.netflix.mediaclient.graphql.models.type.LocalizedFormattedString
import com.netflix.mediaclient.graphql.models.type.LocalizedString

/**
 * Compiled selections for a configuration-driven text with strikethrough and style settings.
 */
object TextContentSelections {
    /**
     * LocalizedString is matched against nine concrete possible types; when the returned
     * __typename is one of them, the fields from LocalizedStringSelections apply.
     */
    private val localizedStringSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.Companion.type().notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "LocalizedString",
            possibleTypes = listOf("CLCSLegacyMessagingCopy", "DlocNGPString", "DlocString", "GrowthLocalizedString", "LocalizedLocaleString", "NGPLocalizedString", "ObelixString", "OctoberSkyCountryName", "PulseLocalString")
        )
        .selections(LocalizedStringSelections.selections())
        .build()
    )

    /**
     * Same pattern for formatted strings, with three concrete possible types and fields from
     * LocalizedFormattedStringSelections.
     */
    private val localizedFormattedStringSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.Companion.type().notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "LocalizedFormattedString",
            possibleTypes = listOf("CLCSLegacyMessagingFormattedCopy", "GrowthLocalizedFormattedString", "ObelixFormattedString")
        )
        .selections(LocalizedFormattedStringSelections.selections())
        .build()
    )

    /**
     * The field string is asked for twice with different key arguments; without the aliases both
     * results would share the response key string. With them, key argument color is returned under
     * color and typography under typography.
     */
    private val colorTypographySelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.Companion.type().notNull()
        ).build(),
        CompiledField.Builder(
            name = "string",
            type = GraphQLString.Companion.type()
        )
        .alias("color")
        .arguments(listOf(
            CompiledArgument.Builder(Configuration.Companion.stringKey())
            .value("color")
            .build()
        ))
        .build(),
        CompiledField.Builder(
            name = "string",
            type = GraphQLString.Companion.type()
        )
        .alias("typography")
        .arguments(listOf(
            CompiledArgument.Builder(Configuration.Companion.stringKey())
            .value("typography")
            .build()
        ))
        .build()
    )

    /**
     * Same content as colorTypographySelections but a separate list used for style, so editing one
     * leaves the other unchanged.
     */
    private val styleSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.Companion.type().notNull()
        ).build(),
        CompiledField.Builder(
            name = "string",
            type = GraphQLString.Companion.type()
        )
        .alias("color")
        .arguments(listOf(
            CompiledArgument.Builder(Configuration.Companion.stringKey())
            .value("color")
            .build()
        ))
        .build(),
        CompiledField.Builder(
            name = "string",
            type = GraphQLString.Companion.type()
        )
        .alias("typography")
        .arguments(listOf(
            CompiledArgument.Builder(Configuration.Companion.stringKey())
            .value("typography")
            .build()
        ))
        .build()
    )

    /**
     * Four fields drawn from only three underlying names; configuration appears twice, told apart
     * by the aliases strikethroughStyle and style. Each argument's name comes from a Configuration
     * key helper that matches the field (localizedStringKey, localizedFormattedStringKey,
     * configurationKey), and its value is the key to look up. None of the four fields is notNull,
     * so any of them may come back null.
     */
    private val textFieldSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.Companion.type().notNull()
        ).build(),
        CompiledField.Builder(
            name = "localizedString",
            type = LocalizedString.Companion.type()
        )
        .alias("accessibilityDescription")
        .arguments(listOf(
            CompiledArgument.Builder(Configuration.Companion.localizedStringKey())
            .value("accessibilityDescription")
            .build()
        ))
        .selections(localizedStringSelections)
        .build(),
        CompiledField.Builder(
            name = "localizedFormattedString",
            type = LocalizedFormattedString.Companion.type()
        )
        .alias("content")
        .arguments(listOf(
            CompiledArgument.Builder(Configuration.Companion.localizedFormattedStringKey())
            .value("content")
            .build()
        ))
        .selections(localizedFormattedStringSelections)
        .build(),
        CompiledField.Builder(
            name = "configuration",
            type = Configuration.Companion.type()
        )
        .alias("strikethroughStyle")
        .arguments(listOf(
            CompiledArgument.Builder(Configuration.Companion.configurationKey())
            .value("strikethroughStyle")
            .build()
        ))
        .selections(colorTypographySelections)
        .build(),
        CompiledField.Builder(
            name = "configuration",
            type = Configuration.Companion.type()
        )
        .alias("style")
        .arguments(listOf(
            CompiledArgument.Builder(Configuration.Companion.configurationKey())
            .value("style")
            .build()
        ))
        .selections(styleSelections)
        .build()
    )

    /**
     * The root field is also a Configuration, but its key argument's name comes from
     * ConfigurationHost's configurationKey() rather than Configuration's; its children are the
     * text field selections above.
     */
    private val offerTextSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.Companion.type().notNull()
        ).build(),
        CompiledField.Builder(
            name = "configuration",
            type = Configuration.Companion.type()
        )
        .alias("offerStrikethroughText")
        .arguments(listOf(
            CompiledArgument.Builder(com.netflix.mediaclient.graphql.models.type.ConfigurationHost.Companion.configurationKey())
            .value("offerStrikethroughText")
            .build()
        ))
        .selections(textFieldSelections)
        .build()
    )

    @JvmStatic
    fun selections(): List<CompiledSelection> {
        // Returns the shared root list built when the object initializes.
        return offerTextSelections
    }
}
