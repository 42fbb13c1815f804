/*
 * Sets up session logging, authentication checks and profile-based session tracking for the SDK.
 * onInit reads a saved token, key and key name from preferences, may start a global logger session
 * in SessionState, then builds one ActionHost and the AuthChecker and SessionTracker that share
 * it, and reports OK. Until onInit runs, checkAuthStatus returns an UNAVAILABLE error and every
 * session-id accessor returns null. Player-access events flip the tracker's active flag, and the
 * new state drives starting, stopping or resetting the tracked session.
 */
package app.auth

import android.content.Context
import app.agent.AgentManager
import app.agent.BaseAgent
import app.session.result.NgpAccessResponse
import app.session.result.StatusError
import com.netflix.mediaclient.android.app.StatusConstants
import com.netflix.cl.Logger
import com.netflix.cl.model.event.session.action.pft.RunTest
import com.netflix.cl.model.pft.RunType
import com.netflix.cl.model.pft.SourceCodeReference
import com.netflix.games.player.access.PlayerAccessEvent
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.util.PreferenceStore
import com.netflix.nfgsdk.internal.PlatformClientContext
import com.netflix.nfgsdk.internal.session.GamePlaySession
import com.netflix.nfgsdk.internal.session.SessionInfo
import game.SessionStorage

/**
 * Agent that sets up session logging, authentication checks
 * and profile-based session tracking.
 */
