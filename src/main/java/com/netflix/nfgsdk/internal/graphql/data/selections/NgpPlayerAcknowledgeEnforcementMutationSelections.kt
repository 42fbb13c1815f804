/*
 * Builds the selection for acknowledging one enforcement. The input argument is an object literal
 * whose enforcementId entry is the $enforcementId variable. The non-null outcome is read by
 * __typename and then through either the success fragment or the error fragment.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.NGPPlayer_AcknowledgeEnforcementOutcome

/**
 * Compiled root selection of NgpPlayerAcknowledgeEnforcementMutation: ngpPlayer_acknowledgeEnforcement(input:
 * { enforcementId }) with the acknowledged enforcement's id on success and the message on error.
 */
object NgpPlayerAcknowledgeEnforcementMutationSelections {
  /**
   * An outcome of any other type yields only __typename. The error's message is non-null, so every
   * error outcome carries one.
   */
  private val outcome: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("NGPPlayer_AcknowledgeEnforcementSuccess", listOf("NGPPlayer_AcknowledgeEnforcementSuccess"))
      .selections(listOf(CompiledField.Builder(name = "acknowledgedEnforcement", type = GraphQLString.type)
        .selections(listOf(CompiledField.Builder(name = "enforcementId", type = GraphQLID.type.notNull()).build())).build()))
      .build(),
    CompiledFragment.Builder("NGPPlayer_AcknowledgeEnforcementError", listOf("NGPPlayer_AcknowledgeEnforcementError"))
      .selections(listOf(CompiledField.Builder(name = "message", type = GraphQLString.type.notNull()).build()))
      .build(),
  )

  /**
   * The argument value is a map, so the operation sends input: { enforcementId: $enforcementId }
   * and not a whole input variable.
   */
  private val root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "ngpPlayer_acknowledgeEnforcement", type = NGPPlayer_AcknowledgeEnforcementOutcome.type.notNull())
      .arguments(listOf(CompiledArgument.Builder(CompiledArgumentDefinition.Builder("input").build())
        .value(mapOf("enforcementId" to CompiledVariable("enforcementId"))).build()))
      .selections(outcome)
      .build()
  )

  /**
   * Returns the same list on every call.
   */
  fun selections(): List<CompiledSelection> = root
}
