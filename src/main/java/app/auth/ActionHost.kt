package app.auth

import android.content.Context
import game.SessionStorage
import java.util.UUID

/**
 * The game play session in progress: its id, when it started and ended, and the action the player
 * is in. Each access check gets its own trace id.
 */
class ActionHost(override val context: Context) : SessionStorage {
    @Volatile
    private var sessionId: String? = null

    var startTime: Long = 0L

    var endTime: Long = 0L

    val currentAction = CurrentAction()

    fun getSessionId(): String? = sessionId

    fun startSession(): String {
        val id = UUID.randomUUID().toString()
        sessionId = id
        startTime = System.currentTimeMillis()
        endTime = 0L
        return id
    }

    fun endSession() {
        endTime = System.currentTimeMillis()
        sessionId = null
    }

    fun traceId(): String = UUID.randomUUID().toString()

    class CurrentAction {
        var value: String? = null
        var timestamp: Long = 0L
    }
}
