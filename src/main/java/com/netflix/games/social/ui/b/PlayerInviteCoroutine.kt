/*
 * Wraps one suspending call that hands the given player invite to the database manager to accept
 * it.
 */
package com.netflix.games.social.ui.b

import com.netflix.games.social.db.SocialDatabaseManager
import com.netflix.games.social.db.SocialPlayerEntry

internal class PlayerInviteCoroutine {
    suspend operator fun invoke(dbManager: SocialDatabaseManager, playerInvite: SocialPlayerEntry) {
        dbManager.acceptIncomingInvite(playerInvite)
    }
}
