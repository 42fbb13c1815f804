/*
 * Builds the Apollo compiled selection tree for the ngpFriendship_sendInvitation mutation, which
 * is passed the input variable and returns a non-null outcome of six possible concrete types. The
 * __typename field decides which fragment applies: the success type yields receiverId, and each of
 * the five error types yields its own description. Each per-type list is declared above
 * resultSelections, and that above sendInvitationField, because the object's properties initialize
 * in that order and a later one would still be null when read. sendInvitation hands out the single
 * prebuilt root list.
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
import com.netflix.nfgsdk.internal.graphql.data.type.NGPFriendship_SendInvitationOutcome

// Compiled selections for the ngpFriendship_sendInvitation field.
public object SendInvitationSelections {
  /**
   * receiverId is nullable, so a success outcome may lack it.
   */
  private val `receiverIdSelections`: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "receiverId",
      type = GraphQLID.Companion.type()
    ).build())

  /**
   * This list and the four below it are each the same single nullable description field; each one
   * feeds exactly one fragment in resultSelections, so editing one affects only that error type.
   */
  private val `duplicateSelections`: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.Companion.type()
    ).build())

  private val `alreadyExistsSelections`: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.Companion.type()
    ).build())

  private val `sendErrorSelections`: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.Companion.type()
    ).build())

  private val `limitErrorSelections`: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.Companion.type()
    ).build())

  private val `associatedLimitSelections`: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.Companion.type()
    ).build())

  /**
   * The fragments run success first, then duplicate invitation, already-existing friendship,
   * generic send error, current-player limit and associated-player limit. An outcome whose
   * __typename matches none of these six gets no fields from any fragment, only __typename.
   */
  private val `resultSelections`: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.Companion.type().notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "NGPFriendship_SendInvitationSuccess",
      possibleTypes = listOf("NGPFriendship_SendInvitationSuccess")
    )
      .selections(
        selections = receiverIdSelections
      ).build(),
    CompiledFragment.Builder(
      typeCondition = "NGPFriendship_DuplicateInvitationError",
      possibleTypes = listOf("NGPFriendship_DuplicateInvitationError")
    )
      .selections(
        selections = duplicateSelections
      ).build(),
    CompiledFragment.Builder(
      typeCondition = "NGPFriendship_FriendshipAlreadyExistsError",
      possibleTypes = listOf("NGPFriendship_FriendshipAlreadyExistsError")
    )
      .selections(
        selections = alreadyExistsSelections
      ).build(),
    CompiledFragment.Builder(
      typeCondition = "NGPFriendship_SendInvitationError",
      possibleTypes = listOf("NGPFriendship_SendInvitationError")
    )
      .selections(
        selections = sendErrorSelections
      ).build(),
    CompiledFragment.Builder(
      typeCondition = "NGPFriendship_CurrentPlayerFriendshipLimitError",
      possibleTypes = listOf("NGPFriendship_CurrentPlayerFriendshipLimitError")
    )
      .selections(
        selections = limitErrorSelections
      ).build(),
    CompiledFragment.Builder(
      typeCondition = "NGPFriendship_AssociatedPlayerFriendshipLimitError",
      possibleTypes = listOf("NGPFriendship_AssociatedPlayerFriendshipLimitError")
    )
      .selections(
        selections = associatedLimitSelections
      ).build())

  /**
   * notNull() on the outcome type makes the mutation field itself required, and the single
   * sendInvitationArgument definition is bound to the input variable.
   */
  private val `sendInvitationField`: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "ngpFriendship_sendInvitation",
      type = NGPFriendship_SendInvitationOutcome.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(NgpMutationTypes.Companion.sendInvitationArgument())
        .value(CompiledVariable("input"))
        .build()
    )
    ).selections(resultSelections)
    .build())

  @JvmStatic
  public fun sendInvitation(): List<CompiledSelection> = sendInvitationField
}
