/*
 * Describes, as a tree of Apollo compiled selections, the response shape of the
 * acknowledge-invitation mutation field, which takes its input from the operation variable
 * "input". The result's concrete type is told apart by __typename: a success branch selects
 * notifications and the current player's id, and error branches select developerMessage. Leaf
 * lists are declared first and nested into larger ones through selections(), because the object's
 * property initializers run top to bottom and a list read before its own initializer would not yet
 * be set. Callers get the finished root list from selections().
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.AcknowledgeInvitationResult
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSocial_NotificationAwareNode
import com.netflix.nfgsdk.internal.graphql.data.type.DateTime
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.Player
import com.netflix.nfgsdk.internal.graphql.data.type.RootFieldArguments

public object AcknowledgeInvitationSelections {
  private val readAtFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "readAt",
      type = DateTime.type
    ).build()
  )

  private val idFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build()
  )

  /**
   * Two sibling fields of the success payload: a nullable list of objects typed by an interface,
   * each giving just its readAt time, and the nullable current player with its non-null id.
   */
  private val notificationFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "notifications",
      type = NGPSocial_NotificationAwareNode.interfaceType().list()
    ).apply {
      selections(readAtFields)
    }.build(),
    CompiledField.Builder(
      name = "ngpCurrentPlayer",
      type = Player.type
    ).apply {
      selections(idFields)
    }.build()
  )

  private val developerMessageFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "developerMessage",
      type = GraphQLString.type
    ).build()
  )

  private val errorMessageFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "developerMessage",
      type = GraphQLString.type
    ).build()
  )

  /**
   * __typename is requested so the client can match the result against each fragment's
   * possibleTypes. A result typed NGPSocial_AcknowledgeNotificationError matches both the second
   * fragment and the NGPSocial_ErrorOutcome fragment, and both select developerMessage, so the
   * merged object holds that one field. A result typed NGPSocial_RemoveFriendError matches just
   * the third.
   */
  private val acknowledgeFragments: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "NGPSocial_AcknowledgeNotificationSuccess",
      possibleTypes = listOf("NGPSocial_AcknowledgeNotificationSuccess")
    ).apply {
      selections(notificationFields)
    }.build(),
    CompiledFragment.Builder(
      typeCondition = "NGPSocial_AcknowledgeNotificationError",
      possibleTypes = listOf("NGPSocial_AcknowledgeNotificationError")
    ).apply {
      selections(developerMessageFields)
    }.build(),
    CompiledFragment.Builder(
      typeCondition = "NGPSocial_ErrorOutcome",
      possibleTypes = listOf(
        "NGPSocial_AcceptInvitationError",
        "NGPSocial_AcknowledgeNotificationError",
        "NGPSocial_AddPlayerBlockError",
        "NGPSocial_AssociatedPlayerFriendshipLimitError",
        "NGPSocial_CurrentPlayerFriendshipLimitError",
        "NGPSocial_RejectInvitationError",
        "NGPSocial_RemoveFriendError",
        "NGPSocial_RemovePlayerBlockError",
        "NGPSocial_ReportPlayerError",
        "NGPSocial_SendGameInvitationError",
        "NGPSocial_SendInvitationError",
        "NGPSocial_UpdatePrivacySettingsError",
        "NGPSocial_WithdrawInvitationError"
      )
    ).apply {
      selections(errorMessageFields)
    }.build()
  )

  private val acknowledgeInvitationFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "ngpSocial_acknowledgeInvitation",
      type = AcknowledgeInvitationResult.type.notNull()
    ).apply {
      // The argument value is a variable reference, filled in from the operation's variables when
      // the request runs rather than baked into the selection.
      arguments(listOf(
        CompiledArgument.Builder(RootFieldArguments.acknowledgeInvitationInputArgument)
          .value(CompiledVariable("input")).build()
      ))
      selections(acknowledgeFragments)
    }.build()
  )

  @JvmStatic
  public fun selections(): List<CompiledSelection> = acknowledgeInvitationFields
}
