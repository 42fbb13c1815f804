/*
 * Describes, as Apollo compiled selections, what is read from a button-like object: type name,
 * label, size, type, icon, press effect and disabled flag. Each list is built once when the object
 * loads, and the label and effect sub-selections come from other selection objects.
 */
package com.netflix.mediaclient.a.d.a.b

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CustomScalarType
import com.apollographql.apollo.api.InterfaceType
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.notNull
import com.netflix.mediaclient.graphql.models.fragment.selections.EffectFragmentSelections
import com.netflix.mediaclient.graphql.models.fragment.selections.LocalizedStringSelections
import com.netflix.mediaclient.graphql.models.type.ButtonSize
import com.netflix.mediaclient.graphql.models.type.ButtonType

/**
 * The fields of a CLCSButtonLike (ButtonLikeFragment): label, size, type, icon, press effect and
 * whether it stays disabled until it can run.
 */
object ButtonLikeSelections {
    /**
     * One String scalar serves every __typename and the token; notNull() makes those fields
     * non-null, while fields on other types stay nullable.
     */
    private val string = CustomScalarType("String", "kotlin.String")

    /**
     * Icon selection: __typename, then a fragment that applies only to CLCSDesignIcon and repeats
     * __typename beside the non-null token.
     */
    private val icon: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", string.notNull()).build(),
        CompiledFragment.Builder("CLCSDesignIcon", listOf("CLCSDesignIcon"))
            .selections(listOf(CompiledField.Builder("__typename", string.notNull()).build(),
                CompiledField.Builder("token", string.notNull()).build())).build()
    )

    /**
     * label and onPress are interfaces, so their nested fields come from the localized-string and
     * effect selections.
     */
    private val fields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", string.notNull()).build(),
        CompiledField.Builder("label", InterfaceType.Builder("LocalizedString").build())
            .selections(LocalizedStringSelections.selections()).build(),
        CompiledField.Builder("buttonSize", ButtonSize.type).build(),
        CompiledField.Builder("type", ButtonType.type).build(),
        CompiledField.Builder("icon", ObjectType.Builder("CLCSDesignIcon").build()).selections(icon).build(),
        CompiledField.Builder("onPress", InterfaceType.Builder("CLCSEffect").build())
            .selections(EffectFragmentSelections.root).build(),
        CompiledField.Builder("disabledUntilExecutable", CustomScalarType("Boolean", "kotlin.Boolean")).build()
    )

    /**
     * Returns the same prebuilt list each call.
     */
    fun selections(): List<CompiledSelection> = fields
}
