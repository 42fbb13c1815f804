package app.profile.switcher

import app.agent.AgentRegistry2
import com.netflix.mediaclient.service.user.UserAgentImpl
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * A task the user agent runs at start to restore the profile stored from the last run; when it is
 * done it hands back to the agent that started it.
 */
abstract class ServiceTask(
    val agentManager: AgentRegistry2,
) : CoroutineScope {
    override val coroutineContext: CoroutineContext = Dispatchers.IO

    lateinit var callback: ProfileScreenRef

    val connectionState: ProfileScreenRef
        get() = callback

    val userAgent: UserAgentImpl
        get() = callback as UserAgentImpl

    abstract fun execute()

    /** Ends the task: the agent takes the profile state as it now stands. */
    suspend fun executeSuspend() {
        userAgent.onProfileTaskCompleted()
    }
}
