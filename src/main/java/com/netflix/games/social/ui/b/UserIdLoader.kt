/*
 * Returns fetchUserId() called with no argument, suspending while it runs.
 */
package com.netflix.games.social.ui.b

internal suspend fun SocialUiAgentImpl.loadUserId() = fetchUserId()
