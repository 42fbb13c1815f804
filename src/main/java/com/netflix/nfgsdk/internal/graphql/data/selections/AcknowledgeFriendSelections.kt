/*
 * Builds, once when the object initializes, the Apollo compiled selection tree for the mutation
 * that acknowledges a friend notification, and hands it out through selections(). Kotlin runs
 * property initializers in textual order, so leaf lists come first and each builder only
 * references lists already assigned. The root field binds the "input" variable and selects
 * __typename plus type-conditioned fragments. The response's concrete type picks the branch:
 * success reads notification read times and the current player id, while errors read
 * developerMessage.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.IdType
import com.netflix.nfgsdk.internal.graphql.data.type.NgpMutationTypes
import com.netflix.nfgsdk.internal.graphql.data.type.Notification
import com.netflix.nfgsdk.internal.graphql.data.type.Player
import com.netflix.nfgsdk.internal.graphql.data.type.StringType
import com.netflix.nfgsdk.internal.graphql.data.type.TimestampType as Timestamp

object AcknowledgeFriendSelections {
  /**
   * Each acknowledged notification contributes only its nullable readAt timestamp.
   */
  private val _notifications: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "readAt",
        type = Timestamp.type()
      )
      .build()
  )

  private val _ngpCurrentPlayer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "id",
        type = IdType.type().notNull()
      )
      .build()
  )

  /**
   * The notifications list may itself be null, but its elements are non-null. ngpCurrentPlayer may
   * be null, yet when present its id is non-null.
   */
  private val _social: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "notifications",
        type = Notification.type().notNull().list()
      )
      .selections(_notifications)
      .build(),
    CompiledField.Builder(
        name = "ngpCurrentPlayer",
        type = Player.type()
      )
      .selections(_ngpCurrentPlayer)
      .build(),
  )

  /**
   * Same single field as _ackerror1, kept as a separate list because it hangs under a different
   * fragment.
   */
  private val _error1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "developerMessage",
        type = StringType.type()
      )
      .build()
  )

  private val _ackerror1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "developerMessage",
        type = StringType.type()
      )
      .build()
  )

  /**
   * __typename is non-null and is what the parser compares against each fragment's possibleTypes.
   * Example: a response typed NGPSocial_AcknowledgeNotificationError matches both the second and
   * third fragments, so developerMessage is requested twice and merges into one field.
   */
  private val _ack: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "__typename",
        type = StringType.type().notNull()
      )
      .build(),
    CompiledFragment.Builder(
        typeCondition = "NGPSocial_AcknowledgeNotificationSuccess",
        possibleTypes = listOf("NGPSocial_AcknowledgeNotificationSuccess")
      )
      .selections(_social)
      .build(),
    CompiledFragment.Builder(
        typeCondition = "NGPSocial_AcknowledgeNotificationError",
        possibleTypes = listOf("NGPSocial_AcknowledgeNotificationError")
      )
      .selections(_error1)
      .build(),
    CompiledFragment.Builder(
        typeCondition = "NGPSocial_ErrorOutcome",
        possibleTypes = listOf("NGPSocial_AcceptInvitationError", "NGPSocial_AcknowledgeNotificationError", "NGPSocial_AddPlayerBlockError", "NGPSocial_AssociatedPlayerFriendshipLimitError", "NGPSocial_CurrentPlayerFriendshipLimitError", "NGPSocial_RejectInvitationError", "NGPSocial_RemoveFriendError", "NGPSocial_RemovePlayerBlockError", "NGPSocial_ReportPlayerError", "NGPSocial_SendGameInvitationError", "NGPSocial_SendInvitationError", "NGPSocial_UpdatePrivacySettingsError", "NGPSocial_WithdrawInvitationError")
      )
      .selections(_ackerror1)
      .build(),
  )

  /**
   * The argument's value is the operation variable "input", resolved when the mutation executes
   * rather than here. The outcome field is non-null.
   */
  private val _acknowledgeFriend: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "ngpSocial_acknowledgeFriend",
        type = com.netflix.nfgsdk.internal.graphql.data.type.NGPSocialAcknowledgeNotificationOutcome.type.notNull()
      )
      .arguments(listOf(
        CompiledArgument.Builder(
            NgpMutationTypes.Arguments.input()
          )
          .value(com.apollographql.apollo.api.CompiledVariable("input"))
          .build()
      ))
      .selections(_ack)
      .build()
  )

  @JvmStatic
  public fun selections(): List<CompiledSelection> = _acknowledgeFriend
}
