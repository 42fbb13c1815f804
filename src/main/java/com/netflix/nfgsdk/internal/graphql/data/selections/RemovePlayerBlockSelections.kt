/*
 * Describes the result shape of the ngpPlayerPrivacy_removePlayerBlock mutation field, which takes
 * its input argument from the operation variable named input. The result is handled as a choice of
 * concrete types: __typename is always requested, a success fragment adds unblockedId and a
 * not-found fragment adds description. The leaf lists come first because object properties
 * initialize in source order and the outer lists embed them.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.NgpMutationTypes
import com.netflix.nfgsdk.internal.graphql.data.type.NGPPlayerPrivacy_RemovePlayerBlockOutcome

/** Compiled selection set of the ngpPlayerPrivacy_removePlayerBlock field. */
object RemovePlayerBlockSelections {
  /**
   * Nullable ID, read only for NGPPlayerPrivacy_RemovePlayerBlockSuccess results.
   */
  private val unblockedIdSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "unblockedId",
      type = GraphQLID.Companion.type()
    ).build()
  )

  /**
   * Nullable string, read only for NGPPlayerPrivacy_PlayerBlockNotFoundError results.
   */
  private val descriptionSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.Companion.type()
    ).build()
  )

  /**
   * A concrete type other than the two listed yields only __typename, which is the value that
   * tells the outcomes apart.
   */
  private val playerPrivacySelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.Companion.type().notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "NGPPlayerPrivacy_RemovePlayerBlockSuccess",
      possibleTypes = listOf("NGPPlayerPrivacy_RemovePlayerBlockSuccess")
    )
      .selections(
        selections = unblockedIdSelections
      )
      .build(),
    CompiledFragment.Builder(
      typeCondition = "NGPPlayerPrivacy_PlayerBlockNotFoundError",
      possibleTypes = listOf("NGPPlayerPrivacy_PlayerBlockNotFoundError")
    )
      .selections(
        selections = descriptionSelections
      )
      .build()
  )

  /**
   * Unlike the nested selections, this top-level field is wrapped in notNull, so its declared type
   * is non-null.
   */
  @JvmStatic
  val removePlayerBlockSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "ngpPlayerPrivacy_removePlayerBlock",
      type = NGPPlayerPrivacy_RemovePlayerBlockOutcome.type.notNull()
    )
      .arguments(
        listOf(
          CompiledArgument.Builder(
            NgpMutationTypes.Companion.removePlayerBlockInputArgument()
          )
            .value(CompiledVariable("input"))
            .build()
        )
      )
      .selections(
        selections = playerPrivacySelections
      )
      .build()
  )
}
