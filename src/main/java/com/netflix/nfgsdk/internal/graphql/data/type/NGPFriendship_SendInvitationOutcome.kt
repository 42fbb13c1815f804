/*
 * Defines the NGPFriendship_SendInvitationOutcome union over eight member types, reading each
 * one's type property once when this companion initializes.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

class NGPFriendship_SendInvitationOutcome() {
    companion object {
        val type: UnionType = UnionType("NGPFriendship_SendInvitationOutcome", AccessResponse.type, AddNetflixSlotSuccess.type, RemoveNetflixSlotSuccess.type, ProcessBatchingSuccess.type, AcquisitionPlanEntityConnection.type, GetExchangeRateSuccess.type, GetWalletSuccess.type, PinotAccount.type)
    }
}
