/*
 * Describes the profile switch mutation as one nullable result field that takes three arguments
 * and returns only its __typename. The argument definitions come from NgpMutationTypes, and root
 * is a property built once with the object.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.NgpMutationTypes

/** Compiled root selection of ProfileSwitchMutation: ngpProfileSwitch(...) with its __typename. */
object ProfileSwitchMutationSelections {
  /**
   * Each prebuilt argument definition is paired with an operation variable by name: profileGuid,
   * profileAccessPin and gameplaySessionId. Those names must match the variables the operation
   * declares.
   */
  val root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "ngpProfileSwitch", type = ObjectType.Builder("NGPProfileSwitchResult").build())
      .arguments(listOf(
        CompiledArgument.Builder(NgpMutationTypes.targetProfileGuidArgument).value(CompiledVariable("profileGuid")).build(),
        CompiledArgument.Builder(NgpMutationTypes.profileAccessPinArgument).value(CompiledVariable("profileAccessPin")).build(),
        CompiledArgument.Builder(NgpMutationTypes.gameplaySessionIdArgument2).value(CompiledVariable("gameplaySessionId")).build(),
      ))
      .selections(listOf(CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build()))
      .build()
  )
}
