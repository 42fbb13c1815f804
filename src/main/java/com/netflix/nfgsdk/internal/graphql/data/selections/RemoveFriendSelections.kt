/*
 * Builds the Apollo compiled selection tree for the ngpFriendship_removeFriend mutation, which
 * takes the input variable and returns a non-null result whose concrete type is matched by
 * __typename against three fragments. On NGPFriendship_RemoveFriendSuccess it reads playerId; on
 * the not-found and remove-friend error types it reads description. removeFriend returns the root
 * list, built once when the object initializes, with each inner list declared above the list that
 * uses it.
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
import com.netflix.nfgsdk.internal.graphql.data.type.addHeaders

// Compiled selections for the ngpFriendship_removeFriend field.
public object RemoveFriendSelections {
  /**
   * playerId is nullable, so a success outcome may still omit the id.
   */
  private val `playerIdSelections`: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "playerId",
      type = GraphQLID.Companion.type()
    ).build())

  /**
   * notFoundSelections and removeErrorSelections have the same content but are separate lists,
   * each feeding exactly one fragment, so editing one affects only that error type.
   */
  private val `notFoundSelections`: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.Companion.type()
    ).build())

  private val `removeErrorSelections`: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.Companion.type()
    ).build())

  /**
   * Each of the three fragments lists a single possible type; a __typename matching none of them
   * leaves only __typename selected.
   */
  private val `resultSelections`: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.Companion.type().notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "NGPFriendship_RemoveFriendSuccess",
      possibleTypes = listOf("NGPFriendship_RemoveFriendSuccess")
    )
      .selections(
        selections = playerIdSelections
      ).build(),
    CompiledFragment.Builder(
      typeCondition = "NGPFriendship_FriendshipNotFoundError",
      possibleTypes = listOf("NGPFriendship_FriendshipNotFoundError")
    )
      .selections(
        selections = notFoundSelections
      ).build(),
    CompiledFragment.Builder(
      typeCondition = "NGPFriendship_RemoveFriendError",
      possibleTypes = listOf("NGPFriendship_RemoveFriendError")
    )
      .selections(
        selections = removeErrorSelections
      ).build())

  /**
   * The field type comes from addHeaders.putMetric() and is made non-null here, so a null result
   * at this field does not fit the selection.
   */
  private val `removeFriendField`: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "ngpFriendship_removeFriend",
      type = addHeaders.putMetric().notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(NgpMutationTypes.Companion.removeFriendArgument())
        .value(CompiledVariable("input"))
        .build()
    )
    ).selections(resultSelections)
    .build())

  @JvmStatic
  public fun removeFriend(): List<CompiledSelection> = removeFriendField
}
