/*
 * Describes, as an Apollo compiled selection tree, the shape of the response to the mutation that
 * adds a player block, so response data can be matched field by field against it. The single root
 * field takes its argument from the operation variable named input and returns a non-null union.
 * The tree asks for __typename plus one inline fragment per union member, and only the fragment
 * whose type condition equals the returned __typename contributes fields. The tree is built once,
 * when the object is first used, and is then only read through root.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.IdScalars
import com.netflix.nfgsdk.internal.graphql.data.type.NgpMutationTypes
import com.netflix.nfgsdk.internal.graphql.data.type.AddPlayerBlockOutcomeUnionType
import com.netflix.nfgsdk.internal.graphql.data.type.StringScalars

/**
 * Compiled selections of the add player block mutation.
 */
public object AddPlayerBlockSelections {
  /**
   * There are four fragments: the success member yields a nullable blockedId, while each of the
   * three error members (self block, duplicate block, player not found) yields only a nullable
   * description. If a response's __typename matches none of the four fragments, only __typename is
   * read from this tree.
   */
  private val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "ngpPlayerPrivacy_addPlayerBlock",
      type = AddPlayerBlockOutcomeUnionType.cachedType.notNull()
    )
        .arguments(listOf(
      CompiledArgument.Builder(
        NgpMutationTypes.mutation.addPlayerBlockArgument()
      ).value(CompiledVariable("input")).build()
    ))
        .selections(listOf(
      CompiledField.Builder(
        name = "__typename",
        type = StringScalars.string.type().notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "NGPPlayerPrivacy_AddPlayerBlockSuccess",
        possibleTypes = listOf("NGPPlayerPrivacy_AddPlayerBlockSuccess")
      ).selections(listOf(
        CompiledField.Builder(
          name = "blockedId",
          type = IdScalars.id.type()
        ).build()
      ))
          .build(),
      CompiledFragment.Builder(
        typeCondition = "NGPPlayerPrivacy_SelfPlayerBlockError",
        possibleTypes = listOf("NGPPlayerPrivacy_SelfPlayerBlockError")
      ).selections(listOf(
        CompiledField.Builder(
          name = "description",
          type = StringScalars.string.type()
        ).build()
      ))
          .build(),
      CompiledFragment.Builder(
        typeCondition = "NGPPlayerPrivacy_DuplicatePlayerBlockError",
        possibleTypes = listOf("NGPPlayerPrivacy_DuplicatePlayerBlockError")
      ).selections(listOf(
        CompiledField.Builder(
          name = "description",
          type = StringScalars.string.type()
        ).build()
      ))
          .build(),
      CompiledFragment.Builder(
        typeCondition = "NGPPlayerPrivacy_PlayerToBeBlockedNotFoundError",
        possibleTypes = listOf("NGPPlayerPrivacy_PlayerToBeBlockedNotFoundError")
      ).selections(listOf(
        CompiledField.Builder(
          name = "description",
          type = StringScalars.string.type()
        ).build()
      ))
          .build()
    ))
        .build()
  )

  @JvmStatic
  public val root: List<CompiledSelection>
    get() = __root
}
