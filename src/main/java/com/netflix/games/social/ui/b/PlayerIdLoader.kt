/*
 * Suspends on playerIdFetcher.fetch() and returns whatever that call returns.
 */
package com.netflix.games.social.ui.b

internal suspend fun SocialUiAgentImpl.loadPlayerId() = playerIdFetcher.fetch()
