/*
 * Runs the player access checks behind the game-facing API, shows the Netflix screens a check
 * result asks for, and tells the game's event handlers when the player with access changes. Each
 * check first goes through initializePlatformState, a one-time setup of the game session and user
 * listener guarded by initMutex. The check then runs under checkMutex, and its result is published
 * on accessState. requestPlayerAccess, the foreground listener and profile changes pass results on
 * to handleCheckAccessResult, which starts a UI flow and can suspend until a later check publishes
 * a different state. Telemetry start and end events bracket each request, and accessEvent keeps
 * the last current/previous player pair for dispatch and replay.
 */
package com.netflix.games.player.access

import android.app.Activity
import com.netflix.cl.model.AppView
import com.netflix.cl.model.event.discrete.game.mobile.NetflixUi
import com.netflix.cl.model.event.discrete.game.mobile.NetflixUiEnd
import com.netflix.cl.model.event.discrete.game.mobile.RequestPlayerAccess
import com.netflix.cl.model.event.discrete.game.mobile.RequestPlayerAccessEnd
import com.netflix.games.NetflixResult
import com.netflix.games.cl.ClLogger
import com.netflix.games.internal.ForegroundSessionTracker
import com.netflix.games.internal.SystemTimeProvider
import com.netflix.games.metrics.SdkMetrics
import com.netflix.games.performance.crashreporting.CrashReporterProvider
import com.netflix.games.player.access.automation.AutomationEventHandler
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.AppStateMonitor
import com.netflix.mediaclient.android.app.CommonStatus
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.config.LifecycleEvent
import com.netflix.mediaclient.service.config.SdkConfigAgent
import com.netflix.mediaclient.service.user.LaunchFlags
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserStatusListener
import com.netflix.mediaclient.service.user.UserType
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.NetflixActivityStateManager
import com.netflix.mediaclient.ui.api.ProfileGateReason
import com.netflix.mediaclient.ui.auth.parentalgate.PlayerGateConfigProvider
import com.netflix.mediaclient.ui.menu.MenuSettingType
import com.netflix.mediaclient.util.DebugUtils
import com.netflix.nfgsdk.internal.AccessCheckFactory
import com.netflix.nfgsdk.internal.DeepLinkHandler
import com.netflix.nfgsdk.internal.DefaultAccessCheckFactory
import com.netflix.nfgsdk.internal.EventManager
import com.netflix.nfgsdk.internal.GameAppContext
import com.netflix.nfgsdk.internal.GameContextHelper
import com.netflix.nfgsdk.internal.session.GamePlaySession as GameSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.UUID
import kotlin.coroutines.CoroutineContext

/**
 * Implementation for [AccessService] APIs.
 */
