/*
 * Builds the compiled selections that Apollo uses to read the moderation-request mutation's
 * response, and exposes them through root(). A single aliased root field wraps one typed fragment,
 * and that fragment holds one boolean field. Object properties initialize in declaration order, so
 * the nested lists are declared first.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.GameModerationResult
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLBoolean
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.Mutation

/**
 * Compiled selections for the `submitGameModerationRequest` mutation, aliased as `reportPlayer`.
 */
public object ReportPlayerMutationSelections {
  /**
   * isSuccess is nullable, so a response of the matching type may still carry no success flag.
   */
  private val isSuccessSelections: List<CompiledSelection> = buildList {
    add(CompiledField.Builder("isSuccess", GraphQLBoolean.type).build())
  }

  /**
   * The fields of GameModerationResponse are read only when __typename names that type.
   */
  private val gameModerationSelections: List<CompiledSelection> = buildList {
    add(CompiledField.Builder("__typename", GraphQLString.type.notNull()).build())
    add(
      CompiledFragment.Builder("GameModerationResponse", listOf("GameModerationResponse"))
        .selections(isSuccessSelections)
        .build()
    )
  }

  /**
   * The server field is submitGameModerationRequest, but the alias makes the response key
   * reportPlayer, so the parser reads the data under the alias; input comes from the operation
   * variable.
   */
  private val reportPlayerSelections: List<CompiledSelection> = buildList {
    add(
      CompiledField.Builder("submitGameModerationRequest", GameModerationResult.type.notNull())
        .alias("reportPlayer")
        .arguments(
          listOf(
            CompiledArgument.Builder(Mutation.submitGameModerationRequestInput)
              .value(CompiledVariable("input"))
              .build()
          )
        )
        .selections(gameModerationSelections)
        .build()
    )
  }

  @JvmStatic
  public fun root(): List<CompiledSelection> = reportPlayerSelections
}
