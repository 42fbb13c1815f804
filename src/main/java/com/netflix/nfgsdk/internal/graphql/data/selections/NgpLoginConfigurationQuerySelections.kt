/*
 * Builds four root fields of the login configuration query from one helper, which gives each field
 * a single non-null string sub-field. The helper returns an unbuilt builder, so a caller can add
 * arguments before calling build, as the unifiedEntities field does.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString

/**
 * Compiled root selections of NgpLoginConfigurationQuery: its four root fields (under their
 * aliases) with the key field of each.
 */
object NgpLoginConfigurationQuerySelections {
  /**
   * alias defaults to null, which keeps the field name as the response key; for example,
   * field("countries", "Country", "code") selects countries { code }.
   */
  private fun field(name: String, type: String, key: String, alias: String? = null) =
      CompiledField.Builder(name = name, type = ObjectType.Builder(type).build())
          .alias(alias)
          .selections(listOf(CompiledField.Builder(name = key, type = GraphQLString.type.notNull()).build()))

  /**
   * corporateInformation and loginArtwork select only __typename. The unifiedEntityIds argument is
   * a one-element list that holds $gameId.
   */
  private val root: List<CompiledSelection> = listOf(
    field("ngpLoginConfiguration", "NGPLoginConfiguration", "flowKey").build(),
    field("countries", "Country", "code").build(),
    field("acquisitionCorporateInformation", "AcquisitionCorporateInformation", "__typename",
        alias = "corporateInformation").build(),
    field("unifiedEntities", "UnifiedEntity", "__typename", alias = "loginArtwork")
        .arguments(listOf(CompiledArgument.Builder(CompiledArgumentDefinition.Builder("unifiedEntityIds").build())
            .value(listOf(CompiledVariable("gameId"))).build()))
        .build(),
  )

  fun root(): List<CompiledSelection> = root
}
