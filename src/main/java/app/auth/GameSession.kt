package app.auth

import app.session.result.NgpAccessResponse
import com.netflix.mediaclient.service.Agent
import game.SessionStorage

/**
 * The session agent as the other agents look it up: where the game session is kept, its id, and
 * the server check that the player may play now (SessionAgent).
 */
interface GameSession : Agent {
    val sessionStore: SessionStorage?

    fun getCurrentSessionId(): String?

    suspend fun checkAuthStatus(token: String): NgpAccessResponse
}
