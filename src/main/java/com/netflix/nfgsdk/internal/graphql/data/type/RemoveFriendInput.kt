/*
 * Carries one required player id as input for removing a friend.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

data class RemoveFriendInput(
    val playerId: String
) {
	override fun toString(): String = "NGPFriendship_RemoveFriendInput(playerId=$playerId)"
}
