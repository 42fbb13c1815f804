/*
 * Carries one required player id as the input for adding a player block.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

data class AddPlayerBlockInput(
    val playerId: String
) {
	override fun toString(): String = "NGPPlayerPrivacy_AddPlayerBlockInput(playerId=$playerId)"
}
