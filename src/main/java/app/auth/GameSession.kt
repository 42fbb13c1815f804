package app.auth

import com.netflix.mediaclient.service.Agent
import game.SessionStorage

/** The session agent as the user agent looks it up: where the game session is kept. */
interface GameSession : Agent {
    val sessionStore: SessionStorage?
}
