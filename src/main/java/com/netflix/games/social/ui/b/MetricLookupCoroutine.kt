/*
 * Wraps one suspending call that rejects the given player invite through the database manager and
 * returns nothing.
 */
package com.netflix.games.social.ui.b

import com.netflix.games.social.db.SocialDatabaseManager
import com.netflix.games.social.db.SocialPlayerEntry

internal class MetricLookupCoroutine {
    suspend operator fun invoke(dbManager: SocialDatabaseManager, playerInvite: SocialPlayerEntry) {
        dbManager.rejectPlayerInvite(playerInvite)
    }
}
