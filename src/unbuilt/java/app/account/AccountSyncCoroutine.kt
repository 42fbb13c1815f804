/*
 * Syncs the account by running AccountSyncQuery with the session's input and writing the response
 * into the account store. It then saves preferences and reports the origin through onSynced. Any
 * exception is logged, not rethrown.
 */
package app.account

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.util.PreferenceStore
import queries.AccountSyncQuery

internal suspend fun syncAccount(
        origin : Origin,
        owner : AccountSession
){
    try {
        Log.debug(StringDecoder.decode(""), StringDecoder.decode("") + origin.source)

        val fetcher = AccountSyncQuery(owner.syncInput(), owner.graphQLRepository)
        val response = fetcher.fetch()

        // The store is updated before saving and notifying, so onSynced runs after the new data is
        // in place.
        owner.accountStore.value.update(response)

        PreferenceStore.save(owner.preferences)

        owner.onSynced(origin)

        // The flag is read, but nothing depends on the result.
        owner.accountStore.value.current().isEnabled() == true
    } catch (e: Exception) {
        AccountStore.logger.error(StringDecoder.decode(""), e)
    }
}
