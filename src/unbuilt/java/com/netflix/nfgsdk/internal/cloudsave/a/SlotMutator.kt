/*
 * Sends a mutation built by addContext that carries base64String for the slot, runs it through the
 * user agent for profileGuid, and maps the reply to a MutateSlotResponse. The payload's code is
 * matched in turn against names for success, conflict, an internal error, slot limit, size limit
 * and validation. Unmatched codes give ERROR_INTERNAL, and a missing payload gives ERROR_NETWORK.
 * The conflict and validation names are the same constants SlotInitializer checks, but their
 * payload fields are read along different paths.
 */
package com.netflix.nfgsdk.internal.cloudsave.a

import com.netflix.android.api.cloudsave.CloudSaveStatus
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.cloudsave.d.Request
import com.netflix.nfgsdk.internal.graphql.data.addContext
import com.netflix.nfgsdk.internal.graphql.data.b.NGPProgress_SlotLimitExceededError
import com.netflix.nfgsdk.internal.graphql.data.b.JsonSerializer
import com.netflix.nfgsdk.internal.graphql.data.b.LoggingSchema
import com.netflix.nfgsdk.internal.graphql.data.b.MaturityLevel
import com.netflix.nfgsdk.internal.graphql.data.b.ProfileSettings
import com.netflix.nfgsdk.internal.graphql.data.b.addJsonSerializerToJson

class SlotMutator(
    private val slotId: String,
    private val snapshotId: String?,
    private val base64String: String,
    private val requestUuid: String,
    private val userAgent: UserAgent,
    private val profileGuid: String,
) {
    suspend fun mutateSlot(): MutateSlotResponse {
        // The fourth argument is computed from the same base64String, so it derives from the
        // payload being sent.
        val netflixGraphQLMutation = addContext(
            slotId,
            snapshotId,
            base64String,
            Request.NetworkError.ParseError(base64String)
        )

        // Suspends for the request; any exception it throws is not caught here and reaches the
        // caller of mutateSlot.
        val netflixGraphQLResult = userAgent.ParseError().AuthFailureError(
            netflixGraphQLMutation,
            null,
            profileGuid
        )
        // If data or the payload is null, no code is checked and the ERROR_NETWORK return at the
        // end is used.
        netflixGraphQLResult.data?.ParseError()?.let { data ->
            val code = data.NoConnectionError()
            with(addJsonSerializerToJson.NetworkError.NetworkError()) {
                if (code == name) {
                    // The new snapshot id and the timestamp share one nested path, and a missing
                    // link at any step gives null.
                    val newSnapshotId = data.JSONException()
                        ?.AuthFailureError()
                        ?.ParseError()
                        ?.JSONException()
                        ?.NetworkError()
                    // A safe-call toString() on the nullable chain keeps a missing link as a null
                    // value, not the text "null".
                    val remoteTimestamp = data.JSONException()
                        ?.AuthFailureError()
                        ?.ParseError()
                        ?.JSONException()
                        ?.ParseError()
                        ?.toString()
                    // The OK response echoes the base64String that was sent; it is not read back
                    // from the reply.
                    return MutateSlotResponse(
                        responseStatus = CloudSaveStatus.OK,
                        currentSnapshotId = newSnapshotId,
                        base64String = base64String,
                        errorDescription = null,
                        slotId = slotId,
                        requestUuid = requestUuid,
                        remoteTimestamp = remoteTimestamp
                    )
                }
            }

            // On conflict all three values come from the reply under
            // data.AuthFailureError()?.JSONException()?.AuthFailureError(), so the caller gets the
            // reply's data instead of what it sent.
            with(JsonSerializer.AuthFailureError.JSONException()) {
                if (code == name) {
                    val remoteSnapshotId = data.AuthFailureError()
                        ?.JSONException()
                        ?.AuthFailureError()
                        ?.AuthFailureError()
                    val remoteBase64String = data.AuthFailureError()
                        ?.JSONException()
                        ?.AuthFailureError()
                        ?.NoConnectionError()
                        ?.ParseError()
                    val remoteTimestamp = data.AuthFailureError()
                        ?.JSONException()
                        ?.AuthFailureError()
                        ?.JSONException()
                        ?.toString()
                    return MutateSlotResponse(
                        responseStatus = CloudSaveStatus.SLOT_CONFLICT,
                        currentSnapshotId = remoteSnapshotId,
                        base64String = remoteBase64String,
                        errorDescription = null,
                        slotId = slotId,
                        requestUuid = requestUuid,
                        remoteTimestamp = remoteTimestamp
                    )
                }
            }

            // This code is matched explicitly but reports the same ERROR_INTERNAL as the fallback
            // below.
            with(ProfileSettings.AuthFailureError.JSONException()) {
                if (code == name) {
                    return Request.NetworkError.ParseError(
                        slotId,
                        requestUuid,
                        CloudSaveStatus.ERROR_INTERNAL,
                        null,
                        null
                    )
                }
            }

            // The slot-limit and size-limit codes carry no extra fields, so the fourth and fifth
            // arguments stay null.
            with(NGPProgress_SlotLimitExceededError.JSONException.ParseError()) {
                if (code == name) {
                    return Request.NetworkError.ParseError(
                        slotId,
                        requestUuid,
                        CloudSaveStatus.ERROR_SLOT_LIMIT_EXCEEDED,
                        null,
                        null
                    )
                }
            }
            with(LoggingSchema.JSONException.NetworkError()) {
                if (code == name) {
                    return Request.NetworkError.ParseError(
                        slotId,
                        requestUuid,
                        CloudSaveStatus.ERROR_SIZE_LIMIT_EXCEEDED,
                        null,
                        null
                    )
                }
            }

            // Validation passes data.ParseError()?.JSONException() as the last argument, a
            // different path from SlotInitializer's validation branch.
            with(MaturityLevel.JSONException.ParseError()) {
                if (code == name) {
                    return Request.NetworkError.ParseError(
                        slotId,
                        requestUuid,
                        CloudSaveStatus.ERROR_VALIDATION,
                        null,
                        data.ParseError()?.JSONException()
                    )
                }
            }

            // Any unmatched code ends here with ERROR_INTERNAL, never ERROR_NETWORK.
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
