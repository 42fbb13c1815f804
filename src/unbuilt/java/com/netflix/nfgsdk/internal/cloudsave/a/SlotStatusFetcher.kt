/*
 * Runs the slot-status query for one slot id and maps the server's answer onto a
 * SlotStatusResponse. A missing result gives ERROR_NETWORK. Otherwise the result's type name picks
 * OK with the slot's fields, ERROR_UNKNOWN_SLOT_ID, ERROR_VALIDATION or ERROR_INTERNAL.
 */
package com.netflix.nfgsdk.internal.cloudsave.a

import com.netflix.android.api.cloudsave.CloudSaveStatus
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.cloudsave.d.Request
import com.netflix.nfgsdk.internal.graphql.data.SlotStatusQuery
import com.netflix.nfgsdk.internal.graphql.data.b.NGPProgress_Slot
import com.netflix.nfgsdk.internal.graphql.data.b.NGPProgress_SlotNotFoundError
import com.netflix.nfgsdk.internal.graphql.data.b.MaturityLevel

class SlotStatusFetcher(private val slotId: String, private val userAgent: UserAgent) {
    suspend fun fetchStatus(): SlotStatusResponse {
        val query = SlotStatusQuery(slotId)
        // A null data object or a null result returns early, so the when below never sees null.
        val queryResponse = (userAgent.ParseError().NoConnectionError(query).data as SlotStatusQuery.NetworkError?)?.AuthFailureError()
            ?: return Request.NetworkError.ParseError(slotId, "", CloudSaveStatus.ERROR_NETWORK, null, null)
        // The result type name reported by the server selects the status
        return when (queryResponse.AuthFailureError()) {
            // Each slot field is read through a null-safe chain, so a missing part gives null
            // instead of throwing; the last field is stored as its string form.
            NGPProgress_Slot.NoConnectionError.JSONException().name -> SlotStatusResponse(CloudSaveStatus.OK,
                    slotId,
                    queryResponse.NetworkError()?.AuthFailureError()
                        ?.NoConnectionError()?.AuthFailureError(),
                    queryResponse.NetworkError()?.AuthFailureError()
                        ?.NoConnectionError()?.NoConnectionError()?.ParseError(),
                    null,
                    "",
                    queryResponse.NetworkError()?.AuthFailureError()
                        ?.NoConnectionError()?.JSONException()?.toString())
            NGPProgress_SlotNotFoundError.AuthFailureError.NoConnectionError().name -> Request.NetworkError.ParseError(slotId, "", CloudSaveStatus.ERROR_UNKNOWN_SLOT_ID, null, null)
            // Only the validation case passes detail taken from the response into the returned
            // status.
            MaturityLevel.JSONException.ParseError().name -> Request.NetworkError.ParseError(slotId, "", CloudSaveStatus.ERROR_VALIDATION, null, queryResponse.JSONException()?.NetworkError())
            else -> Request.NetworkError.ParseError(slotId, "", CloudSaveStatus.ERROR_INTERNAL, null, null)
        }
    }
}
