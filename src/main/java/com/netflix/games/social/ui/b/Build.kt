/*
 * Launches the given suspending block in agentScope with databaseManager and entry as its
 * arguments, returning the Job without waiting for it.
 */
package com.netflix.games.social.ui.b

import com.netflix.games.social.db.SocialDatabaseManager
import com.netflix.games.social.db.SocialPlayerEntry
import kotlinx.coroutines.launch

internal fun SocialUiAgentImpl.build(
    block: suspend (SocialDatabaseManager, SocialPlayerEntry) -> Unit,
    entry: SocialPlayerEntry
) = agentScope.launch {
    block(databaseManager, entry)
}
