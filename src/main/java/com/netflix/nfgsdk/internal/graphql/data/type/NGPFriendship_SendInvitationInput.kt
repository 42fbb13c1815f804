/*
 * GraphQL input with one required receiverId; equality and hashing come from the data class.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

data class NGPFriendship_SendInvitationInput(val receiverId: String) {
    override fun toString(): String {
        return "NGPFriendship_SendInvitationInput(receiverId=$receiverId)"
    }
}
