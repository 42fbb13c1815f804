/*
 * Same selection shape as the LocalizedStringSelections of the fragment.selections package, built
 * separately. It holds the type name, then a LocalizedString fragment that reads the type name and
 * a nullable value for nine listed types.
 */
package com.netflix.mediaclient.graphql.models.selections.fragment

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CustomScalarType
import com.apollographql.apollo.api.notNull

/**
 * The selection of a LocalizedString: its type name, then the LocalizedString fragment's fields
 * (type name and value) for every type that implements it.
 */
object LocalizedStringSelections {
    private val string = CustomScalarType("String", "kotlin.String")

    private val fragmentFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", string.notNull()).build(),
        CompiledField.Builder("value", string).build()
    )

    /**
     * The two copies share no code, so editing the nine type names here leaves the other package's
     * list as it is.
     */
    private val root: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", string.notNull()).build(),
        CompiledFragment.Builder("LocalizedString", listOf("CLCSLegacyMessagingCopy", "DlocNGPString", "DlocString",
            "GrowthLocalizedString", "LocalizedLocaleString", "NGPLocalizedString", "ObelixString",
            "OctoberSkyCountryName", "PulseLocalString")).selections(fragmentFields).build()
    )

    /**
     * root() and selections() return the same list.
     */
    fun root(): List<CompiledSelection> = root

    fun selections(): List<CompiledSelection> = root
}
