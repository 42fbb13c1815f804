/*
 * Starts an agent refresh tagged "profileChange" and defines the log tag shared across these
 * files.
 */
package com.netflix.games.social.ui.agent

import com.netflix.games.social.ui.b.SocialUiAgentImpl

internal suspend fun SocialUiAgentImpl.checkProfileChange() {
    refresh("profileChange")
}

internal const val LOG_TAG = "nf_socialUiAgentImpl"
