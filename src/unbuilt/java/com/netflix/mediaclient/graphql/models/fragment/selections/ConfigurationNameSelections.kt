/*
 * Builds the selection for a configuration object: __typename, three fragment spreads that all
 * target CLCSIgnite and merge their field sets, and the required name returned under the key
 * configurationName.
 */
package com.netflix.mediaclient.graphql.models.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.mediaclient.graphql.models.type.GraphQLString

/** Compiled GraphQL selections for an Ignite configuration, including its name. */
public object ConfigurationNameSelections {
    /**
     * The three spreads share one type condition. For any other runtime type, the response
     * therefore parses to only __typename and configurationName.
     */
    private val configurationFields: List<CompiledSelection> = listOf(CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(), CompiledFragment.Builder("CLCSIgnite", listOf("CLCSIgnite")).selections(IgniteSelections.getSelections()).build(), CompiledFragment.Builder("CLCSIgnite", listOf("CLCSIgnite")).selections(IgniteBaseSelections.getSelections()).build(), CompiledFragment.Builder("CLCSIgnite", listOf("CLCSIgnite")).selections(IgniteExtraSelections.getSelections()).build(), CompiledField.Builder("name", GraphQLString.type.notNull()).alias("configurationName").build());
    
    @JvmStatic
    public fun getSelections(): List<CompiledSelection> {
        return configurationFields;
    }
}
