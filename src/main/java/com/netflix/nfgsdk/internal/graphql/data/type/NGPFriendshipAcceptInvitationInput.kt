/*
 * Input naming one senderId; toString prints the schema name NGPFriendship_AcceptInvitationInput.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

data class NGPFriendshipAcceptInvitationInput(
  val senderId: String
) {
  override fun toString(): String = "NGPFriendship_AcceptInvitationInput(senderId=$senderId)"
}
