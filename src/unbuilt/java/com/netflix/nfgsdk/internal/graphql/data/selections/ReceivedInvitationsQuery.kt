/*
 * Describes ngpCurrentPlayer and, inside an NGPCurrentPlayer fragment, the player id and the list
 * of received friendship invitations, each with createdAt, an optional readAt and the sender. The
 * sender is read through four NGPPlayer fragments whose fields all come from FragmentDefs, so what
 * is read about a sender is changed in those shared definitions, not here. The lists run from the
 * innermost sender selections outward, since each later list reads the earlier ones during object
 * initialization. selections() returns the root.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.fragment.FragmentDefs
import com.netflix.nfgsdk.internal.graphql.data.type.DateTimeScalars
import com.netflix.nfgsdk.internal.graphql.data.type.FriendshipTypes
import com.netflix.nfgsdk.internal.graphql.data.type.IdScalars
import com.netflix.nfgsdk.internal.graphql.data.type.NgpTypes
import com.netflix.nfgsdk.internal.graphql.data.type.ObjectTypes
import com.netflix.nfgsdk.internal.graphql.data.type.Scalars

/**
 * Compiled selections reading the friendship invitations received by the current player.
 */
object ReceivedInvitationsQuery {
  /**
   * All four fragments share the NGPPlayer condition, so for a matching sender their fields apply
   * together on one object; if __typename names any other type, none of them apply.
   */
  private val playerSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = Scalars.StringScalar.type().notNull()
      )
      .build(),
      CompiledFragment.Builder(
        typeCondition = "NGPPlayer",
        possibleTypes = listOf("NGPPlayer")
      )
      .selections(FragmentDefs.PlayerFields.selections())
      .build(),
      CompiledFragment.Builder(
        typeCondition = "NGPPlayer",
        possibleTypes = listOf("NGPPlayer")
      )
      .selections(FragmentDefs.PlayerInfo.selections())
      .build(),
      CompiledFragment.Builder(
        typeCondition = "NGPPlayer",
        possibleTypes = listOf("NGPPlayer")
      )
      .selections(FragmentDefs.PlayerDetails.selections())
      .build(),
      CompiledFragment.Builder(
        typeCondition = "NGPPlayer",
        possibleTypes = listOf("NGPPlayer")
      )
      .selections(FragmentDefs.PlayerMetrics.selections())
      .build()
  )

  /**
   * readAt is the only field here without notNull, so an invitation may come back with no read
   * time, while createdAt and sender are typed as always present.
   */
  private val messageSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "createdAt",
        type = DateTimeScalars.DateTime.type().notNull()
      )
      .build(),
      CompiledField.Builder(
        name = "readAt",
        type = DateTimeScalars.DateTime.type()
      )
      .build(),
      CompiledField.Builder(
        name = "sender",
        type = ObjectTypes.User.type().notNull()
      )
      .selections(playerSelections)
      .build()
  )

  /**
   * notNull wraps both the element type and the list, so the response holds a list that is never
   * null and has no null entries, though it may be empty.
   */
  private val friendSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "id",
        type = IdScalars.Id.type().notNull()
      )
      .build(),
      CompiledField.Builder(
        name = "friendshipReceivedInvitations",
        type = FriendshipTypes.Invitation.type().notNull().list().notNull()
      )
      .selections(messageSelections)
      .build()
  )

  private val currentPlayerFragment: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = Scalars.StringScalar.type().notNull()
      )
      .build(),
      CompiledFragment.Builder(
        typeCondition = "NGPCurrentPlayer",
        possibleTypes = listOf("NGPCurrentPlayer")
      )
      .selections(friendSelections)
      .build()
  )

  private val ngpCurrentPlayerSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "ngpCurrentPlayer",
        type = NgpTypes.CurrentPlayer.type()
      )
      .selections(currentPlayerFragment)
      .build()
  )

  @JvmStatic
  fun selections(): List<CompiledSelection> = ngpCurrentPlayerSelections
}
