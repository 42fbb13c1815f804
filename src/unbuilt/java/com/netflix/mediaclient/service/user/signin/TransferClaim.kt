/*
 * Claims an account transfer by sending a TransferClaim GraphQL mutation for transferId and
 * turning the answer into a NetflixResult<String>. Control runs in three steps: execute the
 * mutation, check the TransferClaimHelper test switches in a fixed order, then branch on the
 * response payload's __typename. Codes used are -7 for network failures, -1 for other or empty
 * failures, -5101 for missing guest info or profile, -5102 for missing member info, and -5103 for
 * claim errors or unknown payloads. Apollo exceptions are returned without a logTransferFailure
 * call, while forced and server-reported failures are logged with transferType first.
 */
package com.netflix.mediaclient.service.user.signin

import android.content.Context
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.cl.model.game.mobile.TransferType
import com.netflix.games.NetflixResult
import com.netflix.mediaclient.service.user.transfer.TransferClaimHelper
import com.netflix.nfgsdk.internal.graphql.client.repository
import com.netflix.nfgsdk.internal.graphql.data.TransferClaimMutation
import com.netflix.nfgsdk.internal.graphql.data.type.GuestInfoMissingErrorPayload
import com.netflix.nfgsdk.internal.graphql.data.type.GuestProfileMissingErrorPayload
import com.netflix.nfgsdk.internal.graphql.data.type.MemberInfoMissingErrorPayload
import com.netflix.nfgsdk.internal.graphql.data.type.TransferClaimErrorPayload
import com.netflix.nfgsdk.internal.graphql.data.type.TransferClaimInput
import com.netflix.nfgsdk.internal.graphql.data.type.TransferClaimSuccessPayload

/**
 * Utility class for performing account transfer claim operations.
 *
 * @param context The Android context used to check test configuration overrides
 * @param repository The repository used to execute GraphQL queries and mutations
 * @param transferId The transfer ID to claim
 * @param transferType The type of transfer, reported when a claim fails
 */
