package app.auth

import app.agent.AgentRegistry2
import com.netflix.games.player.access.PlayerAccessEvent
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Starts a game play session while the current profile is active and stops it when it is not.
 * [isPending] tells whether a session is in progress.
 */
class SessionTracker(
    private val locator: AgentRegistry2,
    val actionHost: ActionHost,
    val mapper: ProfileNameMapper,
) {
    var isActive: Boolean = false

    val isPending = AtomicBoolean(false)

    val profileChecker: UserAgent
        get() = locator.findAgent(UserAgent::class.java) as UserAgent

    fun startSession(reason: String) {
        if (isPending.compareAndSet(false, true)) {
            val id = actionHost.startSession()
            Log.debug(StringCipher.decrypt(""), reason + id)
        }
    }

    fun stopSession(reason: String) {
        if (isPending.compareAndSet(true, false)) {
            Log.debug(StringCipher.decrypt(""), reason + actionHost.getSessionId())
            actionHost.endSession()
        }
    }

    companion object {
        /** A change of player resets the session's timing and current action. */
        fun shouldReset(event: PlayerAccessEvent): Boolean = event.current?.playerId != event.previous?.playerId
    }
}
