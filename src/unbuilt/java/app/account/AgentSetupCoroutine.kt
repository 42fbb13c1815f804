/*
 * First runs a local-origin account sync on the session's dispatcher, then looks up the user agent
 * in the registry. It attaches one listener and finally loads and applies the session status. The
 * withContext call suspends until the sync finishes, so the lookup always follows it.
 */
package app.account

import app.agent.AgentManager
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.Agent
import com.netflix.mediaclient.service.user.UserAgent
import kotlinx.coroutines.withContext

internal suspend fun setupAgent(
    owner: AccountSession
) {
    withContext(owner.dispatcher) {
        syncAccount(Origin.LocalOrigin, owner)
    }

    val store = owner.agentRegistry()
    // The registry must be an AgentManager and the entry a UserAgent, or the casts throw.
    val agent = (store as AgentManager).agentsByName[StringDecoder.decode("")] as Agent?

    owner.userAgent = agent as UserAgent

    val user_agent = owner.userAgent

    // A non-null listener means one is already registered, so no second one is added.
    if (owner.userAgentListener != null) {
        Log.debug(StringDecoder.decode(""), StringDecoder.decode(""))
    } else {
        val status_line = StringDecoder.decode("") + user_agent.isUserLoggedIn()
        Log.debug(StringDecoder.decode(""), status_line)

        val listener = AgentListener(owner)
        owner.userAgentListener = listener
        user_agent.addListener(listener)
    }

    val status = AccountSession.loadStatus(owner)
    owner.updateStatus(status)
}