internal class AccessServiceImpl(
    private val platform: NetflixPlatform,
    private val gameAppContext: GameAppContext,
    private val userAgent: UserAgent,
    private val launchFlags: LaunchFlags,
    private val logger: ClLogger,
    private val metrics: SdkMetrics,
    override val coroutineContext: CoroutineContext = Dispatchers.IO,
    private val accessChecker: AccessCheckFactory = DefaultAccessCheckFactory(),
    private val contextHolder: GameContextHelper = GameContextHelper(gameAppContext),
) : AccessService, CoroutineScope {

    /**
     * Set only by the one-time setup in initializePlatformState. checkPlayerAccessInternal
     * dereferences it with !!, so a check can only run after a successful setup. Telemetry reads
     * it as nullable, so events logged before setup carry a null session id.
     */
    private var gameSession: GameSession? = null
    /**
     * Read without a lock as a fast path, and cleared only inside initMutex once every setup step
     * has completed.
     */
    private var firstInit = true
    /**
     * Each dispatch moves the old current player into previous. It starts with both values null,
     * so registerEventHandler replays nothing until a player has been resolved.
     */
    private var accessEvent: PlayerAccessEvent = PlayerAccessEvent(null, null)

    /**
     * The !! throws while the service is being constructed if the platform has no services yet.
     */
    private val lifecycle: AppStateMonitor = platform.services()!!.appForegroundMonitor()
    private var collector: ForegroundSessionTracker = ForegroundSessionTracker(lifecycle)

    /**
     * Written only under checkMutex, in setLastCheckAccessResult and checkPlayerAccessInternal.
     * awaitReady and waitForProfileSelection suspend on its later values.
     */
    private val accessState = MutableStateFlow(AccessCheckResult.idle())

    /** Where access events go to the game's handlers; null until the SDK made its event manager. */
    private val eventManager: EventManager? get() = gameAppContext.eventManager as? EventManager

    /**
     * Guards the one-time setup in initializePlatformState.
     */
    private val initMutex = Mutex()
    /**
     * Serializes checks, reset and writes to accessState.
     */
    private val checkMutex = Mutex()
    /**
     * Orders the player-access dispatches started by sendSdkReady.
     */
    private val statusMutex = Mutex()

    init {
        Log.d(TAG, "init")

        // accessEvent is still empty at this point, so registering the automation handler replays
        // nothing to it.
        if (DebugUtils.isDebugBuild()) {
            val context = gameAppContext.context
            registerEventHandler(AutomationEventHandler(context))
        }

        // Registration runs asynchronously on this scope's context, which is IO by default, so a
        // foreground transition before it completes is not seen.
        launch {
            registerForegroundListener()
        }
    }

    /**
     * As a StateFlow view it is conflated, and a new collector first receives the current result.
     */
    override val accessResults: Flow<AccessCheckResult>
        get() = accessState.asStateFlow()

    override suspend fun checkPlayerAccess(): AccessCheckResult {
        return checkPlayerAccessInternal("service_api_call")
    }

    /**
     * Waits for any check that is running, because the write goes through checkMutex.
     */
    override suspend fun reset() {
        setLastCheckAccessResult(AccessCheckResult.idle(), "reset")
    }

    private suspend fun setLastCheckAccessResult(result: AccessCheckResult, reason: String) {
        checkMutex.withLock {
            Log.d(TAG, "setLastCheckAccessResult[$reason]: ${result.state()}")
            accessState.value = result
        }
    }

    /**
     * Use [checkMutex] to ensure that the check is not called concurrently.
     */
    private suspend fun checkPlayerAccessInternal(reason: String): AccessCheckResult {
        // Setup runs before checkMutex is taken, so the two locks are never held together. A
        // failed platform status becomes a SHOW_ERROR result that carries that status, without
        // creating a check.
        val status = initializePlatformState()
        return checkMutex.withLock {
            // On failure gameSession may still be null, and that is why the factory is reached
            // only on success.
            if (!status.isSucceeded()) {
                accessState.value = AccessCheckResult(AccessState.SHOW_ERROR, status)
            } else {
                // A new id for each check, separate from the id any caller uses for its own
                // telemetry.
                val trackingId = UUID.randomUUID().toString()
                Log.i(TAG, "checkPlayerAccessInternal [$reason] start")
                val accessCheck = accessChecker.create(
                    gameAppContext,
                    platform,
                    userAgent,
                    logger,
                    launchFlags,
                    gameSession!!,
                    trackingId,
                    metrics,
                )
                // execute suspends while checkMutex is held, so a concurrent check or reset waits
                // for this one to publish.
                accessState.value = accessCheck.execute()
            }
            Log.d(TAG, "lastCheckAccessResult[checkPlayerAccessInternal] ${accessState.value.state()}")
            // Return a new instance so the caller keeps the result of this call.
            AccessCheckResult.copyOf(accessState.value)
        }
    }

    /**
     * Use [initMutex] to ensure that the state init is not called concurrently.
     */
    private suspend fun initializePlatformState(): Status {
        // The status is fetched on every call. A failure returns before setup, so a later call
        // retries it. After setup has succeeded, no lock is taken.
        val status = platform.fetchStatus()
        if (!status.isSucceeded() || !firstInit) {
            return status
        }
        // Two callers can both pass the outer test. The inner test lets only the first of them do
        // the setup.
        initMutex.withLock {
            if (firstInit) {
                Log.i(TAG, "Initializing SDK state")
                // checkNotNull throws IllegalStateException when the service is missing. firstInit
                // then stays true, so the next call retries the whole setup.
                gameSession = checkNotNull(platform.services()?.getService(GameSession::class.java)) { "GameSession wasn't initialized." }
                // Prepares the pair that registerEventHandler replays. previous comes from the
                // initial empty event, so it is null here.
                accessEvent = PlayerAccessEvent(
                    current = fromUserAgent(userAgent),
                    previous = accessEvent.current,
                )
                // orEmpty records an empty string when no player id is known yet.
                CrashReporterProvider.getReporter().addAttribute("playerId", userAgent.currentPlayerId.orEmpty())
                // Also register user status listener.
                userAgent.addListener(UserStatusChangeListener())
                // Cleared last, so an exception in any earlier step leaves the setup to be
                // retried.
                firstInit = false
            }
        }
        return status
    }

    override suspend fun showParentalGate(): NetflixResult<ParentalGateResult> {
        // The tracker is built before setup, so on the first call its session id can be null.
        val reportTracker = ParentalGateTracker(
            logger,
            SystemTimeProvider,
            UUID.randomUUID().toString(),
            gameSession?.sessionId,
        )
        val initState = initializePlatformState()
        // The tracker gets the same code the caller gets: -2 when the platform status is an error,
        // and -9 when the parental gate feature is unsupported.
        if (initState.isError()) {
            reportTracker.reportError(-2)
            return NetflixResult.withError(-2, initState.statusCode.toString())
        } else if (!PlayerGateConfigProvider.playerGateConfigProvider.isFeatureSupported()) {
            reportTracker.reportError(-9)
            return NetflixResult.withError(-9, "ShowParentalGateModal API is not supported for this game.")
        }
        val parentalGateResult = gameAppContext.ui.showParentalGate(gameAppContext.context)
        reportTracker.reportResult(parentalGateResult)
        return NetflixResult.withData(parentalGateResult)
    }

    override fun presentUpgradeMembership() {
        // Does nothing when userType is null or has no membership status mapping.
        userAgent.userType?.toMembershipStatus()?.let {
            gameAppContext.ui.showUpgradeMembership(it)
        }
    }

    override fun showAccessButton(activity: Activity, location: Location): NetflixResult<Unit> {
        Log.v(TAG, "showNetflixAccessButton activity=$activity")
        return gameAppContext.ui.showNetflixMenuButton(userAgent, activity, location)
    }

    override fun hideAccessButton(activity: Activity): NetflixResult<Unit> {
        Log.v(TAG, "hideNetflixAccessButton activity=$activity")
        return gameAppContext.ui.hideNetflixMenuButton(activity)
    }

    /**
     * Even when eventManager is null and the handler is not stored, it still gets the replay below
     * on the caller's thread. This lets a late registrant learn the current player.
     */
    override fun registerEventHandler(eventHandler: EventHandler) {
        gameAppContext.eventManager?.addHandler(eventHandler)
        // Send the latest value for the user if we have some.
        if (accessEvent.current != null || accessEvent.previous != null) {
            eventHandler.onPlayerAccessChanged(accessEvent)
        }
    }

    override fun unregisterEventHandler(eventHandler: EventHandler) {
        gameAppContext.eventManager?.removeHandler(eventHandler)
    }

    override fun getPlayerTransferInfo(): NetflixResult<PlayerTransferInfo> {
        // The checks run in order, so the first failing one picks the code: -2 platform, -3
        // profile, -5101 guest data, -5102 player id or non-member. For example, a guest user with
        // guest data gets -5102 "still in guest mode".
        if (!platform.isReady()) {
            return NetflixResult.withError(-2, "Platform is not initialized")
        } else if (!userAgent.isProfileReadyToUse()) {
            return NetflixResult.withError(-3, "User agent player is not ready")
        }
        val guestAccountData = userAgent.getGuestAccountData()
            ?: return NetflixResult.withError(-5101, "User agent guest info missing")
        if (userAgent.userType == UserType.MEMBER) {
            val currentPlayerId = userAgent.currentPlayerId
                ?: return NetflixResult.withError(-5102, "User agent player id is not ready")
            return NetflixResult.withData(
                PlayerTransferInfo(
                    currentPlayerId,
                    guestAccountData.playerId,
                    guestAccountData.userChoseGuestProgress,
                ),
            )
        }
        return NetflixResult.withError(-5102, "User agent is still in guest mode")
    }

    /**
     * The refresh result is ignored. The answer is built from the user agent's signed-in profile,
     * not from accessState, so a check that wants the login screen still returns a player who is
     * signed in.
     */
    override suspend fun getPlayerAccessInfo(refresh: Boolean): NetflixResult<PlayerAccessInfo> = withContext(Dispatchers.IO) {
        if (refresh) {
            checkPlayerAccess()
        }
        playerAccessResult()
    }

    /**
     * The tracker is built before setup, so its session id can be null on the first call.
     */
    override suspend fun fetchAuthorizationCode(): NetflixResult<String> {
        val tracker = PlayerAuthCodeRequest(logger, gameSession?.sessionId, SystemTimeProvider)
        val initState = initializePlatformState()
        // A setup failure is reported to the tracker and returned as -2, with the status code's
        // text as the message.
        if (!initState.isSucceeded()) {
            val result = NetflixResult.withError<String>(-2, initState.statusCode.toString())
            tracker.reportResult(result)
            return result
        }
        return tracker.requestAuthCode(userAgent)
    }

    /**
     * The game's request: a check, then the screen it asks for; [notifyOnSuccess] also tells the
     * event handlers when access is granted. Answers with the player who has access (-3: none).
     */
    override suspend fun requestPlayerAccess(notifyOnSuccess: Boolean): NetflixResult<PlayerAccessInfo> {
        // This id ties the start and end telemetry events together. It is not the id the check
        // itself gets.
        val trackingId = UUID.randomUUID().toString()
        val startTime = System.currentTimeMillis()
        sendAccessEvent(false, trackingId)
        val result = checkPlayerAccessInternal("request_player_access")
        // The deep link that opened the game's activity in front, if any, is logged with the request.
        platform.services()?.activityTracker()?.currentActivity()?.let { DeepLinkHandler.handle(it.intent) }
        // This can suspend for up to PROFILE_SELECTION_TIMEOUT_MS while a login or profile screen
        // is up, and that time is counted in the logged duration.
        handleCheckAccessResult(result, notifyOnSuccess)
        // Logs the first result, not the final one. For example, if the login screen is shown and
        // access is then granted, the event records the login view while the call returns the
        // player.
        sendAccessEndEvent(result, System.currentTimeMillis() - startTime, trackingId, false)
        // Only a check that granted access (the last one, after any screen shown) answers with the player.
        return if (accessState.value.state() in grantedStates) playerAccessResult() else NetflixResult.withError(-3)
    }

    override suspend fun awaitInitialization() {
        // The returned status is discarded, so a failed fetch is not reported. A missing game
        // session still throws.
        initializePlatformState()
    }

    override suspend fun awaitReady() {
        // Returns at once if the current state is not NOT_READY. There is no timeout.
        accessState.first { it.state() != AccessState.NOT_READY }
    }

    /**
     * Both calls in this class leave activity null, so the login decision comes from the activity
     * state manager branch.
     */
    private suspend fun handleCheckAccessResult(
        result: AccessCheckResult,
        notifyOnSuccess: Boolean = false,
        activity: Activity? = null,
    ) {
        Log.i(TAG, "handleCheckAccessResult ${result.state()}")
        when (result.state()) {
            AccessState.SHOW_LOGIN_SCREEN, AccessState.PLAYER_ACCESS_LOST -> {
                val activityName = (activity as? NetflixActivity)?.netflixActivityName
                // Skip the login flow while one of the Netflix login screens is already up.
                val showLogin = if (activityName != null) {
                    activityName !in systemActivities
                } else {
                    // For example, if ClcsLoginActivity was the last Netflix activity stopped and
                    // one Netflix activity is still visible, both tests fail and the login flow is
                    // skipped.
                    NetflixActivityStateManager.lastStoppedNetflixActivity !in systemActivities ||
                        NetflixActivityStateManager.netflixActivityVisibilityCount <= 0
                }
                if (showLogin) {
                    gameAppContext.ui.completeLoginPasswordUIFlow()
                    // This waits for a later check, such as the one a profile change starts, to
                    // publish a new result. That check can publish because this method runs
                    // outside checkMutex.
                    waitForProfileSelection(result.state())
                }
            }

            AccessState.SHOW_PROFILE_GATE -> {
                // Falls back to the unknown reason when the result carries none.
                val reason = result.profileGateReason() ?: ProfileGateReason.unknown
                Log.i(TAG, "handleCheckAccessResult SHOW_PROFILE_GATE reason $reason")
                gameAppContext.ui.completeShowProfileGateFlow(reason)
                waitForProfileSelection(result.state())
            }

            // The registration and copy-link flows are started without waiting for a new result.
            AccessState.SHOW_REGISTRATION_SCREEN -> gameAppContext.ui.completeConfirmTrialUIFlow()

            AccessState.SHOW_COPY_LINK -> gameAppContext.ui.completeSignupUIFlow()

            AccessState.PLAYER_ACCESS_OK -> {
                Log.i(TAG, "handleCheckAccessResult state ${result.state().name} nothing to show, return player access.")
                // The event is rotated and dispatched on Main.
                if (notifyOnSuccess) {
                    withContext(Dispatchers.Main) {
                        accessEvent = currentAccessEvent()
                        eventManager?.dispatchPlayerAccess(accessEvent)
                    }
                }
            }

            AccessState.SHOW_DISCOVERY_HOME -> {
                // When the discovery home menu is turned off, the result is treated as granted and
                // dispatched the same way as PLAYER_ACCESS_OK.
                if (launchFlags.isDiscoveryHomeEnabled()) {
                    gameAppContext.ui.completeShowHomeMenuFlow(null, MenuSettingType.DISCOVERY_HOME_PRE_PLAY)
                } else if (notifyOnSuccess) {
                    withContext(Dispatchers.Main) {
                        accessEvent = currentAccessEvent()
                        eventManager?.dispatchPlayerAccess(accessEvent)
                    }
                }
            }

            // Follows the same rule as discovery home, but for the discovery profile gate menu.
            AccessState.SHOW_DISCOVERY_PROFILE_GATE -> if (launchFlags.isDiscoveryProfileGateEnabled()) {
                gameAppContext.ui.completeShowHomeMenuFlow(null, MenuSettingType.DISCOVERY_PROFILE_GATE_PRE_PLAY)
            } else if (notifyOnSuccess) {
                withContext(Dispatchers.Main) {
                    accessEvent = currentAccessEvent()
                    eventManager?.dispatchPlayerAccess(accessEvent)
                }
            }

            // Without a moderation message, the generic error flow shows the result's status
            // instead.
            AccessState.MODERATION_ENFORCEMENT -> result.moderationMessage()?.let {
                gameAppContext.ui.completeModerationActivity(it)
            } ?: run {
                Log.w(TAG, "handleCheckAccessResult MODERATION_ENFORCEMENT but moderationMessage is null status=${result.status()}")
                gameAppContext.ui.completeCheckPlayerAccessErrorFlow(
                    result.status(),
                )
            }

            else -> {
                Log.i(TAG, "handleCheckAccessResult ${result.state()} status=${result.status()}")
                gameAppContext.ui.completeCheckPlayerAccessErrorFlow(result.status())
            }
        }
    }

    private suspend fun waitForProfileSelection(shown: AccessState) {
        try {
            // A timeout is only logged, and the caller then carries on with whatever accessState
            // holds. The log text names the profile gate even when the login screen was the one
            // shown.
            withTimeout(PROFILE_SELECTION_TIMEOUT_MS) {
                // Suspends until a check publishes a result past the screen shown (not the profile gate).
                ProfileGateFilterFlow(accessState).first { it.state() != shown }
            }
        } catch (e: TimeoutCancellationException) {
            Log.e(TAG, e, "Timed out waiting for profile selection after showing profile gate")
        }
    }

    private suspend fun refreshPlatformConfigOnForeground() {
        Log.d(TAG, "refreshPlatformConfigOnForeground")
        val configAgent = NetflixPlatformProvider.netflixPlatformProperty
            ?.services()
            ?.getService(SdkConfigAgent::class.java)
        // The !! throws when the config agent is unavailable, which ends the launched coroutine
        // before the foreground check runs.
        configAgent!!.refreshConfig(LifecycleEvent.Foreground)
    }

    private fun checkAccessOnForeground() {
        // The config refresh comes first, so the check reads the refreshed config.
        launch(Dispatchers.IO) {
            refreshPlatformConfigOnForeground()
            val result = checkPlayerAccessInternal("app_foreground")
            // Otherwise the result is only published, and no screen or telemetry follows.
            if (shouldShowNetflixUIOnAppForeground(result)) {
                val trackingId = UUID.randomUUID().toString()
                val startTime = System.currentTimeMillis()
                sendAccessEvent(true, trackingId)
                handleCheckAccessResult(result, true)
                // Unlike requestPlayerAccess, this logs the latest state. For example, if the
                // profile gate is shown and a profile is then picked and granted, the end event
                // records netflixGameUi.
                sendAccessEndEvent(accessState.value, System.currentTimeMillis() - startTime, trackingId, true)
            }
        }
    }

    private fun sendAccessEvent(isStart: Boolean, sdkSessionId: String) {
        // true selects NetflixUi, which the foreground path uses, and false selects
        // RequestPlayerAccess, which the game's request uses.
        if (isStart) {
            NetflixUi(
                sdkSessionId,
                gameSession?.sessionId,
                NetflixPlatformProvider.getGameSdkType(),
                null,
            ).also(logger::logEvent)
        } else {
            RequestPlayerAccess(
                sdkSessionId,
                gameSession?.sessionId,
                NetflixPlatformProvider.getGameSdkType(),
                null,
            ).also(logger::logEvent)
        }
    }

    private fun sendAccessEndEvent(accessCheckResult: AccessCheckResult?, durationMs: Long, trkSdkTrackingId: String, discreteEventUi: Boolean) {
        // A null result maps to the game UI view, the same as granted access.
        val appView = when (accessCheckResult?.state()) {
            null -> AppView.netflixGameUi
            AccessState.PLAYER_ACCESS_OK -> AppView.netflixGameUi
            AccessState.SHOW_LOGIN_SCREEN,
            AccessState.PLAYER_ACCESS_LOST,
            -> AppView.login

            AccessState.SHOW_PROFILE_GATE -> AppView.profilesGate

            AccessState.SHOW_ERROR,
            AccessState.TRY_OFFLINE_ON_NETWORK_ERROR,
            -> AppView.errorDialog

            AccessState.SHOW_REGISTRATION_SCREEN -> AppView.registration

            AccessState.SHOW_COPY_LINK -> AppView.finishSignUp

            AccessState.SHOW_DISCOVERY_HOME,
            AccessState.SHOW_DISCOVERY_PROFILE_GATE,
            -> AppView.netflixGameMenu

            AccessState.MODERATION_ENFORCEMENT -> {
                // The moderation view depends on the status code, and an unrecognised code falls
                // back to the error dialog.
                when (accessCheckResult?.status()?.statusCode) {
                    StatusCode.NGP_ACCESS_PROFILE_BANNED -> AppView.gameModerationBanInterstitial
                    StatusCode.NGP_ACCESS_PROFILE_WARNED -> AppView.gameModerationWarningInterstitial
                    StatusCode.NGP_ACCESS_PROFILE_SUSPENDED -> AppView.gameModerationGameSuspensionInterstitial
                    else -> AppView.errorDialog
                }
            }

            AccessState.NOT_READY -> AppView.errorDialog
        }

        // The end event type matches the start type that sendAccessEvent chose for the same flow.
        if (discreteEventUi) {
            NetflixUiEnd(
                appView,
                null,
                false,
                1L,
                accessCheckResult?.status()?.statusCode?.value.toString(),
                accessCheckResult?.status()?.statusCode?.name,
                durationMs,
                trkSdkTrackingId,
                gameSession?.sessionId,
                NetflixPlatformProvider.getGameSdkType(),
                null,
            ).also(logger::logEvent)
        } else {
            RequestPlayerAccessEnd(
                appView,
                null,
                false,
                1L,
                accessCheckResult?.status()?.statusCode?.value.toString(),
                accessCheckResult?.status()?.statusCode?.name,
                durationMs,
                trkSdkTrackingId,
                gameSession?.sessionId,
                NetflixPlatformProvider.getGameSdkType(),
                null,
            ).also(logger::logEvent)
        }
    }

    private fun playerAccessResult(): NetflixResult<PlayerAccessInfo> {
        // Returns -3 when there is no signed-in profile.
        return fromUserAgent(userAgent)?.let {
            NetflixResult.withData(it)
        } ?: NetflixResult.withError(-3)
    }

    private fun shouldShowNetflixUIOnAppForeground(result: AccessCheckResult): Boolean {
        val state = result.state()
        val lastStoppedNetflixActivity = NetflixActivityStateManager.lastStoppedNetflixActivity
        Log.d(TAG, "shouldShowNetflixUIOnAppForeground: $state, lastActivity: $lastStoppedNetflixActivity")
        // UI is shown only when the user left the app while one of the listed Netflix screens was
        // up. SHOW_ERROR is also shown on network errors regardless of that screen. For example,
        // PLAYER_ACCESS_LOST or MODERATION_ENFORCEMENT returns false and shows nothing.
        return when (result.state()) {
            AccessState.SHOW_LOGIN_SCREEN,
            AccessState.SHOW_PROFILE_GATE,
            -> NetflixActivityStateManager.lastStoppedNetflixActivity in foregroundActivities

            AccessState.SHOW_ERROR ->
                (NetflixActivityStateManager.lastStoppedNetflixActivity in foregroundActivities) ||
                    (result.status() == CommonStatus.NETWORK_ERROR) ||
                    (result.status() == CommonStatus.NO_CONNECTIVITY)

            AccessState.SHOW_REGISTRATION_SCREEN,
            AccessState.SHOW_COPY_LINK,
            -> NetflixActivityStateManager.lastStoppedNetflixActivity in foregroundActivities

            else -> false
        }
    }

    private fun sendSdkReady(reason: String) {
        Log.v(TAG, "sendSdkReady send onPlayerAccessChanged - reason=$reason")
        // statusMutex makes dispatches from back-to-back profile changes rotate accessEvent one at
        // a time.
        launch(Dispatchers.Main) {
            statusMutex.withLock {
                accessEvent = currentAccessEvent()
                eventManager?.dispatchPlayerAccess(accessEvent)
            }
        }
    }

    private fun sendTransferEvent() {
        Log.v(TAG, "sendTransferEvent ")
        launch(Dispatchers.Main) {
            // Nothing is dispatched when the transfer info cannot be built.
            playedTransferInfo()?.let {
                eventManager?.dispatchPlayerTransfer(it)
            }
        }
    }

    private fun currentAccessEvent(): PlayerAccessEvent {
        // For example, if player A was the last current player and B is now signed in, the event
        // is (current B, previous A).
        return PlayerAccessEvent(
            current = fromUserAgent(userAgent),
            previous = accessEvent.current,
        )
    }

    /**
     * Builds the same info as getPlayerTransferInfo but skips the platform, profile and member
     * checks, and returns null instead of an error.
     */
    private fun playedTransferInfo(): PlayerTransferInfo? {
        val guestAccountData = userAgent.getGuestAccountData()
        if (guestAccountData == null) {
            Log.d(TAG, "dropped playedTransfer event, guestAccountData is null")
            return null
        } else {
            val playerId = userAgent.currentPlayerId
            if (playerId == null) {
                Log.d(TAG, "dropped playedTransfer event, playerId is null")
                return null
            } else {
                return PlayerTransferInfo(
                    playerId,
                    guestAccountData.playerId,
                    guestAccountData.userChoseGuestProgress,
                )
            }
        }
    }

    private fun registerForegroundListener() {
        Log.d(TAG, "Registering foreground listener.")
        // Each foreground transition starts a new check, and background transitions are ignored.
        lifecycle.addLifecycleListener(
            object : AppStateMonitor.LifecycleListener {
                override fun onForeground(appMonitor: AppStateMonitor) {
                    checkAccessOnForeground()
                }

                override fun onBackground(appMonitor: AppStateMonitor) = Unit
            },
        )
    }

    /**
     * Added once by the one-time setup.
     */
    private inner class UserStatusChangeListener : UserStatusListener {
        // A logout, or a profile switch that starts at once, takes the Netflix menus off the game's screens.
        override fun onLogout(logoutReason: UserAgent.LogoutReason?) {
            clearAndResetAllNetflixMenus("Failed hideNetflixMenu!")
        }

        override fun onProfileChangeStarting(synchronous: Boolean) {
            // A profile change that does not start at once leaves the menus in place.
            if (synchronous) clearAndResetAllNetflixMenus("Failed resetAllNetflixMenus!")
        }

        // Menu reset failures are only logged.
        private fun clearAndResetAllNetflixMenus(failure: String) {
            try {
                gameAppContext.ui.clearAndResetAllNetflixMenus()
            } catch (e: Throwable) {
                Log.error(TAG, e, failure)
            }
        }

        // The game hears of the new profile once a check grants it access.
        override fun onUserProfileChanged() {
            // Runs on this scope's context. Only a result in grantedStates leads to a dispatch, so
            // a change that needs a login or profile screen stays silent.
            launch { if (checkPlayerAccessInternal("profile_changed").state() in grantedStates) sendSdkReady("profile_changed") }
        }

        override fun onAccountTransferred() {
            sendTransferEvent()
        }
    }

    companion object {
        private const val TAG = "nf_AccessServiceImpl"
        /**
         * 100 seconds.
         */
        private const val PROFILE_SELECTION_TIMEOUT_MS = 100_000L
        /**
         * The discovery states count as granted because they are handled like PLAYER_ACCESS_OK
         * when their menus are off.
         */
        private val grantedStates = listOf(AccessState.PLAYER_ACCESS_OK, AccessState.SHOW_DISCOVERY_HOME, AccessState.SHOW_DISCOVERY_PROFILE_GATE)
        /**
         * The last Netflix screen stopped must be one of these for the foreground check to reshow
         * UI.
         */
        private val foregroundActivities = listOf(
            NetflixActivityStateManager.NetflixActivityName.ClcsLoginActivity,
            NetflixActivityStateManager.NetflixActivityName.SdkAuthActivity,
            NetflixActivityStateManager.NetflixActivityName.SdkErrorActivity,
            NetflixActivityStateManager.NetflixActivityName.ProfilesGateActivity,
            NetflixActivityStateManager.NetflixActivityName.WelcomeGuestActivity,
            NetflixActivityStateManager.NetflixActivityName.AccountTransferActivity,
            NetflixActivityStateManager.NetflixActivityName.MenuActivity,
            NetflixActivityStateManager.NetflixActivityName.SignUpCopyUrlActivity,
        )
        /**
         * Login flows are not restarted while one of these screens is the context.
         */
        private val systemActivities = listOf(
            NetflixActivityStateManager.NetflixActivityName.WelcomeGuestActivity,
            NetflixActivityStateManager.NetflixActivityName.ClcsLoginActivity,
        )

        private fun fromUserAgent(userAgent: UserAgent): PlayerAccessInfo? {
            val currentProfile = userAgent.getCurrentProfile()
            val userState = userAgent.userState
            Log.d(TAG, "Current user profile: $currentProfile userState=$userState")
            // Returns null unless there is a profile and the user is signed in. Membership falls
            // back to GUEST when the user type is null or has no mapping.
            return if (currentProfile != null && userAgent.userState == UserAgent.UserState.SignedIn) {
                val membershipStatus = userAgent.userType?.toMembershipStatus() ?: MembershipStatus.GUEST
                PlayerAccessInfo(
                    ucid = currentProfile.ucid,
                    membershipStatus = membershipStatus,
                ).also {
                    Log.dFormat(TAG, "Returned Netflix user profile: %s", it)
                }
            } else {
                null
            }
        }
    }
}
