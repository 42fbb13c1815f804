/*
 * Hands the player entry to the database manager's unblockPlayer call, the database step of
 * unblocking.
 */
package com.netflix.games.social.ui.agent

import com.netflix.games.social.db.SocialDatabaseManager
import com.netflix.games.social.db.SocialPlayerEntry

internal suspend fun unblockPlayerInDatabase(database: SocialDatabaseManager, player: SocialPlayerEntry) {
    database.unblockPlayer(player)
}
