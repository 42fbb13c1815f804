/*
 * Describes the selection for a card frame. The configuration field is requested under the alias
 * uouCardFrameAndroid with one argument. Inside it, the child field is requested twice, as
 * topComponent and bottomComponent, each with its own argument and each reading only __typename
 * and a non-null key. The lists are nested by reference with the leaves first, so each must be
 * declared before the list that uses it.
 */
package com.netflix.mediaclient.graphql.models.fragment.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.mediaclient.graphql.models.type.ArgumentDefs
import com.netflix.mediaclient.graphql.models.type.ArgumentKeys
import com.netflix.mediaclient.graphql.models.type.ComponentTypes
import com.netflix.mediaclient.graphql.models.type.CompiledTypes

object UouCardFrameSelections {
    /**
     * Leaf selection for the topComponent alias; key is non-null, so each child returned there
     * must carry one.
     */
    private val topComponentFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", CompiledTypes.STRING.type().notNull())
            .build(),
        CompiledField.Builder("key", CompiledTypes.STRING.type().notNull()).build()
    )

    /**
     * Same two fields as topComponentFields, used under the bottomComponent alias.
     */
    private val bottomComponentFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", CompiledTypes.STRING.type().notNull())
            .build(),
        CompiledField.Builder(
            "key",
            CompiledTypes.STRING.type().notNull()
        )
            .build()
    )

    /**
     * GraphQL allows the same field name twice in one selection set only when the copies share
     * arguments or have distinct response keys. The aliases give the two child requests separate
     * keys, so their differing argument values can coexist. Example: a response maps topComponent
     * and bottomComponent to two separate objects, both produced by child.
     */
    private val componentChildren: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", CompiledTypes.STRING.type().notNull())
            .build(),
        CompiledField.Builder("child", ComponentTypes.COMPONENT.type())
            .alias("topComponent")
            .arguments(
                listOf(
                    CompiledArgument.Builder(
                        ArgumentDefs.COMPONENT_ARG.name()
                    )
                        .value("topComponent")
                        .build()
                )
            )
            .selections(topComponentFields)
            .build(),
        CompiledField.Builder(
            "child",
            ComponentTypes.COMPONENT.type()
        )
            .alias("bottomComponent")
            .arguments(
                listOf(
                    CompiledArgument.Builder(
                        ArgumentDefs.COMPONENT_ARG.name()
                    )
                        .value("bottomComponent")
                        .build()
                )
            )
            .selections(bottomComponentFields).build()
    )

    /**
     * The alias makes the response key uouCardFrameAndroid instead of configuration, and the
     * argument name comes from ArgumentKeys.UOU_CARD.
     */
    private val uouCardFrame: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", CompiledTypes.STRING.type().notNull())
            .build(),
        CompiledField.Builder("configuration", ArgumentDefs.COMPONENT_ARG.configType())
            .alias("uouCardFrameAndroid")
            .arguments(
                listOf(
                    CompiledArgument.Builder(
                        ArgumentKeys.UOU_CARD.key()
                    )
                        .value("uouCardFrameAndroid")
                        .build()
                )
            )
            .selections(componentChildren).build()
    )

    @JvmStatic
    fun selections(): List<CompiledSelection> = uouCardFrame
}
