/*
 * Keeps the social agent in step with user account events: a real profile change launches a web
 * view check and a refresh, then updates the profile state, while logout resets that state.
 */
package com.netflix.games.social.ui.agent

import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserAgentListenerAdapter
import kotlinx.coroutines.launch

class UserAgentEventListener internal constructor(
    private val viewInterface: SocialUiAgentImpl
) : UserAgentListenerAdapter() {
    override fun onProfileChange(changed: Boolean) {
        if (changed) {
            // Web view work runs on the agent's UI context.
            viewInterface.launch(viewInterface.uiContext) {
                viewInterface.checkInnerWebview()
            }
            viewInterface.launch {
                viewInterface.checkProfileChange()
            }
            // Runs at once, without waiting for either launched coroutine to finish.
            viewInterface.profileState.update(viewInterface.currentProfile)
        }
    }

    override fun onLogout(reason: UserAgent.LogoutReason?) {
        viewInterface.profileState.reset()
    }

    override fun onLogin() {
        // ignore
    }
}
