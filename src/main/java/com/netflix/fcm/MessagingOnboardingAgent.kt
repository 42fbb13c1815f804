/*
 * Sets up push messaging for the app: it switches the messaging service and dismiss receiver on or
 * off to match a config flag, checks that the messaging library can start, then fetches
 * credentials and registers on an IO coroutine before reporting the agent as initialized. After a
 * successful start, listenForTokenChanges joins three inputs (a token, the notification permission
 * and the login state) into one stream and passes each settled combination to a TokenSink. Tokens
 * reach tokenFlow from fetches on each move to the foreground and from onNewToken. Permission
 * reaches isGrantedFlow from foreground checks and from the consent flow. Listening needs doInit
 * to have left the initializer initialized, and it starts at most once per process.
 */
package com.netflix.fcm

import android.content.ComponentName
import android.content.pm.PackageManager
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.PushServiceInitialized
import com.netflix.cl.model.event.discrete.PushTokenRequested
import com.netflix.games.cl.ClLogger
import com.netflix.games.messaging.push.PermissionSource
import com.netflix.games.messaging.push.TokenSink
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.CommonStatus
import com.netflix.mediaclient.service.ServiceAgent
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.loginStateFlow
import com.netflix.mediaclient.util.OsUtilities
import com.netflix.nfgsdk.internal.PlatformClientContext
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * Agent to init Firebase messaging so that our device is ready to receive FCM push messages.
 * After Firebase is ready push token is requested.
 */
