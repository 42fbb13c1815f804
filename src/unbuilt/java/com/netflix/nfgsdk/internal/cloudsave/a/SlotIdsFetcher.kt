/*
 * Runs the slot-ids query through the user agent and turns its data into a SlotIdsResponse.
 */
package com.netflix.nfgsdk.internal.cloudsave.a

import com.netflix.android.api.cloudsave.CloudSaveStatus
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.data.SlotIdsQuery

class SlotIdsFetcher(private val userAgent: UserAgent) {
    suspend fun fetchSlotIds(): SlotIdsResponse {
        val query = SlotIdsQuery()
        // If the data or the list is null at any step, the result is ERROR_NETWORK with an empty
        // list; otherwise the status is OK.
        return (userAgent.ParseError().NoConnectionError(query).data as SlotIdsQuery.AuthFailureError?)?.NoConnectionError()
            ?.map { slot -> slot.AuthFailureError() }
            ?.let { ids ->
                SlotIdsResponse(CloudSaveStatus.OK, ids)
            }
                ?: SlotIdsResponse(CloudSaveStatus.ERROR_NETWORK, listOf())
    }
}
