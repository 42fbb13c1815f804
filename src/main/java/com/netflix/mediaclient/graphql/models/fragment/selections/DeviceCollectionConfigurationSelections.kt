/*
 * Describes the selection a device collection configuration is read with. It has three required
 * strings for the collection page, three nested string fields and a required fallback url. The
 * three nested fields all share one sub-selection. That sub-selection reads the type name and
 * then, through a fragment on CLCSStringField, whatever StringFields supplies.
 */
package com.netflix.mediaclient.graphql.models.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.mediaclient.graphql.models.type.CLCSStringField
import com.netflix.mediaclient.graphql.models.type.GraphQLString

/**
 * The fields of CardEmvcoThreeDsDeviceCollectionConfigurationFragment: the collection page's url
 * and token, the fallback url, and the three string fields the page fills in.
 */
object DeviceCollectionConfigurationSelections {
    /**
     * Shared by responseToken, windowSize and fallback. The fragment's possible types list only
     * CLCSStringField, so its fields apply when the returned object is that type.
     */
    private val stringField: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("CLCSStringField", listOf("CLCSStringField")).selections(StringFields.selections()).build()
    )

    private val fields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("url", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("token", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("responseToken", CLCSStringField.type.notNull()).selections(stringField).build(),
        CompiledField.Builder("windowSize", CLCSStringField.type.notNull()).selections(stringField).build(),
        CompiledField.Builder("fallback", CLCSStringField.type.notNull()).selections(stringField).build(),
        CompiledField.Builder("fallbackUrl", GraphQLString.type.notNull()).build()
    )

    fun selections(): List<CompiledSelection> = fields
}
