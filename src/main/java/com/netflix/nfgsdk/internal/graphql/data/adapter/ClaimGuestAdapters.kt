/*
 * Maps the claim-guest response to and from its Data class with two Fields adapters: an inner one
 * for the nullable object under ngpplayer_claimGuest and an outer one for the root. The inner one
 * reads just __typename and message and then fills at most one branch. Writing flattens whichever
 * branch is set back into one message field.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.ClaimGuestMutation

/**
 * Response adapter of ClaimGuestMutation: ngpplayer_claimGuest is one nullable object, __typename
 * and the message of the branch the type names.
 */
object ClaimGuestAdapters {
  private val claimGuest: Adapter<ClaimGuestMutation.ClaimGuest?> = Fields<ClaimGuestMutation.ClaimGuest>(
    listOf("__typename" to StringAdapter, "message" to NullableStringAdapter),
    {
      // Writing takes the message of the first branch that is set; with none set, message is
      // written as null.
      listOf(it.__typename, it.onNGPPlayer_ClaimGuestSuccess?.message ?: it.onNGPPlayer_GuestPlayerNotFound?.message
        ?: it.onNGPPlayer_GuestPlayerIsRegisteredMember?.message ?: it.onNGPPlayer_CurrentPlayerIsAGuestError?.message
        ?: it.onNGPPlayer_ClaimGuestError?.message)
    },
  ) {
    // Values.required throws IllegalStateException when __typename is absent or null.
    val typename: String = it.required(0)
    val message: String? = it[1]
    // A branch is built only when typename matches and a message was read. For example,
    // NGPPlayer_GuestPlayerNotFound with a null message keeps the typename but leaves every branch
    // null.
    fun <T> on(type: String, build: (String) -> T): T? = if (typename == type && message != null) build(message) else null
    ClaimGuestMutation.ClaimGuest(
      __typename = typename,
      onNGPPlayer_ClaimGuestSuccess = on("NGPPlayer_ClaimGuestSuccess", ClaimGuestMutation::ClaimGuestSuccess),
      onNGPPlayer_GuestPlayerNotFound = on("NGPPlayer_GuestPlayerNotFound", ClaimGuestMutation::GuestPlayerNotFound),
      onNGPPlayer_GuestPlayerIsRegisteredMember = on("NGPPlayer_GuestPlayerIsRegisteredMember", ClaimGuestMutation::GuestPlayerIsRegisteredMember),
      onNGPPlayer_CurrentPlayerIsAGuestError = on("NGPPlayer_CurrentPlayerIsAGuestError", ClaimGuestMutation::CurrentPlayerIsAGuestError),
      onNGPPlayer_ClaimGuestError = on("NGPPlayer_ClaimGuestError", ClaimGuestMutation::ClaimGuestError),
    )
  }.obj().nullable()

  /**
   * Declared after claimGuest, which it uses while initializing, because object properties
   * initialize top to bottom.
   */
  val DataAdapter: Adapter<ClaimGuestMutation.Data> = Fields<ClaimGuestMutation.Data>(
    listOf("ngpplayer_claimGuest" to claimGuest), { listOf(it.ngpplayerClaimGuest) },
  ) { ClaimGuestMutation.Data(it[0]) }
}
