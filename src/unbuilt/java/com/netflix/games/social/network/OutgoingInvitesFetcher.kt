/*
 * Loads the current user's outgoing friend requests through the GraphQL client. Each request node
 * becomes a SocialRelationshipRecord marked OUTGOING_INVITE, keeping only the target's id, handle
 * name and avatar URL. Errors follow the same mapping as the incoming fetcher: -1 for an empty
 * payload or a generic Apollo failure, and -7 for network failures. When a response was received,
 * the server's error reason takes priority.
 */
package com.netflix.games.social.network

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.games.NetflixResult
import com.netflix.games.social.db.SocialRelationship
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.data.OutgoingFriendRequestsQuery

class OutgoingInvitesFetcher(
    private val repository: GraphQLClient,
    private val userId: String
) {
    private val query = OutgoingFriendRequestsQuery()

    suspend fun fetchOutgoingInvites(): NetflixResult<List<SocialRelationshipRecord>> {
        // Kept outside try so the catch block can read the errors of a response whose
        // dataAssertNoErrors check threw.
        var response: ApolloResponse<OutgoingFriendRequestsQuery.Data>? = null
        return try {
            response = repository.executeQuery(query)
            val gameSdkData = response
                .dataAssertNoErrors()
                .gameSdk

            val friendrequests = gameSdkData?.friendRequests?.requests
                ?: return NetflixResult.withError(-1, "Empty response from server")
            val invites = mutableListOf<SocialRelationshipRecord>()
            // Each request is appended in the order the server returned it; a missing profile
            // handle or avatar leaves that field null in the record.
            friendrequests.map {
                gameSdkItem ->
                gameSdkItem.node.let {
                    val invite =
                        SocialRelationshipRecord(
                            userId = userId,
                            targetUserId = it.userFragment.id,
                            status = SocialRelationship.OUTGOING_INVITE,
                            targetUserName = it.userFragment.profile?.handle?.name,
                            targetUserImageUrl = it.userFragment.avatar?.image?.url?.toString()
                        )
                    invites.add(invite)
                }
            }
            NetflixResult.withData(invites)
        } catch (ex: ApolloException) {
            var errorCode = -1

            var errorMessage = ex.localizedMessage

            if(ex is ApolloNetworkException) {
                errorCode = -7
            }

            // When the response carries errors, INPUT_EXCEEDED_SIZE_LIMIT as the first error's
            // reason gives -2001 and any other reason gives -7. In both cases that error's message
            // is reported instead of the exception's.
            val errors = response?.errors
            if(errors?.isNotEmpty() == true) {
                if(errors[0].extensions?.get("reason") == "INPUT_EXCEEDED_SIZE_LIMIT") {
                    errorCode = -2001
                } else {
                    errorCode = -7
                }
                errorMessage = errors[0].message.toString()
            }
            NetflixResult.withError(errorCode, errorMessage)
        }
    }

    companion object
}