class MessagingOnboardingAgent internal constructor(
    context: PlatformClientContext,
    gameIds: List<String>,
    clLogger: ClLogger,
    private val initializer: MessagingInitializer = DefaultMessagingInitializer()
) : ServiceAgent(
    context,
    gameIds,
    clLogger,
    Dispatchers.IO + SupervisorJob() + CoroutineName("NgpMessagingInitializer")
), CoroutineScope {
    private val appContext = context.getContext()
    /**
     * Lazy, so the config is read once and doInit and listenForTokenChanges act on the same
     * answer.
     */
    private val isFirebaseEnabled: Boolean by lazy {
        FirebaseOnboardingConfig.isEnabled()
    }
    /**
     * Assigned only inside the coroutine launched by doInit, so reading it before that coroutine
     * runs throws.
     */
    private lateinit var credentialsFetcher: CredentialsFetcher
    /**
     * Starts as null; nulls are filtered out before the combine, so the sink never receives a null
     * token.
     */
    private val tokenFlow = MutableStateFlow<String?>(null)

    override val agentName: String
        get() = "MessagingOnboardingAgent"

    override fun doInit() {
        Log.d(TAG, "Firebase onboarding enabled? = $isFirebaseEnabled")
        // The messaging service and the dismiss receiver are only enabled when Firebase onboarding is enabled
        val pm = appContext.packageManager
        // Both components are set on every init, before the flag is checked, so turning the config
        // off also disables components that an earlier run enabled; DONT_KILL_APP keeps the
        // running process alive.
        pm.setComponentEnabledSetting(
            ComponentName(appContext, NgpMessagingService::class.java),
            if (isFirebaseEnabled) {
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED
            } else {
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED
            },
            PackageManager.DONT_KILL_APP
        )
        pm.setComponentEnabledSetting(
            ComponentName(
                appContext,
                NotificationDismissActionReceiver::class.java
            ),
            if (isFirebaseEnabled) {
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED
            } else {
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED
            },
            PackageManager.DONT_KILL_APP
        )

        // With the flag off, init reports OK without calling the initializer, and
        // listenForTokenChanges later returns early on the same flag.
        if (!isFirebaseEnabled) { // firebase not enabled.agent is done.
            initCompleted(CommonStatus.OK)
            return
        }
        // check if FCM is available
        initializer.initialize(appContext).let { result ->
            if (result.status.isFailure) {
                val status = result.status
                reportInitFailure(status.statusCode, null)
                if (OsUtilities.isDebugBuild()) {
                    throw IllegalStateException(status.statusMessage)
                }
                // not debug, assume it was graceful...
                initCompleted(CommonStatus.OK)
                return
            }
        }
        // Registration runs on the agent's own IO scope, so doInit returns before initCompleted is
        // called; the SupervisorJob keeps a failing child from cancelling sibling coroutines.
        launch {
            // init and register with firebase
            credentialsFetcher = CredentialsFetcher(appContext, graphQLRepository, clLogger)
            // Credentials may be null; they are passed to register unchanged and the log only
            // records whether they were present.
            val credentials = credentialsFetcher.getCredentials()
            Log.d(TAG, "Got FirebaseCredentials ${credentials != null}")
            initializer.register(appContext, credentials)
                .let { registrationResult ->
                    if (registrationResult.status.isSuccess) {
                        clLogger.logEvent(PushServiceInitialized(true, null))
                    } else {
                        reportInitFailure(registrationResult.status.statusCode)
                    }
                }

            // Reached after both a successful and a failed registration, so the agent always
            // completes with OK once this coroutine finishes.
            initCompleted(CommonStatus.OK)
        } // end initialize launch
    }

    /**
     * Asks the initializer for a token and logs a PushTokenRequested event either way; on failure
     * the event carries the status name, its numeric value and the cause's stack trace, and null
     * is returned.
     */
    suspend fun fetchToken(): String? {
        return initializer.requestToken().let {
            if (it.status.isFailure) {
                val status = it.status
                val statusCode = status.statusCode
                val throwable = status.cause
                Log.e(TAG, "Push token request failed $statusCode")
                clLogger.logEvent(
                    PushTokenRequested(
                        false,
                        ErrorDetails(
                            statusCode.name,
                            statusCode.value.toString(),
                            false,
                            throwable?.stackTraceToString(),
                            null
                        )
                    )
                )
                null
            } else {
                clLogger.logEvent(
                    PushTokenRequested(
                        true,
                        null
                    )
                )
                it.token
            }
        }
    }

    /**
     * Listen to token changes from [fetchToken], [userAgent] and [notificationChecker].
     * Forwards the token, permission and login state to [tokenSink] when one of these change.
     */
    @OptIn(FlowPreview::class)
    fun listenForTokenChanges(
        userAgent: UserAgent,
        tokenSink: TokenSink,
        notificationChecker: PermissionSource,
        onForegroundFlow: Flow<Boolean>,
        notificationConsentFlow: Flow<Boolean>
    ) {
        Log.d(TAG, "Listen for messaging token changes?")
        if (!isFirebaseEnabled) {
            Log.d(TAG, "... no. Firebase auto-onboarding disabled.")
            return
        }
        if (!initializer.isInitialized()) {
            Log.d(TAG, "... no. Firebase did not successfully initialize.")
            return
        }
        // getAndSet flips the flag atomically, so only the first caller gets past this check; the
        // flag lives in the companion object and is never reset, so it holds across all instances.
        if (listeningStarted.getAndSet(true)) {
            Log.d(TAG, "... no. Token listening already started.")
            return
        }
        Log.d(TAG, "... yes. Start listening to messaging token changes.")

        // Seeded with the permission at the time of the call, then overwritten by the foreground
        // and consent collectors below.
        val isGrantedFlow = MutableStateFlow(notificationChecker.isGranted)

        launch {
            // combineTransform emits only after all three inputs have a value, and a failed first
            // fetch gives nothing until a real token arrives. distinctUntilChanged drops repeated
            // triples, and debounce passes on only the newest triple after 2000 ms of quiet; for
            // example, a token change followed 1 s later by a permission change produces one sink
            // call carrying both.
            combineTransform(
                tokenFlow.onStart { emit(fetchToken()) }.filterNotNull(), // skip null, we invoke tokenFlow later
                isGrantedFlow,
                userAgent.loginStateFlow.onStart { emit(userAgent.isUserLoggedIn) }
            ) { token, hasPermission, isLoggedIn ->
                emit(Triple(token, hasPermission, isLoggedIn))
            }.distinctUntilChanged().debounce(2000L).collect { (token, hasPermission, isLoggedIn) ->
                Log.d(TAG, "Token=${token}, permission=$hasPermission, isLoggedIn=$isLoggedIn")
                tokenSink.onToken(token, hasPermission, isLoggedIn)
            }
        }

        launch {
            // Only true values pass, so each move to the foreground fetches the token again and
            // rechecks permission.
            onForegroundFlow.filter { foreground -> foreground }.collect { onForeground ->
                Log.d(TAG, "applicationVisibility changed onForeground=$onForeground")
                val token = fetchToken()
                // A failed fetch stores null here; it is filtered downstream, so the sink keeps
                // the last token it was given.
                tokenFlow.emit(token)
                isGrantedFlow.emit(notificationChecker.isGranted)
            }
        }

        // notificationConsentFlow emits when permission changes
        launch {
            notificationConsentFlow.collect { consent ->
                Log.d(TAG, "Notification consent changed: consent=$consent")
                // The consent value replaces the stored permission directly, without asking
                // notificationChecker.
                isGrantedFlow.emit(consent)
            }
        }
    }

    /** A token Play services handed [NgpMessagingService]: it reaches the token sink as a fetched one does. */
    fun onNewToken(token: String) {
        // Setting a StateFlow value that equals the current one emits nothing, so a repeated token
        // causes no new sink call.
        tokenFlow.value = token
    }

    private fun reportInitFailure(
        statusCode: StatusCode,
        throwable: Throwable? = null
    ) {
        Log.e(TAG, "Push service initialization failed $statusCode")
        // Logs the failure event with the status name and numeric value and no stack trace.
        clLogger.logEvent(
            PushServiceInitialized(
                false, ErrorDetails(
                    statusCode.name, statusCode.value.toString(), false, null, null
                )
            )
        )
    }

    companion object {
        private const val TAG = "nf_MessagingOnboardingAgent"
        /**
         * Held in the companion object, so every agent instance in the process shares this one
         * flag.
         */
        private val listeningStarted = AtomicBoolean(false)
    }
}
