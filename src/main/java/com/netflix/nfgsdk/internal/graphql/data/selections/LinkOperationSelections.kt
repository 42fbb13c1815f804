package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledType
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString

private fun type(name: String): ObjectType = ObjectType.Builder(name).build()

private fun field(name: String, type: CompiledType, selections: List<CompiledSelection> = emptyList(), argument: String? = null): CompiledField =
  CompiledField.Builder(name, type).selections(selections).apply {
    if (argument != null) arguments(listOf(CompiledArgument.Builder(CompiledArgumentDefinition.Builder(argument).build()).value(CompiledVariable(argument)).build()))
  }.build()

private fun typename(): CompiledField = field("__typename", GraphQLString.type.notNull())

private fun on(typeCondition: String, vararg selections: CompiledSelection): CompiledFragment =
  CompiledFragment.Builder(typeCondition, listOf(typeCondition)).selections(selections.toList()).build()

object GetLinkContextQuerySelections {
  private val player: List<CompiledSelection> = listOf(
    typename(),
    field("id", GraphQLID.type.notNull()),
    field("publicIdentity", type("NGPPlayerPublicIdentity"), listOf(field("handle", type("NGPPlayerHandle"), listOf(field("fullHandle", GraphQLString.type))))),
  )

  fun root(): List<CompiledSelection> = listOf(
    field("ngpLinks_getLinkContext", type("NGPLinks_GetLinkContextOutcome"), listOf(
      typename(),
      on("NGPLinks_GetLinkContextSuccess", field("link", type("NGPLinks_Link").notNull(), listOf(
        field("player", type("NGPPlayer"), player),
        field("payload", GraphQLString.type)))),
      on("NGPLinks_LinkNotFoundError", field("developerMessage", GraphQLString.type)),
      on("NGPLinks_LinkError", field("developerMessage", GraphQLString.type)),
    ), argument = "url"),
  )
}

object GenerateLinkMutationSelections {
  fun root(): List<CompiledSelection> = listOf(
    field("ngpLinks_generateLink", type("NGPLinks_GenerateLinkOutcome"), listOf(
      typename(),
      on("NGPLinks_GenerateLinkSuccess", field("link", type("NGPLinks_GeneratedLink"), listOf(field("url", GraphQLString.type)))),
      on("NGPLinks_PayloadSizeLimitExceededError", field("message", GraphQLString.type)),
      on("NGPLinks_LinkError", field("message", GraphQLString.type)),
    ), argument = "input"),
  )
}
