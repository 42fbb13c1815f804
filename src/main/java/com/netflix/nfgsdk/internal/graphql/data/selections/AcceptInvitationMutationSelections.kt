/*
 * Builds, once when the object is first initialized, the tree of compiled selections that Apollo
 * uses to read the accept-invitation mutation's response, and hands it out through root(). The
 * lists nest from the bottom up: one-field leaf lists feed the typed fragments, the fragments feed
 * the single result field, and that field is the only root entry. Kotlin initializes object
 * properties in declaration order, so each list must be declared above any list that uses it.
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
import com.netflix.nfgsdk.internal.graphql.data.type.Mutation
import com.netflix.nfgsdk.internal.graphql.data.type.NGPFriendshipAcceptInvitationResult

/**
 * Compiled selections for the `ngpFriendship_acceptInvitation` mutation.
 */
public object AcceptInvitationMutationSelections {
  /**
   * Read only when the response's concrete type is the success type; it selects one nullable ID
   * field.
   */
  private val senderIdSelections: List<CompiledSelection> = buildList {
    add(CompiledField.Builder("senderId", GraphQLID.type).build())
  }

  /**
   * This list and the three after it are identical, one for each error fragment; each selects a
   * nullable description string, so every error branch may carry null text.
   */
  private val descriptionSelections: List<CompiledSelection> = buildList {
    add(CompiledField.Builder("description", GraphQLString.type).build())
  }

  private val descriptionCopySelections: List<CompiledSelection> = buildList {
    add(CompiledField.Builder("description", GraphQLString.type).build())
  }

  private val descriptionSecondSelections: List<CompiledSelection> = buildList {
    add(CompiledField.Builder("description", GraphQLString.type).build())
  }

  private val descriptionThirdSelections: List<CompiledSelection> = buildList {
    add(CompiledField.Builder("description", GraphQLString.type).build())
  }

  /**
   * The non-null __typename comes first so the parser can compare the concrete type in the
   * response with each fragment's type condition; only a matching fragment adds fields. For a type
   * that matches none of the five, only __typename is selected.
   */
  private val friendshipSelections: List<CompiledSelection> = buildList {
    add(CompiledField.Builder("__typename", GraphQLString.type.notNull()).build())
    add(
      CompiledFragment.Builder("NGPFriendship_AcceptInvitationSuccess", listOf("NGPFriendship_AcceptInvitationSuccess"))
        .selections(senderIdSelections)
        .build()
    )
    add(
      CompiledFragment.Builder("NGPFriendship_InvitationNotFoundError", listOf("NGPFriendship_InvitationNotFoundError"))
        .selections(descriptionSelections)
        .build()
    )
    add(
      CompiledFragment.Builder("NGPFriendship_AcceptInvitationError", listOf("NGPFriendship_AcceptInvitationError"))
        .selections(descriptionCopySelections)
        .build()
    )
    add(
      CompiledFragment.Builder(
        "NGPFriendship_CurrentPlayerFriendshipLimitError",
        listOf("NGPFriendship_CurrentPlayerFriendshipLimitError")
      )
        .selections(descriptionSecondSelections)
        .build()
    )
    add(
      CompiledFragment.Builder(
        "NGPFriendship_AssociatedPlayerFriendshipLimitError",
        listOf("NGPFriendship_AssociatedPlayerFriendshipLimitError")
      )
        .selections(descriptionThirdSelections)
        .build()
    )
  }

  /**
   * The root field is non-null, and its one argument is not a literal: it takes the value of the
   * operation variable named input at execution time, so the caller must supply that variable.
   */
  private val acceptInvitationSelections: List<CompiledSelection> = buildList {
    add(
      CompiledField.Builder("ngpFriendship_acceptInvitation", NGPFriendshipAcceptInvitationResult.type.notNull())
        .arguments(
          listOf(
            CompiledArgument.Builder(Mutation.ngpFriendshipAcceptInvitationInput)
              .value(CompiledVariable("input"))
              .build()
          )
        )
        .selections(friendshipSelections)
        .build()
    )
  }

  @JvmStatic
  public fun root(): List<CompiledSelection> = acceptInvitationSelections
}
