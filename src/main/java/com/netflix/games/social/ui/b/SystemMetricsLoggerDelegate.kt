/*
 * Delegates entirely to awaitDatabaseManager(), so it returns once
 * databaseManager.awaitUntilAvailable() has returned.
 */
package com.netflix.games.social.ui.b

internal suspend fun SocialUiAgentImpl.startMetricsLogger() {
    awaitDatabaseManager()
}
