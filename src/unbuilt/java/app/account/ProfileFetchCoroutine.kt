/*
 * Fetches the profile summary through StatusQuery, caches it on the session and returns it. On any
 * failure it logs and returns null.
 */
package app.account

import com.netflix.mediaclient.Log
import graphql.ProfileSummary
import queries.StatusQuery

internal suspend fun fetchProfile(
        owner: AccountSession
): ProfileSummary? {

    return try {
        Log.debug( StringDecoder.decode("") ,  StringDecoder.decode("") )

        val fetcher = StatusQuery(owner.graphQLRepository)
        val response = fetcher.fetch()

        val profile = response?.profile()

        // A null profile also clears the cached summary, whereas a thrown error leaves it
        // unchanged.
        owner.profileSummary = profile

        profile

    } catch (error: Throwable) {

        Log.errorFormat( StringDecoder.decode("") ,  StringDecoder.decode("") ,  arrayOf(error))
        null
    }
}
