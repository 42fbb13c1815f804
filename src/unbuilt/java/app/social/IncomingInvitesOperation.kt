/*
 * Fetches incoming invites for the current profile through the GraphQL social network, either
 * awaited or fire-and-forget. Both paths need a profile GUID from the user agent and a GraphQL
 * repository before any request runs. The companion holds a lazily built XOR table used to decode
 * strings.
 */
package app.social

import android.content.Context
import app.crypto.continuation.SocialDbManager
import app.friends.Friend
import app.social.network.GraphQLSocialNetwork
import app.social.network.SocialNetwork
import com.netflix.games.NetflixResult
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class IncomingInvitesOperation(
    val context: Context,
    val userAgent: UserAgent?,
    val socialDbManager: SocialDbManager,
    socialNetwork: GraphQLSocialNetwork
) {
    /**
     * Typed as the interface but always built from a GraphQLSocialNetwork, so the casts below
     * cannot fail.
     */
    val socialNetwork: SocialNetwork = socialNetwork

    /**
     * Gets incoming invites for the current profile on the IO dispatcher.
     */
    suspend fun getIncomingInvites(): NetflixResult<List<Friend>> {
        val profileGuid = userAgent?.getCurrentProfileGuid()
        // A null user agent also ends up here, which gives error code -3 before any network work.
        if (profileGuid == null) {
            Log.warnError(
                "OperationGetIncomingInvites",
                "Profile guid not found when attempting to get incoming invites"
            )
            return NetflixResult.withError(-3, "Profile guid not found")
        }

        // Returns the -2 error when the network has no GraphQL repository.
        return withContext(Dispatchers.IO) {
            (socialNetwork as GraphQLSocialNetwork).graphQLRepository?.let { graphApi ->
                IncomingInvitesLambda(graphApi, profileGuid).execute()
            } ?: NetflixResult.withError(-2, null)
        }
    }

    /**
     * Fetches incoming invites in the background (fire-and-forget).
     */
    fun fetchInvitesAsync() {
        // Returns silently when there is no profile GUID, so no error reaches the caller.
        val profileGuid = userAgent?.getCurrentProfileGuid() ?: return

        // A new scope that no caller owns: the job is not tied to any lifecycle and its result is
        // discarded.
        CoroutineScope(Dispatchers.IO).launch {
            (socialNetwork as GraphQLSocialNetwork).graphQLRepository?.let { graphApi ->
                IncomingInvitesJob(graphApi, profileGuid).execute()
            }
        }
    }

    companion object {

        @JvmField
        var decodeTable: CharArray? = null

        @JvmStatic
        fun decodeString(encoded: String): String {
            // The table is built once, on first use, and then reused; each entry comes from a
            // running seed reduced modulo 63, so every entry stays in 0..62.
            if (decodeTable == null) {
                val freshTable = CharArray(32767)
                decodeTable = freshTable
                var seed = 3
                for (i in freshTable.indices) {
                    seed += (seed xor i) + 63
                    seed %= 63
                    freshTable[i] = seed.toChar()
                }
            }
            val decodedChars = CharArray(encoded.length)
            val keyChars = encoded.toCharArray()
            // Each char is XORed with the table entry at its own index, so applying the function
            // twice returns the input; an input longer than 32767 chars indexes past the table and
            // throws.
            for (i in encoded.indices) {
                decodedChars[i] = (keyChars[i].code xor decodeTable!![i].code).toChar()
            }
            return String(decodedChars)
        }
    }
}
