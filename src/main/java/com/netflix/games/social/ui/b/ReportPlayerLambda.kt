/*
 * Suspending database manager extension that hands a player entry straight to reportPlayer.
 */
package com.netflix.games.social.ui.b

import com.netflix.games.social.db.SocialDatabaseManager
import com.netflix.games.social.db.SocialPlayerEntry

internal suspend fun SocialDatabaseManager.reportPlayerEntry(entry: SocialPlayerEntry) {
    reportPlayer(entry)
}
