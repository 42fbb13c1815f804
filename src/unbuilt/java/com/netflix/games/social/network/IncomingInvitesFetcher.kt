/*
 * Loads the current user's incoming friend requests through the GraphQL client. Each request node
 * becomes a SocialRelationshipRecord marked INCOMING_INVITE, with presence, timestamps and
 * evidence. The result is a NetflixResult holding either the list or an error code. One catch
 * block maps failures, reading both the exception and, when a response arrived, its first GraphQL
 * error.
 */
package com.netflix.games.social.network

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.games.NetflixResult
import com.netflix.games.social.SocialDataMapper
import com.netflix.games.social.db.SocialRelationship
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.data.IncomingFriendRequestsQuery

class IncomingInvitesFetcher(
    private val repository: GraphQLClient,
    private val userId: String
) {
    private val query = IncomingFriendRequestsQuery()

    suspend fun fetchIncomingInvites(): NetflixResult<List<SocialRelationshipRecord>> {
        // Declared outside try so the catch block can read the GraphQL errors of a response that
        // arrived but failed dataAssertNoErrors; if executeQuery itself throws, it stays null.
        var response: ApolloResponse<IncomingFriendRequestsQuery.Data>? = null
        return try {
            response = repository.executeQuery(query)
            val gameSdkData = response
                .dataAssertNoErrors()
                .gameSdk

            // A missing gameSdk, friendRequests or requests list returns code -1, while an empty
            // list yields an empty successful result.
            val friendrequests = gameSdkData?.friendRequests?.requests
                ?: return NetflixResult.withError(-1, "Empty response from server")
            val invites = mutableListOf<SocialRelationshipRecord>()
            friendrequests.map { request ->
                val node = request.node
                val presence = node.presenceFragment.presence
                val presenceStatus = SocialDataMapper.toPresenceStatus(presence?.status)

                // Null when the request has no lastModifiedAt; otherwise the value is turned into
                // text and parsed by SocialDataMapper.
                val timeMillis: Long? =
                    node.relationship.friendRequest.lastModifiedAt?.toString()?.let {
                        SocialDataMapper.parseTimestamp(it)
                    }
                val invite =
                    SocialRelationshipRecord(
                        userId = userId,
                        targetUserId = node.userFragment.id,
                        status = SocialRelationship.INCOMING_INVITE,
                        targetUserName = node.userFragment.profile?.handle?.name,
                        targetUserImageUrl = node.userFragment.avatar?.image?.url?.toString(),
                        presenceStatus = presenceStatus,
                        presenceLastExpiredAtTime = SocialDataMapper.toLastExpiredAtTime(presenceStatus, presence?.expiresAt.toString()),
                        presenceExpirationInSeconds = presence?.details?.expiration?.seconds,
                        relationshipLastModifiedAtTime = presence?.details?.expiration?.lastModifiedAt,
                        createdAt = SocialDataMapper.parseTimestamp(request.createdAt.toString()),
                        friendRequestLastModifiedAtTime = timeMillis,
                        evidence = SocialDataMapper.toSocialEvidence(node.evidence),
                        relationshipFriendRequestLastModifiedByTargetUserId = request.lastModifiedBy
                    )
                invites.add(invite)
            }
            NetflixResult.withData(invites)
        } catch (ex: ApolloException) {
            var errorCode = -1

            var errorMessage = ex.localizedMessage

            if(ex is ApolloNetworkException) {
                errorCode = -7
            }

            // A server error overrides the code taken from the exception, and its message replaces
            // the exception message. If the first error's reason is INPUT_EXCEEDED_SIZE_LIMIT the
            // code is -2001, and any other reason gives -7. A network exception with no response
            // keeps -7 and its localized message.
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