class SessionAgent(
    clientContext: PlatformClientContext,
    dependencies: List<String>,
) : BaseAgent(clientContext, dependencies), NetflixAgentListener, GameSession, GamePlaySession, SessionInfo {

    override val agentName: String get() = Companion.agentName

    /**
     * Both are null until onInit assigns them, and every method below falls back through safe
     * calls rather than failing.
     */
    var tracker: SessionTracker? = null
    var requester: AuthChecker? = null

    /**
     * Checks the authentication status for the given token.
     * Returns an error response if no checker is available or it gives no result.
     */
    override suspend fun checkAuthStatus(token: String): NgpAccessResponse {
        val response = requester?.checkAuth(token)
        return response ?: StatusError(StatusConstants.UNAVAILABLE)
    }

    override fun onInit() {
        val context: Context = clientContext.getContext()
        Log.debug(logTag, initMessage)
        // Unlike the key lookups, this one passes an empty-string default instead of null, so
        // whether the null checks below can fail for the token depends on what the store returns
        // for a missing entry.
        val savedToken: String? =
            PreferenceStore.getString(context, savedUserToken, "")
        val savedKey: String? =
            PreferenceStore.getString(context, savedSessionKey, null)
        val sessionInfo: String =
            StringBuilder(sessionInfoPrefix).append(SessionState.loggerSession).toString()
        Log.info(logTag, sessionInfo)
        val sourceRef: SourceCodeReference =
            SourceCodeReference(sourceClassName, runTestName, sourceFileName)
        val sessionKeyName: String? =
            PreferenceStore.getString(context, savedSessionKeyName, null)
        // Setting the global started flag needs both saved values, but it does not start a logger
        // session by itself.
        if (savedKey != null) {
            if (savedToken != null) {
                SessionState.sessionStarted = true
                Log.debug(logTag, sessionReadyMessage)
            }
        }
        // A matching key name copies the saved key to another preference entry and always starts a
        // new logger session, replacing any session already in SessionState.
        if (sessionKeyName != null && sessionKeyName == expectedSessionKeyName) {
            val sessionKeyInfo: String =
                sessionKeyLogPrefix
            Log.debug(logTag, sessionKeyInfo)
            PreferenceStore.setString(context, storedKeyName, savedKey)
            val test: RunTest = RunTest(
                null,
                RunType.development,
                sourceRef,
                null,
                null,
                savedKey,
                null,
                savedToken,
                null,
            )
            SessionState.loggerSession = Logger.startSession(test)
        } else if (SessionState.loggerSession == null && savedToken != null && savedKey != null) {
            // This fallback starts a logger session only when none exists and both saved values
            // are present, so a second onInit keeps the existing session.
            val test: RunTest = RunTest(
                null,
                RunType.development,
                sourceRef,
                null,
                null,
                savedKey,
                null,
                savedToken,
                null,
            )
            SessionState.loggerSession = Logger.startSession(test)
            var sessionKeyLog = StringBuilder(sessionStartedPrefix).append(SessionState.loggerSession).toString()
            Log.debug(logTag, sessionKeyLog)
            sessionKeyLog = sessionKeyPrefix
            Log.debug(logTag, sessionKeyLog)
        }
        // This single ActionHost is shared by the mapper, AuthChecker and SessionTracker, so the
        // session id the tracker reports is the same one the mapper reads.
        val actionHost: ActionHost =
            ActionHost(this.clientContext.getContext())
        // The lambda reads the session id when the mapper calls it, not once here.
        val mapper: ProfileNameMapper =
            ProfileNameMapper(this.clientContext.getContext()) { actionHost.getSessionId() }
        val businessLogger: ConnectionStatus =
            ConnectionStatus(this.clientContext.getContext())
        val storeInterceptor: PlayerAccessState =
            PlayerAccessState(this.clientContext.getContext())
        // Throws if the service locator is not an AgentManager or has no UserAgent registered, and
        // in that case requester and tracker stay null.
        val agent: UserAgent =
            (this.getServiceLocator() as AgentManager).findAgent(UserAgent::class.java)!! as UserAgent
        this.requester = AuthChecker(
            this.clientContext,
            agent,
            actionHost,
            businessLogger,
            storeInterceptor,
        )
        this.tracker = SessionTracker(this.getServiceLocator(), actionHost, mapper)
        // OK is reported only after requester and tracker are assigned, so callers that wait for
        // this status see both set.
        updateStatus(StatusConstants.OK)
    }

    /**
     * Returns the current session ID if available.
     * Nullable - callers should handle null case.
     */
    override fun getCurrentSessionId(): String? = tracker?.actionHost?.getSessionId()

    /**
     * The property, the function and sessionStore all read through the tracker's ActionHost, so
     * they return null until onInit has run.
     */
    override val sessionId: String?
        get() = getCurrentSessionId()

    override fun sessionId(): String? = getCurrentSessionId()

    override val sessionStore: SessionStorage?
        get() = tracker?.actionHost

    override fun onNetflixUiHidden() {
        // no-op
    }
    override fun onNetflixUiShown() {
        // no-op
    }

    /**
     * Does nothing if onInit has not run, because there is no tracker yet.
     */
    override fun onPlayerAccessChanged(event: PlayerAccessEvent) {
        tracker?.let {
            // The old flag is kept before being overwritten so the transition can be told apart:
            // true to false stops, and false to true starts.
            val wasActive: Boolean = it.isActive
            it.isActive = it.profileChecker.isCurrentProfileActivated
            val logParams: Array<Any> =
                arrayOf<Any>(wasActive, it.isActive)
            Log.debugFormat(stateLogTag, stateChangeFormat, *logParams)
            if (wasActive && !it.isActive) {
                Log.debug(stateLogTag, stoppedMessage)
                // Stops only when a session is pending, so a deactivation with nothing running
                // does nothing.
                if (it.isPending.get()) it.stopSession(stoppedSessionKey)
            } else {
                if (!wasActive && it.isActive) {
                    Log.debug(stateLogTag, activateMessage)
                    // Starts only when nothing is pending, which keeps a repeated activation from
                    // starting a second session.
                    if (!it.isPending.get()) it.startSession(startReason)
                }
                // The reset is checked only outside the deactivation branch. For example,
                // wasActive true and isActive false stops the session and skips the reset, while
                // false and true starts it and then may reset.
                if (SessionTracker.shouldReset(event)) {
                    // Clears the action host's timing and current action
                    val ah = it.actionHost
                    Log.debug(resetLogTag, resetMessage)
                    ah.startTime = 0L
                    ah.endTime = 0L
                    val action = ah.currentAction
                    action.value = null
                    action.timestamp = 0L
                }
            }
        }
    }

    /**
     * Each constant is decoded once when the class loads, and the first decode builds
     * StringCipher's shared table.
     */
    companion object {
        private val sourceClassName = StringCipher.decrypt("")
        private val resetLogTag = StringCipher.decrypt("")
        private val sessionKeyPrefix = StringCipher.decrypt("")
        private val initMessage = StringCipher.decrypt("")
        private val logTag = StringCipher.decrypt("")
        private val stateChangeFormat = StringCipher.decrypt("")
        private val agentName = StringCipher.decrypt("")
        private val expectedSessionKeyName = StringCipher.decrypt("")
        private val savedSessionKey = StringCipher.decrypt("")
        private val sourceFileName = StringCipher.decrypt("")
        private val savedSessionKeyName = StringCipher.decrypt("")
        private val stoppedMessage = StringCipher.decrypt("")
        private val sessionKeyLogPrefix = StringCipher.decrypt("")
        private val savedUserToken = StringCipher.decrypt("")
        private val storedKeyName = StringCipher.decrypt("")
        private val resetMessage = StringCipher.decrypt("")
        private val sessionInfoPrefix = StringCipher.decrypt("")
        private val runTestName = StringCipher.decrypt("")
        private val stateLogTag = StringCipher.decrypt("")
        private val startReason = StringCipher.decrypt("")
        private val sessionStartedPrefix = StringCipher.decrypt("")
        private val activateMessage = StringCipher.decrypt("")
        private val sessionReadyMessage = StringCipher.decrypt("")
        private val stoppedSessionKey = StringCipher.decrypt("")
    }
}
