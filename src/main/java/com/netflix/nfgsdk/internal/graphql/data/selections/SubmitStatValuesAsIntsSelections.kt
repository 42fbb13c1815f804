/*
 * Selection tree for a mutation that submits several integer stat values in one call, fed by the
 * statsArray variable. The result is a list in which each entry selects __typename. Through one
 * fragment spanning a success type and two error types, each entry also selects the fields defined
 * by StatOutcomeFragment.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.StatOutcomeFragment
import com.netflix.nfgsdk.internal.graphql.data.type.NgpMutationTypes
import com.netflix.nfgsdk.internal.graphql.data.type.StatValues
import com.netflix.nfgsdk.internal.graphql.data.type.StringType

object SubmitStatValuesAsIntsSelections {
  /**
   * The fragment's possibleTypes names three concrete types. An entry whose __typename is none of
   * them carries only __typename.
   */
  private val _root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "__typename",
        type = StringType.type().notNull()
      )
      .build(),
    CompiledFragment.Builder(
        typeCondition = "NGPStat_SubmitStatValueAsIntOutcome",
        possibleTypes = listOf("NGPStat_SubmitStatValueAsIntSuccess", "NGPStat_UnknownStatDefinitionError", "NGPStat_ArchivedStatDefinitionError")
      )
      .selections(StatOutcomeFragment.selections())
      .build(),
  )

  /**
   * Type reads inside out: the elements are non-null, the list wraps them, and the list itself is
   * non-null too.
   */
  private val _submitStatValues: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "ngpStat_submitStatValuesAsInts",
        type = StatValues.type().notNull().list().notNull()
      )
      .arguments(listOf(
        CompiledArgument.Builder(
            NgpMutationTypes.Arguments.statsArray()
          )
          .value(com.apollographql.apollo.api.CompiledVariable("statsArray"))
          .build()
      ))
      .selections(_root)
      .build()
  )

  /**
   * Each call returns the same list built at initialization.
   */
  @JvmStatic
  public fun selections(): List<CompiledSelection> = _submitStatValues
}
