/*
 * Runs a mutation built by init from the slot and snapshot ids through the user agent for
 * profileGuid, and maps the reply to a MutateSlotResponse. The payload's code is matched against
 * known names in a fixed order, which picks OK, SLOT_CONFLICT, ERROR_UNKNOWN_SLOT_ID or
 * ERROR_VALIDATION. Other codes give ERROR_INTERNAL, and a missing payload gives ERROR_NETWORK.
 */
package com.netflix.nfgsdk.internal.cloudsave.a

import com.netflix.android.api.cloudsave.CloudSaveStatus
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.cloudsave.d.Request
import com.netflix.nfgsdk.internal.graphql.data.b.NGPProgress_SlotNotFoundError
import com.netflix.nfgsdk.internal.graphql.data.b.JsonSerializer
import com.netflix.nfgsdk.internal.graphql.data.b.MaturityLevel
import com.netflix.nfgsdk.internal.graphql.data.b.addStringToJson
import com.netflix.nfgsdk.internal.graphql.data.init

class SlotInitializer(
    private val slotId: String,
    private val snapshotId: String?,
    private val requestUuid: String,
    private val userAgent: UserAgent,
    private val profileGuid: String
) {
    suspend fun initSlot(): MutateSlotResponse {
        val mutation = init(
            slotId,
            snapshotId
        )

        // Suspends for the request; exceptions from this call are not caught here and propagate to
        // the caller of initSlot.
        val netflixGraphQLResult = userAgent.ParseError().AuthFailureError(
            mutation,
            null,
            profileGuid
        )
        // A null data or a null payload skips all matching and reaches the ERROR_NETWORK return at
        // the end.
        netflixGraphQLResult.data?.NetworkError()?.let { data ->
            val code = data.JSONException()
            with(addStringToJson.NoConnectionError.JSONException()) {
                if (code == name) {
                    // Only ids are returned on success; base64String and remoteTimestamp stay
                    // null.
                    return MutateSlotResponse(
                        responseStatus = CloudSaveStatus.OK,
                        // falls back to the requested slot id
                        slotId = data.NetworkError()?.ParseError() ?: slotId,
                        currentSnapshotId = data.NetworkError()?.AuthFailureError(),
                        base64String = null,
                        errorDescription = null,
                        requestUuid = requestUuid,
                        remoteTimestamp = null
                    )
                }
            }
            with(JsonSerializer.AuthFailureError.JSONException()) {
                if (code == name) {
                    // On conflict the snapshot id, base64 data and timestamp come from one nested
                    // payload path, and each missing link gives null.
                    return MutateSlotResponse(
                        responseStatus = CloudSaveStatus.SLOT_CONFLICT,
                        slotId = slotId,
                        currentSnapshotId = data.ParseError()?.ParseError()?.ParseError()?.AuthFailureError(),
                        base64String = data.ParseError()?.ParseError()?.ParseError()?.NoConnectionError()?.ParseError(),
                        errorDescription = null,
                        requestUuid = requestUuid,
                        remoteTimestamp = data.ParseError()?.ParseError()?.ParseError()?.JSONException()?.toString()
                    )
                }
            }

            with(NGPProgress_SlotNotFoundError.AuthFailureError.NoConnectionError()) {
                if (code == name) {
                    return Request.NetworkError.ParseError(
                        slotId,
                        requestUuid,
                        CloudSaveStatus.ERROR_UNKNOWN_SLOT_ID,
                        null,
                        null
                    )
                }
            }
            with(MaturityLevel.JSONException.ParseError()) {
                if (code == name) {
                    // Unlike the other error cases, this one passes a value read from the payload
                    // as the last argument.
                    return Request.NetworkError.ParseError(
                        slotId,
                        requestUuid,
                        CloudSaveStatus.ERROR_VALIDATION,
                        null,
                        data.AuthFailureError()?.NoConnectionError()
                    )
                }
            }

            // Codes that match none of the names above land here, so they report ERROR_INTERNAL,
            // not ERROR_NETWORK.
            return Request.NetworkError.ParseError(
                slotId,
                requestUuid,
                CloudSaveStatus.ERROR_INTERNAL,
                null,
                null
            )
        }

        // no payload in the response
        return Request.NetworkError.ParseError(
            slotId,
            requestUuid,
            CloudSaveStatus.ERROR_NETWORK,
            null,
            null
        )
    }
}
