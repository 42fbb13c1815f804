/*
 * Loads a social list for an NGP token through the GraphQL repository, caches any returned list as
 * connected, and returns the result through InvitesFetchCompanion.unwrap.
 */
package app.social

import app.crypto.continuation.SocialConnectionState
import app.friends.Friend
import app.social.network.GraphQLSocialNetwork
import app.social.network.SocialListRequest
import com.netflix.games.NetflixResult

internal suspend fun fetchInvites(
    op: FriendsOperation,
    ngpToken: String
): NetflixResult<List<Friend>> {
    val network = op.socialNetwork as GraphQLSocialNetwork

    val gamerServiceGraphApi = network.graphQLRepository
    // A missing repository gives error code -2, and nothing is saved.
    val result: NetflixResult<List<Friend>> = if (gamerServiceGraphApi == null) {
        NetflixResult.withError(-2, null)
    } else {
        SocialListRequest(gamerServiceGraphApi, ngpToken, op.queryParameter).execute()
    }

    // Saves only when the result carries data, keyed by the NGP token.
    result.data?.let { list ->
        op.socialDbManager.save(ngpToken, list, SocialConnectionState.CONNECTED)
    }

    return InvitesFetchCompanion.unwrap(result)
}
