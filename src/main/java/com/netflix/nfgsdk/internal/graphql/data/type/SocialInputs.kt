package com.netflix.nfgsdk.internal.graphql.data.type

/** input NGPFriendship_RemoveFriendInput { playerId: ID! } */
data class NGPFriendship_RemoveFriendInput(val playerId: String)

/** input NGPFriendship_AcceptInvitationInput { senderId: ID! } */
data class NgpFriendshipAcceptInvitationInput(val senderId: String)
