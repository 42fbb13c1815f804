/*
 * Logs and then reports to the user agent that its profile task has completed, by casting
 * connectionState to UserAgentImpl, which throws if it is any other type.
 */
package app.profile.switcher

import app.agent.AgentRegistry2
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgentImpl

internal class FallbackTask(agentRegistry: AgentRegistry2) : ServiceTask(agentRegistry) {

    init {
        Log.d(StringDecoder.decode(""), StringDecoder.decode(""))
    }

    override fun execute() {
        Log.d(StringDecoder.decode(""), StringDecoder.decode(""))
        (connectionState as UserAgentImpl).onProfileTaskCompleted()
    }

    private companion object
}
