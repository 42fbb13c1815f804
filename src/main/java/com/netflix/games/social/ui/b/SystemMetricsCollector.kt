/*
 * Suspends the caller until databaseManager.awaitUntilAvailable() returns; nothing else happens
 * here.
 */
package com.netflix.games.social.ui.b

internal suspend fun SocialUiAgentImpl.awaitDatabaseManager() {
    databaseManager.awaitUntilAvailable()
}