class TransferClaim(
    private val context: Context,
    private val repository: repository,
    private val transferId: String,
    private val transferType: TransferType,
) {

    /**
     * Claims the account transfer on the server.
     *
     * Test configuration overrides are checked after the server call and take
     * precedence over its response. Otherwise the typed payload of the response
     * decides the result; every failure is reported before it is returned.
     *
     * @return NetflixResult holding the claimed data on success, or an error code and message
     */
    suspend fun claim(): NetflixResult<String> {
        // Only ApolloException is caught here, so any other exception thrown by the call reaches
        // the caller of claim().
        val response = try {
            val account_payload = TransferClaimMutation(TransferClaimInput(transferId))
            repository.execute(account_payload)
        } catch (e: ApolloException) {
            // Check if it's a network error
            val errorCode = if (e is ApolloNetworkException) {
                -7 // Network error
            } else {
                -1 // General failure
            }
            // For example, an ApolloNetworkException yields withError(-7, its localizedMessage).
            // This path makes no TransferClaimHelper.logTransferFailure call.
            return NetflixResult.withError(errorCode, e.localizedMessage)
        }

        try {
            // transferClaim may be null and is checked further down. An ApolloException thrown
            // while reading the data is handled by the catch at the end of the method.
            val res = response.dataAssertNoErrors.transferClaim
            // The test switches are read only after the server call has finished. A forced failure
            // therefore replaces the server's answer, even when the server reported success.
            val test_error = TransferClaimHelper.isTransferFailureForced(context)

            // The branches are tried in order and the first switch that is set wins. Both the
            // guest-info switch and the guest-data switch produce the same -5101 result.
            var mpe: NetflixResult<String>? =
                if (test_error) {
                    TransferClaimHelper.logTransferFailure(
                        transferType, -1,
                        "Transfer call failed due to test configuration"
                    )
                    NetflixResult.withError(-1, "Transfer call failed due to test configuration")

                } else if (TransferClaimHelper.isGuestInfoMissingForced(context)) {
                    TransferClaimHelper.logTransferFailure(
                        transferType, -5101,
                        "PLAYER_TRANSFER_GUEST_INFO_MISSING"
                    )
                    NetflixResult.withError(-5101, "PLAYER_TRANSFER_GUEST_INFO_MISSING")
                } else if (TransferClaimHelper.isGuestDataMissingForced(context)) {
                    TransferClaimHelper.logTransferFailure(
                        transferType, -5101,
                        "PLAYER_TRANSFER_GUEST_INFO_MISSING"
                    )
                    NetflixResult.withError(-5101, "PLAYER_TRANSFER_GUEST_INFO_MISSING")

                } else if (TransferClaimHelper.isMemberInfoMissingForced(context)) {
                    TransferClaimHelper.logTransferFailure(
                        transferType, -5102,
                        "PLAYER_TRANSFER_MEMBER_INFO_MISSING"
                    )
                    NetflixResult.withError(-5102, "PLAYER_TRANSFER_MEMBER_INFO_MISSING")

                } else if (TransferClaimHelper.isClaimErrorForced(context)) {
                    TransferClaimHelper.logTransferFailure(
                        transferType, -5103,
                        "PLAYER_TRANSFER_CLAIM_ERROR"
                    )
                    NetflixResult.withError(-5103, "PLAYER_TRANSFER_CLAIM_ERROR")

                } else {
                    null
                }

            // A non-null value means a test switch is set. That forced error is returned before
            // the response is looked at.
            mpe?.let {
                return it
            }

            // An empty transferClaim counts as a general failure, code -1.
            if (res == null) {
                return TransferClaimHelper.logTransferFailure(
                    transferType,
                    -1,
                    "Empty response from server"
                ).let {
                    NetflixResult.withError(-1, "Empty response from server")
                }
            }


            // The GraphQL __typename string is compared with each generated type's name to pick
            // the payload kind.
            return when (res.__typename) {
                TransferClaimSuccessPayload.type.name -> {
                    val successData = res.onTransferClaimSuccess
                    // If the success fragment is missing, withData receives null rather than an
                    // error.
                    NetflixResult.withData(successData?.payload)
                }
                GuestProfileMissingErrorPayload.type.name -> {
                    val errorData = res.onGuestProfileMissingError
                    // The message falls back to the code's name when the fragment or its message
                    // is null.
                    val message: String? = errorData ?.message ?: "PLAYER_TRANSFER_GUEST_INFO_MISSING"
                    TransferClaimHelper.logTransferFailure(
                        transferType,
                        -5101,
                        message
                    ).let {
                        NetflixResult.withError(-5101, message)
                    }
                }
                // This case maps to the same -5101 code and default message as a missing guest
                // profile.
                GuestInfoMissingErrorPayload.type.name -> {
                    val errorData = res.onGuestInfoMissingError
                    val message: String? = errorData ?.message ?: "PLAYER_TRANSFER_GUEST_INFO_MISSING"
                    TransferClaimHelper.logTransferFailure(
                        transferType,
                        -5101,
                        message
                    ).let {
                        NetflixResult.withError(-5101, message)
                    }
                }
                MemberInfoMissingErrorPayload.type.name -> {
                    val errorData = res.onMemberInfoMissingError
                    // Same message fallback as above, reported as -5102.
                    val message: String? = errorData ?.message ?:"PLAYER_TRANSFER_MEMBER_INFO_MISSING"
                    TransferClaimHelper.logTransferFailure(
                        transferType,
                        -5102,
                        message
                    ).let {
                        NetflixResult.withError(-5102, message)
                    }
                }
                TransferClaimErrorPayload.type.name -> {
                    val errorData = res.onTransferClaimError
                    // Same message fallback as above, reported as -5103.
                    val message: String? = errorData ?.message ?:"PLAYER_TRANSFER_CLAIM_ERROR"
                    TransferClaimHelper.logTransferFailure(
                        transferType,
                        -5103,
                        message
                    ).let {
                        NetflixResult.withError(-5103, message)
                    }
                }
                else -> {
                    // A __typename that matches none of the known payloads is treated as a claim
                    // error (-5103) with a fixed message.
                    TransferClaimHelper.logTransferFailure(
                        transferType,
                        -5103,
                        "unknown error response from server"
                    ).let {
                        NetflixResult.withError(-5103, "unknown error response from server")
                    }
                }
            }
        } catch (e: ApolloException) {
            // This uses the same -7 and -1 mapping as the execute step. Non-Apollo exceptions from
            // the parsing block are not caught here.
            val errorCode = if (e is ApolloNetworkException) {
                -7 // Network error
            } else {
                -1 // General failure
            }
            return NetflixResult.withError(errorCode, e.localizedMessage)
        }
    }
}
