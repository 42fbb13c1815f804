/*
 * Runs the user session for the platform client. At start-up it restores the saved user and
 * profile. It signs users in by credentials, by a stored SSO token or by guest signup, switches
 * and refreshes profiles, and signs users out for several reasons. setServiceLocator must run
 * before onInit: it builds the UserManager and the login-config helper that onInit and the getters
 * read, while onInit creates the SSO repository and picks a start-up profile task that calls back
 * into onProfileTaskCompleted or handleProfileChange. Every logout path reaches handleLogout,
 * which clears caches, stores and saved state and then tells the registered UserStatusListeners,
 * while signup and account calls run GraphQL mutations and report through callbacks or
 * NetflixResult values.
 */
package com.netflix.mediaclient.service.user

import com.netflix.nfgsdk.internal.graphql.data.ClaimGuestMutation
import com.netflix.nfgsdk.internal.graphql.data.type.NGPPlayer_ClaimGuestInput as ClaimGuestInput
import app.account.AccountService
import app.account.AccountSessionState as AccountSession
import app.account.AccountStore
import app.agent.AgentManager
import app.agent.AgentRegistry2
import app.agent.BaseAgent
import app.agent.DebugEventLogger
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import com.netflix.mediaclient.service.user.requests.LogoutManager as LogoutApiDelegate
import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.event.discrete.game.mobile.SignedOut
import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.Status
import com.netflix.nfgsdk.internal.session.GamePlaySession
import com.netflix.mediaclient.service.msl.MSLUserCredentialRegistry
import com.netflix.mediaclient.service.webclient.model.leafs.AccountData
import com.netflix.mediaclient.service.user.UserAgent.LogoutReason
import com.netflix.mediaclient.service.user.UserAgent.NgpLoginConfigCallback
import com.netflix.mediaclient.service.user.UserAgent.SelectProfileResult as ProfileSwitchResult
import com.netflix.mediaclient.service.user.UserAgent.LoginResult as Result
import com.netflix.mediaclient.service.user.UserAgent.UserState
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.api.ProfileGateReason
import com.netflix.mediaclient.util.DebugUtils as BuildUtils
import com.netflix.mediaclient.util.PlatformUtils
import com.netflix.mediaclient.util.PreferenceEditor
import com.netflix.mediaclient.util.PreferenceUtils
import com.netflix.mediaclient.util.StringUtils
import com.netflix.nfgsdk.internal.PlatformClientContext
import app.auth.GameSession
import app.drm2.DrmProvisioner as AccountAgent
import app.drm2.DrmProvisioner as AccountAgentImpl
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import app.msl.session.AppConfig
import app.msl.session.AppConfig as MslLicenseAgent
import app.eventlog.ProfileStore as SessionLogAgent
import app.eventlog.ProfileStore as SessionLogAgentImpl
import org.json.JSONException
import com.netflix.games.cl.ClLoggerImpl as RequestConfig
import com.netflix.games.player.access.AccessState
import com.netflix.games.player.access.AccessCheckResult
import com.netflix.mediaclient.android.app.StatusConstants
import app.storage.secure.EncryptedJsonStore
import storage.SecureStorageHolder
import app.profile.switcher.FallbackTask
import com.netflix.mediaclient.service.NetflixPlatformProvider
import app.profile.switcher.ProfileScreenRef
import app.profile.switcher.ProfileSwitchTask
import app.profile.switcher.ServiceTask
import app.profile.switcher.StartupCheckTask
import userdata.SyncStatus
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.games.NetflixResult
import com.netflix.mediaclient.android.app.NetflixStatus
import com.netflix.nfgsdk.internal.graphql.data.NgpAccountUpgradeMutation
import com.netflix.nfgsdk.internal.graphql.data.NgpPlayerAcknowledgeEnforcementMutation
import com.netflix.nfgsdk.internal.graphql.data.NgpSignupAccountConfirmMutation
import com.netflix.nfgsdk.internal.graphql.data.NgpSignupCreateGuestAccountMutation
import com.netflix.nfgsdk.internal.graphql.data.NgpSignupGuest2RegisteredGuestMutation
import com.netflix.nfgsdk.internal.graphql.data.NgpSignupRegistrationSubmitMutation
import com.netflix.nfgsdk.internal.graphql.data.type.Custom
import com.netflix.nfgsdk.internal.graphql.data.type.ProfileIconSize
import com.netflix.nfgsdk.internal.graphql.data.NgpRegistrationConfigurationMutation
import com.netflix.nfgsdk.internal.graphql.data.NgpSignupNavigateBackMutation
import com.netflix.nfgsdk.internal.graphql.data.NgpSignupRegisteredGuest2MemberMutation
import com.netflix.nfgsdk.internal.graphql.data.NgpSignupReturningAccountContinueMutation
import com.netflix.nfgsdk.internal.graphql.data.fragment.ModeFields
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSignupAccountConfirmInputFields
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSignupOptions
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSignupRegistrationInputFields

/**
 * The context must be non-null, since the !! throws NullPointerException when null is passed. As a
 * ProfileScreenRef, this agent is the callback target of the start-up profile task chosen in
 * onInit.
 */
class UserAgentImpl(context: PlatformClientContext?, list: List<String>) : BaseAgent(context!!, list), UserAgent, ProfileScreenRef {
    /**
     * Created in onInit, so calling getCredentialStore before that throws
     * UninitializedPropertyAccessException. Logouts clear its SSO token, except for a shared
     * logout.
     */
    private lateinit var credentialStore: SsoRepository
    /**
     * Taken from the AccountService agent in setServiceLocator. shouldShowProfileGateOrMenu asks
     * it whether the profile gate or discovery home is due.
     */
    internal lateinit var profileSelector: PostLoginNavigationManager
    /**
     * Built in setServiceLocator and used with !! afterwards, so getNgpLoginConfiguration or
     * onProfileTaskCompleted before that throws NullPointerException.
     */
    private var ngpLoginHelper: LoginConfigManager? = null
    /**
     * Holds the user, profiles, current profile and account storage. It is set in
     * setServiceLocator and read through getUserStateHolder, so onInit depends on
     * setServiceLocator having run first.
     */
    private lateinit var userStateHolder: UserManager
    /**
     * Main-looper handler handed to the login helpers and UserStatusNotifier, and used directly to
     * post the guest-transfer notification.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    private val listenerRegistry = RequestConfig()
    override val agentName = LoginConfigManager.decrypt("")
    /**
     * A concurrent key set: adding the same listener twice keeps one entry, and listeners can be
     * added or removed while a notification iterates the set without
     * ConcurrentModificationException.
     */
    private val listeners: MutableSet<UserStatusListener> = ConcurrentHashMap.newKeySet()
    /**
     * Read and cleared by oneTimeDeleteUserData, so a true value is reported to one caller only.
     */
    var deleteUserDataPending = false
    /**
     * checkLogoutPreconditions sets it with getAndSet, so a logout started while another runs
     * returns early. It is reset after the server logout in performClientLogout, after
     * handleLogout in requestMslLogout, and at the start of loginUser.
     */
    private val logoutInProgress = AtomicBoolean(false)
    /**
     * Makes concurrent performClientLogout calls run one after another. requestMslLogout doesn't
     * take it and relies on logoutInProgress alone.
     */
    private val logoutMutex = Mutex()
    /**
     * Shared guest record, loaded from preferences in onInit and cleared after a successful guest
     * claim.
     */
    private val guestAccountDataManager = GuestAccountDataManager.getInstance()

    // Lazy lookups of other agents through the service locator
    private val sessionAgentLazy = lazy {
        (super.getServiceLocator() as AgentManager).findAgent(SessionLogAgent::class.java)!! as SessionLogAgent
    }
    /**
     * Each lazy resolves its agent on first access and keeps it from then on. The !! throws
     * NullPointerException if the locator holds no such agent at that moment.
     */
    private val profileAgentLazy = lazy {
        (super.getServiceLocator() as AgentManager).findAgent(AppConfig::class.java)!! as AppConfig
    }
    private val accountAgentLazy = lazy {
        (super.getServiceLocator() as AgentManager).findAgent(AccountAgent::class.java)!! as AccountAgent
    }

    companion object {
        const val DEFAULT_VALUE: Int = 0

        /**
         * Mode name that signupStep puts into the flow state it builds when a step request yields
         * no flow state.
         */
        private const val SIGNUP_MODE = "NGPSignupMode"
    }

    /**
     * Returns the live set, not a copy, so callers see later additions and removals.
     */
    fun getUserStatusListeners(): Collection<UserStatusListener> = listeners

    override fun addListener(listener: UserStatusListener) {
        listeners.add(listener)
    }

    override fun removeListener(listener: UserStatusListener) {
        listeners.remove(listener)
    }

    override fun setServiceLocator(locator: AgentRegistry2) {
        // The base locator is set first because profileAgentLazy, used below, reads it through
        // super.getServiceLocator. requireNotNull throws IllegalArgumentException when no
        // AccountService agent is registered.
        super.setServiceLocator(locator)
        val agent = requireNotNull((locator as AgentManager).findAgent(AccountService::class.java)) {
            LoginConfigManager.decrypt("")
        }
        profileSelector = (agent as AccountSession).navigationManager.value as PostLoginNavigationManager
        // The UserManager gets the IO dispatcher with a named coroutine context for its own
        // background work.
        userStateHolder = UserManager(clientContext, mainHandler, locator, Dispatchers.IO + CoroutineName(LoginConfigManager.decrypt("")))
        ngpLoginHelper = LoginConfigManager(context, profileAgentLazy.value)
    }

    override fun getServiceLocator(): AgentRegistry2 {
        return super.getServiceLocator()
    }

    /**
     * Restores the session in this order: secure storage bound to the DRM session, cached profiles
     * and user from preferences, then the stored profile if the config store still has its key.
     * JSON parse failures propagate as JSONException, as declared.
     */
    @Throws(JSONException::class)
    override fun onInit() {
        credentialStore = SsoRepository(context, super.getServiceLocator())
        guestAccountDataManager.initFromPreferences(context)
        // The encrypted store is placed on a shared holder so code outside this agent can reach
        // it; it exists before any profile is restored.
        SecureStorageHolder.store = EncryptedJsonStore(context, (accountAgentLazy.value as AccountAgentImpl).getSession())
        val stateAny = getUserStateHolder()
        val prefs = stateAny.context
        val key = LoginConfigManager.decrypt("")
        val profilesJson = PreferenceUtils.getString(prefs, key, null)
        Log.debugFormat(LoginConfigManager.decrypt(""), LoginConfigManager.decrypt(""),
            *arrayOf<Any?>(profilesJson))
        // Without cached profiles, the UserManager's profiles are left as they were and only a
        // warning is logged.
        if (profilesJson != null) {
            stateAny.profiles = ProfileCompleteness.parseProfiles(profilesJson)
        } else {
            Log.warn(LoginConfigManager.decrypt(""),
                LoginConfigManager.decrypt(""))
        }
        val userJson = PreferenceUtils.getString(stateAny.context,
            LoginConfigManager.decrypt(""), null)
        Log.debugFormat(LoginConfigManager.decrypt(""), LoginConfigManager.decrypt(""),
            *arrayOf<Any?>(userJson))
        if (userJson != null) {
            if (Log.enabled) {
                Log.debug(LoginConfigManager.decrypt(""),
                    LoginConfigManager.decrypt("") + userJson)
            }
            // An empty stored string leaves user null instead of being parsed. For example, ""
            // gives user = null, while a JSON object string gives a SyncStatus.
            var userObj: SyncStatus? = null
            if (!StringUtils.isEmpty(userJson)) {
                userObj = SyncStatus(userJson)
                if (Log.enabled) {
                    Log.debug(LoginConfigManager.decrypt(""),
                        LoginConfigManager.decrypt("") + userObj)
                }
            }
            stateAny.user = userObj
        } else {
            Log.warn(LoginConfigManager.decrypt(""),
                LoginConfigManager.decrypt(""))
        }
        val storageKey = stateAny.storageKey
        Log.debugFormat(LoginConfigManager.decrypt(""), LoginConfigManager.decrypt(""),
            *arrayOf<Any?>(storageKey))
        val configStore = stateAny.lazyAgent.value
        // Only when the config store holds the stored profile key is the account storage bound to
        // it and that profile selected as RESTORED; otherwise nothing is bound here.
        if (!(configStore as MslLicenseAgent).hasKey(storageKey)) {
            Log.debug(LoginConfigManager.decrypt(""),
                LoginConfigManager.decrypt(""))
        } else {
            Log.debug(LoginConfigManager.decrypt(""),
                LoginConfigManager.decrypt(""))
            stateAny.accountStorage.bindProfile(storageKey)
            stateAny.selectProfile(storageKey, ProfileChoice.RESTORED)
        }
        // Headless login/logout receiver, only on debug builds or a matching device fingerprint
        if (BuildUtils.isDebugBuild() ||
            TextUtils.equals(LoginConfigManager.decrypt(""),
                Build.FINGERPRINT)) {
            Log.warn(LoginConfigManager.decrypt(""),
                LoginConfigManager.decrypt(""))
            val filter1 = IntentFilter(LoginConfigManager.decrypt(""))
            val filter2 = IntentFilter(LoginConfigManager.decrypt(""))
            // The same receiver serves both filters, and processAuthBroadcast tells the actions
            // apart. onReceive only launches a coroutine on the agent, so it returns at once.
            val receiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    launch {
                        processAuthBroadcast(intent)
                    }
                }
            }
            // From API 33, a receiver registered at runtime has to declare whether it is exported.
            // RECEIVER_EXPORTED lets broadcasts from outside the app reach it.
            if (Build.VERSION.SDK_INT >= 33) {
                context.registerReceiver(receiver, filter1, Context.RECEIVER_EXPORTED)
                context.registerReceiver(receiver, filter2, Context.RECEIVER_EXPORTED)
            } else {
                context.registerReceiver(receiver, filter1)
                context.registerReceiver(receiver, filter2)
            }
            Log.warn(LoginConfigManager.decrypt(""),
                LoginConfigManager.decrypt(""))
        }
        val agentRegistry = super.getServiceLocator()
        val storageKey2 = getUserStateHolder().storageKey
        val noProfile = StringUtils.isEmpty(storageKey2)
        Log.debugFormat(LoginConfigManager.decrypt(""), LoginConfigManager.decrypt(""),
            *arrayOf<Any?>(storageKey2, !noProfile))
        // Three start-up paths: an empty key gives FallbackTask; a key present in the config store
        // gives StartupCheckTask; a key set but absent from the store gives ProfileSwitchTask for
        // that key.
        val switcherTask: ServiceTask
        if (noProfile) {
            Log.debug(LoginConfigManager.decrypt(""),
                LoginConfigManager.decrypt(""))
            DebugEventLogger.sessionId = LoginConfigManager.decrypt("")
            switcherTask = FallbackTask(agentRegistry)
        } else {
            Log.debug(LoginConfigManager.decrypt(""),
                LoginConfigManager.decrypt(""))
            Log.debugFormat(LoginConfigManager.decrypt(""), LoginConfigManager.decrypt(""),
                *arrayOf<Any?>(storageKey2))
            val serviceLocator = agentRegistry as AgentManager
            val configStore2 = serviceLocator.findAgent(AppConfig::class.java)
            if ((configStore2 as MslLicenseAgent).hasKey(storageKey2)) {
                DebugEventLogger.sessionId = LoginConfigManager.decrypt("")
                switcherTask = StartupCheckTask(serviceLocator)
            } else {
                DebugEventLogger.sessionId = LoginConfigManager.decrypt("")
                switcherTask = ProfileSwitchTask(serviceLocator, storageKey2)
            }
        }
        // The task reports back through this agent, through onProfileTaskCompleted or
        // handleProfileChange, so the callback is set before execute.
        switcherTask.callback = this
        switcherTask.execute()
    }

    /**
     * Marks the agent ready with OK. When the config store has no key for the current profile
     * guid, it starts the login-config fetch and sets pending, so getNgpLoginConfiguration queues
     * callers instead of failing them.
     */
    fun onProfileTaskCompleted() {
        val status = StatusConstants.OK
        Log.debug(LoginConfigManager.decrypt(""),
            LoginConfigManager.decrypt("") + status.isSucceeded())
        updateStatus(status)
        val configStore = profileAgentLazy.value
        val currentProfileGuid = getCurrentProfileGuid()
        if (!(configStore as MslLicenseAgent).hasKey(currentProfileGuid)) {
            val helper = ngpLoginHelper!!
            helper.startFetch()
            helper.pending = true
        }
    }

    /** The stored profile could not be restored ([ProfileSwitchTask]): the agent starts with no profile. */
    fun handleProfileChange() {
        getUserStateHolder().currentProfile = null
        onProfileTaskCompleted()
    }

    /**
     * Synchronized so the ready and logged-in checks and the getAndSet act together across
     * threads. shouldLogout true means the caller stops and returns the status: NOT_READY before
     * init completes (also logged as an identity error event), or OK when nobody is signed in or a
     * logout already holds logoutInProgress. Only the false result claims the flag, and the caller
     * must reset it.
     */
    @Synchronized
    fun checkLogoutPreconditions(): ShouldLogoutWithStatus {
        if (!isReady) {
            Log.warn(LoginConfigManager.decrypt(""), LoginConfigManager.decrypt(""))
            val status = StatusConstants.NOT_READY
            Logger.logEvent(ErrorOccurred(null, ErrorType.identity,
                ErrorDetails(status.getStatusCode().value.toString(), status.getStatusCode().name, null, null, null),
                NetflixPlatformProvider.getGamePlaySessionId()))
            return ShouldLogoutWithStatus(true, status)
        }
        if (!isUserLoggedIn) {
            Log.warn(LoginConfigManager.decrypt(""), LoginConfigManager.decrypt(""))
            return ShouldLogoutWithStatus(true, StatusConstants.OK)
        }
        if (logoutInProgress.getAndSet(true)) {
            Log.warn(LoginConfigManager.decrypt(""), LoginConfigManager.decrypt(""))
            return ShouldLogoutWithStatus(true, StatusConstants.OK)
        }
        return ShouldLogoutWithStatus(false, null)
    }

    /**
     * A true shouldLogout carries the status to return; false carries null and means the logout
     * goes ahead.
     */
    data class ShouldLogoutWithStatus(
        val shouldLogout: Boolean,
        val status: Status?
    )

    override val userState: UserState
        get() = getUserStateHolder().getUserState()

    /**
     * Any state other than NotSignedIn counts as logged in.
     */
    override val isUserLoggedIn: Boolean
        get() = getUserStateHolder().getUserState() != UserState.NotSignedIn

    /**
     * Null profiles give an empty array; otherwise a new array built from the list.
     */
    override fun getAllProfiles(): Array<UserProfile> {
        return getUserStateHolder().profiles?.toTypedArray() ?: emptyArray()
    }

    override fun getCurrentProfile(): UserProfile? {
        return getUserStateHolder().currentProfile
    }

    override fun getCurrentProfileGuid(): String? {
        return getUserStateHolder().currentProfile?.profileGuid
    }

    override val currentPlayerId: String?
        get() = getUserStateHolder().currentProfile?.ucid

    override fun getCurrentAppLanguage(): String {
        val profile = getUserStateHolder().currentProfile
        // The profile's primary language wins when set and non-empty. For example, "fr" gives
        // "fr", while a null or empty value falls back to the language of LanguageStore's current
        // locale.
        return if (profile != null && !StringUtils.isEmpty(profile.primaryLanguage)) {
            profile.primaryLanguage!!
        } else {
            LanguageStore.getInstance(context).currentLocale().language!!
        }
    }

    override val isCurrentProfileActivated: Boolean
        get() = getUserStateHolder().pinVerified

    /**
     * Needs both the SignedIn state and a current profile that ProfileCompleteness does not report
     * as incomplete.
     */
    override fun isProfileReadyToUse(): Boolean {
        val stateAny = getUserStateHolder()
        return stateAny.getUserState() == UserState.SignedIn
            && !ProfileCompleteness.isIncomplete(stateAny.currentProfile)
    }

    override fun getMSLUserCredentialRegistry(): MSLUserCredentialRegistry? {
        // The account storage itself serves as the credential registry for the current user.
        return this.getUserStateHolder().accountStorage
    }

    /**
     * Returns a registry for the guid only when the guid is non-empty and the config store has a
     * key for it. An empty guid gives null quietly; an unknown guid gives null with a warning.
     */
    override fun getMSLUserCredentialRegistry(guid: String?): MSLUserCredentialRegistry? {
        val configStore = profileAgentLazy.value
        val emptyGuid = StringUtils.isEmpty(guid)
        var registry: GuidCredentialRegistry? = null
        if (!emptyGuid) {
            if (!(configStore as MslLicenseAgent).hasKey(guid)) {
                Log.warnFormat(LoginConfigManager.decrypt(""), LoginConfigManager.decrypt(""),
                    *arrayOf<Any?>(guid))
            } else {
                Log.debugFormat(LoginConfigManager.decrypt(""), LoginConfigManager.decrypt(""),
                    *arrayOf<Any?>(guid))
                registry = GuidCredentialRegistry(guid)
            }
        }
        return registry
    }

    override fun setPreferredLanguage(language: String) {
        // Changes the current profile object only; with no current profile it does nothing.
        val profile = getUserStateHolder().currentProfile ?: return
        profile.gamePreferredLanguage = language
    }

    /**
     * Records the attempt time in preferences and flushes it before logging in. It clears
     * logoutInProgress so a later logout isn't refused as already running. Listeners hear of the
     * login only when it succeeded and a user was stored; the result carries that user's guid and
     * profile name, or nulls on failure.
     */
    override suspend fun loginUser(params: LoginParams): Result {
        Log.debug(LoginConfigManager.decrypt(""),
            LoginConfigManager.decrypt(""))
        val prefs = context
        val key = LoginConfigManager.decrypt("")
        PreferenceUtils.putLong(prefs, key, System.currentTimeMillis())
        PreferenceUtils.flush(prefs)
        logoutInProgress.set(false)
        val agentRef = this
        val helper = NetflixLoginManager(mainHandler, agentRef, profileAgentLazy.value)
        // The login helper runs on the IO dispatcher, and its result is cast to Status.
        val statusAny = withContext(Dispatchers.IO) {
            helper.login(params, true)
        } as Status
        Log.debug(LoginConfigManager.decrypt(""),
            LoginConfigManager.decrypt("") + statusAny)
        if (statusAny.isSucceeded()
            && getUserStateHolder().user != null) {
            UserStatusNotifier.notifyLogin(mainHandler, listeners)
        }
        return if (statusAny.isSucceeded()) {
            val userGuid = getUserStateHolder().user?.userGuid
            val profileName = getUserStateHolder().user?.profileName
            Result(statusAny, userGuid, profileName, null)
        } else {
            Result(statusAny, null, null, null)
        }
    }

    override suspend fun selectProfile(profileGuid: String, pin: String?): ProfileSwitchResult {
        Log.debug(LoginConfigManager.decrypt(""), LoginConfigManager.decrypt("") + profileGuid)
        val configStore = profileAgentLazy.value
        val profileStore = sessionAgentLazy.value
        // isLocalProfileSelection picks ProfileSwitchRepository, otherwise RemoteProfileSelector.
        // Both get the config and session-log agents and perform the switch with the optional pin.
        return (if (PlatformUtils.isLocalProfileSelection(context)) {
            ProfileSwitchRepository(this, configStore, profileStore)
        } else {
            RemoteProfileSelector(this, configStore, profileStore)
        }).select(profileGuid, pin)
    }

    override suspend fun refreshProfiles(force: Boolean): UserAgent.RefreshAccountResult {
        Log.debug(LoginConfigManager.decrypt(""),
            LoginConfigManager.decrypt(""))
        val refresher = ProfileRefresher(this)
        // The refresh runs on the IO dispatcher, and force is passed straight to ProfileRefresher.
        return withContext(Dispatchers.IO) {
            refresher.refresh(force)
        }
    }

    /**
     * Three cases. A cached config is delivered at once, and a refetch follows only if
     * helper.ready was set; the flag is cleared first, so one cached delivery triggers one
     * refetch. With no cache and no fetch pending, the caller fails with LOGIN_CONFIG_UNAVAILABLE.
     * With a fetch pending, the callback is queued under helper.lock and startFetch is called.
     */
    override fun getNgpLoginConfiguration(gameId: String, callback: NgpLoginConfigCallback) {
        val helper = ngpLoginHelper!!
        // The game id is stored on the shared helper and overwrites any id set by an earlier call.
        helper.gameId = gameId
        val config = helper.getCachedData()
        if (config != null) {
            Log.info(LoginConfigManager.decrypt(""),
                LoginConfigManager.decrypt(""))
            callback.onLoginConfigSuccess(config)
            if (!helper.ready) return
            Log.info(LoginConfigManager.decrypt(""),
                LoginConfigManager.decrypt(""))
            helper.ready = false
        } else {
            if (!helper.pending) {
                Log.info(LoginConfigManager.decrypt(""),
                    LoginConfigManager.decrypt(""))
                val error = StatusConstants.LOGIN_CONFIG_UNAVAILABLE
                callback.onLoginConfigFail(error)
                return
            }
            synchronized(helper.lock) {
                helper.callbacks.add(callback)
            }
        }
        helper.startFetch()
    }

    /**
     * Reports a pending deletion once. For example, with pending true it returns true and clears
     * the flag, and the next call returns false.
     */
    override fun oneTimeDeleteUserData(): Boolean {
        val wasPending = deleteUserDataPending
        if (wasPending) {
            deleteUserDataPending = false
        }
        return wasPending
    }

    /**
     * The handle update runs on the IO dispatcher, and the function returns whatever updateHandle
     * returns.
     */
    override suspend fun setHandle(handle: String) = withContext(Dispatchers.IO) {
        getUserStateHolder().updateHandle(handle)
    }

    /**
     * Runs under logoutMutex. Unless the reason is SharedLogout, the stored SSO token is cleared
     * first, even when the preconditions then stop the logout. When they allow it, the server
     * logout runs, logoutInProgress is reset, and handleLogout tears down local state whatever the
     * server answered, giving OK. Otherwise the precondition's status is returned.
     */
    suspend fun performClientLogout(reason: LogoutReason): Status {
        return logoutMutex.withLock {
            Log.debug(LoginConfigManager.decrypt(""), LoginConfigManager.decrypt("") + reason)
            if (reason != LogoutReason.SharedLogout) {
                Log.debug(LoginConfigManager.decrypt(""), agentName + LoginConfigManager.decrypt(""))
                val credentialStore = getCredentialStore()
                val clearReason = LoginConfigManager.decrypt("")
                Log.debugFormat(LoginConfigManager.decrypt(""),
                    LoginConfigManager.decrypt(""),
                    *arrayOf<Any?>(credentialStore.packageName, clearReason))
                credentialStore.storeSsoToken(null)
            }
            val logoutCheck = checkLogoutPreconditions()
            if (!logoutCheck.shouldLogout) {
                DebugEventLogger.logMessageEvent(reason.value)
                val userId = getUserStateHolder().accountStorage.userId
                val registry = getUserStateHolder().accountStorage
                MslLogoutContext(userId, null, registry)
                val status = LogoutApiDelegate(graphQLRepository).logout()
                logoutInProgress.set(false)
                if (status.isSucceeded()) {
                    Log.debug(LoginConfigManager.decrypt(""),
                        LoginConfigManager.decrypt(""))
                } else {
                    Log.warn(LoginConfigManager.decrypt(""),
                        LoginConfigManager.decrypt(""))
                }
                handleLogout(reason)
                StatusConstants.OK
            } else {
                logoutCheck.status ?: throw IllegalStateException()
            }
        }
    }

    /**
     * Local teardown shared by the logout paths, in this order: sign-out event, log flush on the
     * main thread, language cache reset, UserManager logout, config store clear, game-session
     * value reset, saved login state removal. The listener notification comes last, so listeners
     * see the cleared state.
     */
    fun handleLogout(reason: LogoutReason) {
        // The when is used as a value without else, so a new LogoutReason needs its own branch
        // here.
        val eventType = when (reason) {
            LogoutReason.UserInitiated -> ""
            LogoutReason.NgpAccessDeniedLogout -> ""
            LogoutReason.NgpAccessDeniedLogoutSuggested -> ""
            LogoutReason.MSL -> ""
            LogoutReason.SharedLogout -> ""
        }
        Logger.logEvent(SignedOut(LoginConfigManager.decrypt(eventType)))
        // flushLogs runs on the main thread: directly when already there, otherwise through a
        // coroutine on Dispatchers.Main that this method doesn't wait for.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            (sessionAgentLazy.value as SessionLogAgentImpl).flushLogs()
        } else {
            launch(Dispatchers.Main) {
                (sessionAgentLazy.value as SessionLogAgentImpl).flushLogs()
            }
        }
        val languageManager = LanguageStore.getInstance(context)
        // Locking the LanguageStore instance keeps the cache reset and the preference removal
        // together for any other code synchronizing on it.
        synchronized(languageManager) {
            LanguageManager.cached = null
            PreferenceUtils.remove(languageManager.context, LoginConfigManager.decrypt(""))
        }
        getUserStateHolder().logout(reason)
        val configStore = profileAgentLazy.value
        (configStore as MslLicenseAgent).clearStore()
        // Only when a GameSession agent with a session store is registered is its stored value
        // reset to null; otherwise this step is skipped.
        val gameSession = (super.getServiceLocator() as AgentManager)
            .findAgent(GameSession::class.java) as GameSession?
        if (gameSession != null) {
            Log.debug(LoginConfigManager.decrypt(""),
                LoginConfigManager.decrypt(""))
            val sessionStore = gameSession.sessionStore
            if (sessionStore != null) {
                PreferenceUtils.putString(sessionStore.context,
                    LoginConfigManager.decrypt(""), null)
            }
        }
        clearSavedLoginState()
        UserStatusNotifier.notifyLogout(mainHandler, listeners, reason)
    }

    /**
     * Takes the same path as the access-denied logouts, with the UserInitiated reason.
     */
    override suspend fun logoutUser(): Status {
        return performClientLogout(LogoutReason.UserInitiated)
    }

    override fun onGamerAccessTokenRenewed(token: String) {
        // An empty token is ignored, as is any token when no profile is current; otherwise the
        // token is set and the profile persisted through saveProfile.
        if (StringUtils.isEmpty(token)) {
            return
        }
        val profile = getUserStateHolder().currentProfile ?: return
        Log.info(LoginConfigManager.decrypt(""),
            LoginConfigManager.decrypt(""))
        profile.gamerAccessToken = token
        getUserStateHolder().saveProfile(profile)
    }

    /**
     * Unlike performClientLogout, this takes no mutex and doesn't wait for the server. The SSO
     * token is cleared, the preconditions are checked, the logout request is launched in a
     * coroutine, and local teardown runs at once. logoutInProgress is reset only after
     * handleLogout, so another logout in that window is refused by the preconditions.
     */
    override fun requestMslLogout() {
        val credentialStore = getCredentialStore()
        val clearReason = LoginConfigManager.decrypt("")
        Log.debugFormat(LoginConfigManager.decrypt(""),
            LoginConfigManager.decrypt(""),
            *arrayOf<Any?>(credentialStore.packageName, clearReason))
        credentialStore.storeSsoToken(null)
        Log.debug(LoginConfigManager.decrypt(""),
            LoginConfigManager.decrypt(""))
        val logoutCheck = checkLogoutPreconditions()
        if (logoutCheck.shouldLogout) return
        val reason = LogoutReason.MSL
        DebugEventLogger.logMessageEvent(reason.value)
        val userId = getUserStateHolder().accountStorage.userId
        val registry = getUserStateHolder().accountStorage
        MslLogoutContext(userId, null, registry)
        launch {
            LogoutApiDelegate(graphQLRepository).logout()
        }
        Log.debug(LoginConfigManager.decrypt(""),
            LoginConfigManager.decrypt(""))
        handleLogout(reason)
        logoutInProgress.set(false)
    }

    override suspend fun requestNgpAccessLogout(reason: LogoutReason): Status {
        return performClientLogout(reason)
    }

    /**
     * Returns false without asking when the auth flags say skipSharedLogout. Otherwise it suspends
     * until the logout store's callback answers, and that callback must fire exactly once: a
     * second resume throws IllegalStateException, and no call leaves the caller suspended.
     */
    override suspend fun performSharedLogoutCheck(accountGuid: String): Boolean {
        val serviceLocator = super.getServiceLocator() as AgentManager
        val accountService = serviceLocator.findAgent(AccountService::class.java)!!
        val accountSession = accountService as AccountSession
        val store = accountSession.accountStore.value as AccountStore
        val logoutAttr = store.currentConfig().authFlags()
        if (logoutAttr?.skipSharedLogout() == true) {
            Log.info(LoginConfigManager.decrypt(""),
                LoginConfigManager.decrypt(""))
            return false
        }
        return suspendCoroutine { cont ->
            val storeApi = (super.getServiceLocator() as AgentManager).storeApi
            storeApi.readLogoutStore(object : LogoutStoreCallback {
                override fun onLogoutStoreRead(shouldLogout: Boolean) {
                    cont.resume(shouldLogout)
                }
            })
        }
    }

    /**
     * With skipSharedLogout set, it returns OK and signs nobody out. Otherwise it runs a
     * SharedLogout, which keeps the stored SSO token.
     */
    override suspend fun requestSharedLogout(): Status {
        val serviceLocator = super.getServiceLocator() as AgentManager
        val accountService = serviceLocator.findAgent(AccountService::class.java)!!
        val accountSession = accountService as AccountSession
        val store = accountSession.accountStore.value as AccountStore
        val logoutAttr = store.currentConfig().authFlags()
        if (logoutAttr?.skipSharedLogout() == true) {
            Log.info(LoginConfigManager.decrypt(""),
                LoginConfigManager.decrypt(""))
            return StatusConstants.OK
        }
        return performClientLogout(LogoutReason.SharedLogout)
    }

    /**
     * True as soon as any one holds: the UserManager reports the session ready, the navigation
     * manager wants the profile gate, or it wants discovery home.
     */
    override fun shouldShowProfileGateOrMenu(): Boolean {
        if (getUserStateHolder().isSessionReady()) {
            return true
        }
        val navigation = profileSelector
        if (navigation.shouldShowProfileGate()) {
            return true
        }
        if (navigation.shouldShowDiscoveryHome()) {
            return true
        }
        return false
    }

    /**
     * Records the attempt time first. With SSO disabled by the auth flags, the login screen is
     * shown with OK. A successful stored-token sign-in notifies listeners and leads to the profile
     * gate with reason ssoTokenSignIn. A missing, invalid or expired token also leads to the login
     * screen with OK and the code's name as the reason, for example "SSO_TOKEN_EXPIRED". Any other
     * failure shows an error carrying the failed status.
     */
    override suspend fun startSsoFlow(): AccessCheckResult {
        val prefs = context
        val key = LoginConfigManager.decrypt("")
        PreferenceUtils.putLong(prefs, key, System.currentTimeMillis())
        PreferenceUtils.flush(prefs)
        val serviceLocator = super.getServiceLocator() as AgentManager
        val accountService = serviceLocator.findAgent(AccountService::class.java)!!
        val accountSession = accountService as AccountSession
        val store = accountSession.accountStore.value as AccountStore
        val sso = store.currentConfig().authFlags()
        if (sso?.disableSso() == true) {
            Log.info(LoginConfigManager.decrypt(""),
                LoginConfigManager.decrypt(""))
            return AccessCheckResult(
                AccessState.SHOW_LOGIN_SCREEN,
                StatusConstants.OK,
                LoginConfigManager.decrypt("")
            )
        }
        val handler = SsoSignInHandler(mainHandler, this,
            profileAgentLazy.value,
            (super.getServiceLocator() as AgentManager).storeApi,
            listenerRegistry)
        val statusAny = handler.signInWithStoredSso()
        Log.debug(LoginConfigManager.decrypt(""),
            LoginConfigManager.decrypt("") + statusAny)
        if (statusAny.isSucceeded()) {
            UserStatusNotifier.notifyLogin(mainHandler, listeners)
            return AccessCheckResult(
                AccessState.SHOW_PROFILE_GATE,
                StatusConstants.OK,
                profileGateReason = ProfileGateReason.ssoTokenSignIn
            )
        }
        val statusCode = statusAny.getStatusCode()
        return if (statusCode == StatusCode.SSO_NO_TOKEN
            || statusCode == StatusCode.SSO_TOKEN_INVALID
            || statusCode == StatusCode.SSO_TOKEN_EXPIRED) {
            AccessCheckResult(
                AccessState.SHOW_LOGIN_SCREEN,
                StatusConstants.OK,
                statusAny.getStatusCode().name
            )
        } else {
            AccessCheckResult(
                AccessState.SHOW_ERROR,
                statusAny,
                LoginConfigManager.decrypt("")
            )
        }
    }

    fun getUserStateHolder(): UserManager {
        return userStateHolder
    }

    fun getCredentialStore(): SsoRepository {
        return credentialStore
    }

    /**
     * Removes three saved entries and writes false under a fourth key, all applied by the single
     * commit. An exception while writing the flag is logged, and the removals are still committed;
     * an empty flag key only logs a warning.
     */
    fun clearSavedLoginState() {
        val stateAny = getUserStateHolder()
        val editor = PreferenceEditor(stateAny.context)
        editor.remove(LoginConfigManager.decrypt(""))
        editor.remove(LoginConfigManager.decrypt(""))
        editor.remove(LoginConfigManager.decrypt(""))
        val key = LoginConfigManager.decrypt("")
        if (StringUtils.isEmpty(key)) {
            Log.warn(LoginConfigManager.decrypt(""),
                LoginConfigManager.decrypt(""))
        } else {
            try {
                editor.changes.putBoolean(key, false)
            } catch (e: Throwable) {
                Log.errorFormat(LoginConfigManager.decrypt(""),
                    LoginConfigManager.decrypt(""),
                    *arrayOf<Any>(e))
            }
        }
        editor.commit()
    }

    /**
     * Handles the two actions of the receiver registered in onInit. The login action needs email
     * and password extras (the !! throws when either is missing), signs in natively, selects the
     * first non-kids profile, and broadcasts whether the switch gave PROFILE_SWITCH_OK along with
     * the reason extra it received. The logout action runs a UserInitiated client logout.
     */
    private suspend fun processAuthBroadcast(broadcastIntent: Intent) {
        val reason: String? = broadcastIntent.getStringExtra(LoginConfigManager.decrypt(""))
        when (broadcastIntent.action) {
            LoginConfigManager.decrypt("") -> {
                val email = broadcastIntent.getStringExtra(LoginConfigManager.decrypt(""))!!
                val password = broadcastIntent.getStringExtra(LoginConfigManager.decrypt(""))!!
                val result = loginUser(
                    LoginParams.NativeLoginParams(
                        email,
                        password,
                        null,
                        null,
                        false,
                        0,
                        null,
                        null
                    )
                )
                if (!result.status.isSucceeded()) return
                Log.debug(LoginConfigManager.decrypt(""),
                    LoginConfigManager.decrypt(""))
                val profiles = getAllProfiles()
                // first throws NoSuchElementException when no profile is a non-kids one.
                val firstProfile = profiles?.first { !it.isKidsProfile }
                val gatewayResult = selectProfile(firstProfile?.profileGuid ?: return, null)
                Log.debug(LoginConfigManager.decrypt(""),
                    LoginConfigManager.decrypt("") + gatewayResult.status + LoginConfigManager.decrypt("") + reason)
                val resultIntent = Intent(LoginConfigManager.decrypt(""))
                resultIntent.putExtra(LoginConfigManager.decrypt(""), gatewayResult.status.getStatusCode() == StatusCode.PROFILE_SWITCH_OK)
                resultIntent.putExtra(LoginConfigManager.decrypt(""), reason)
                context.sendBroadcast(resultIntent)
            }
            LoginConfigManager.decrypt("") -> {
                val status = performClientLogout(LogoutReason.UserInitiated)
                Log.debug(LoginConfigManager.decrypt(""),
                    LoginConfigManager.decrypt("") + status)
            }
        }
    }

    override val userType: UserType
        get() = getUserStateHolder().userType

    /**
     * Non-member means any user type that UserType.isMember rejects.
     */
    override val isNonMember: Boolean
        get() = !UserType.isMember(userType)

    override fun getAccountGuid(): String? = getUserStateHolder().user?.accountGuid

    override fun getGuestAccountData(): GuestAccountData? = guestAccountDataManager.guestAccountData

    override fun storeGuestAuthCode(guestAuthCode: String) {
        guestAccountDataManager.updateAuthCode(context, guestAuthCode)
    }

    /**
     * The callback is invoked from the launched coroutine with no switch to Dispatchers.Main,
     * unlike signupStep. A failed request, which signupRequest turns into null, gives
     * NGP_SIGNUP_INIT_BAD_RESPONSE; a response without ngpSignupInit gives
     * REGISTRATION_CONFIG_MISSING_DATA.
     */
    override fun getNgpRegistrationConfiguration(callback: UserAgent.NgpRegistrationConfigCallback) {
        launch {
            val data = signupRequest { graphQLRepository.execute(NgpRegistrationConfigurationMutation(NGPSignupOptions(), getCurrentAppLanguage())).data }
            when {
                data == null -> callback.onRegistrationConfigFail(NetflixStatus(StatusCode.NGP_SIGNUP_INIT_BAD_RESPONSE))
                data.ngpSignupInit == null -> callback.onRegistrationConfigFail(StatusConstants.REGISTRATION_CONFIG_MISSING_DATA)
                else -> callback.onRegistrationConfigSuccess(data)
            }
        }
    }

    /**
     * Follows the registration-config pattern: null data fails with NGP_SIGNUP_INIT_BAD_RESPONSE,
     * and a missing ngpAccountUpgrade fails with ACCOUNT_UPGRADE_MISSING_SIGNUP_INIT.
     */
    override fun getNgpAccountUpgradeConfiguration(callback: UserAgent.NgpAccountUpgradeConfigCallback) {
        launch {
            val data = signupRequest { graphQLRepository.execute(NgpAccountUpgradeMutation(NGPSignupOptions(), getCurrentAppLanguage())).data }
            when {
                data == null -> callback.onAccountUpgradeConfigFail(NetflixStatus(StatusCode.NGP_SIGNUP_INIT_BAD_RESPONSE))
                data.ngpAccountUpgrade == null -> callback.onAccountUpgradeConfigFail(StatusConstants.ACCOUNT_UPGRADE_MISSING_SIGNUP_INIT)
                else -> callback.onAccountUpgradeConfigSuccess(data)
            }
        }
    }

    /**
     * Each signup step sends its mutation with the current app language. It hands signupStep the
     * returned flow state, or null when any level of the response is missing.
     */
    override fun signupRegistrationSubmit(flowKey: String, inputFields: NGPSignupRegistrationInputFields, callback: UserAgent.NgpSignupStepCallback) =
        signupStep(flowKey, callback) {
            graphQLRepository.execute(NgpSignupRegistrationSubmitMutation(flowKey, inputFields, false, getCurrentAppLanguage()))
                .data?.ngpSignupRegistrationSubmit?.signupFlowState
        }

    override fun signupAccountConfirm(flowKey: String, ngpSignupConfirmInputFields: NGPSignupAccountConfirmInputFields, callback: UserAgent.NgpSignupStepCallback) =
        signupStep(flowKey, callback) {
            // The confirm step also requests a square 320 image; signupNavigateBack instead passes
            // the caller's locale.
            graphQLRepository.execute(NgpSignupAccountConfirmMutation(flowKey, ngpSignupConfirmInputFields, Custom.SQUARE_320, getCurrentAppLanguage()))
                .data?.ngpSignupAccountConfirm?.signupFlowState
        }

    /** The new guest signs in with its primary profile as a sign-in does, and is recorded on the device for a later transfer. */
    override fun signupCreateGuestAccount(callback: UserAgent.NgpSignupStepCallback) =
        signupStep("", callback) {
            // The account storage guid is set before the guest request is sent.
            getUserStateHolder().accountStorage.setGuid(LoginConfigManager.decrypt(""))
            val guest = graphQLRepository.execute(NgpSignupCreateGuestAccountMutation(ProfileIconSize.SIZE_320, getCurrentAppLanguage())).data?.ngpSignupGuestAccount
            val account = guest?.account?.accountFields?.let(AccountProfile::toAccountData)
            // signIn runs only for a non-null account, and the profile is selected only if sign-in
            // succeeded. primaryProfile()!! throws when the account has no primary profile.
            if (account != null && signIn(account)) {
                selectProfile(account.primaryProfile()!!.profileGuid, null)
                // The guest record is built from whichever profile is current after the selection,
                // and skipped when none is.
                getCurrentProfile()?.let { guestAccountDataManager.createFromProfile(context, it) }
            }
            // The flow state is returned whether or not the sign-in happened, so the callback
            // reflects the server's step result.
            guest?.signupFlowState
        }

    /** Takes a fetched account into the session as the sign-ins do (its user, profiles and primary profile); the listeners hear of the login. */
    internal suspend fun signIn(account: AccountData): Boolean =
        NetflixLoginManager(mainHandler, this, profileAgentLazy.value).syncProfile(account).isSucceeded
            .also { if (it) UserStatusNotifier.notifyLogin(mainHandler, listeners) }

    override fun signupGuest2RegisteredGuest(flowKey: String, inputFields: NGPSignupRegistrationInputFields, callback: UserAgent.NgpSignupStepCallback) =
        signupStep(flowKey, callback) {
            graphQLRepository.execute(NgpSignupGuest2RegisteredGuestMutation(flowKey, inputFields, getCurrentAppLanguage()))
                .data?.ngpNonRegisteredGuestToRegisteredGuest?.signupFlowState
        }

    override fun signupReturningAccountContinue(flowKey: String, callback: UserAgent.NgpSignupStepCallback) =
        signupStep(flowKey, callback) {
            graphQLRepository.execute(NgpSignupReturningAccountContinueMutation(flowKey, getCurrentAppLanguage()))
                .data?.ngpSignupReturningAccountContinue?.signupFlowState
        }

    override fun signupNavigateBack(flowKey: String, locale: String, callback: UserAgent.NgpSignupStepCallback) =
        signupStep(flowKey, callback) {
            graphQLRepository.execute(NgpSignupNavigateBackMutation(flowKey, locale)).data?.ngpSignupNavigateBack?.signupFlowState
        }

    override fun signupRegisteredGuest2Member(callback: UserAgent.NgpSignupStepCallback) =
        signupStep("", callback) {
            graphQLRepository.execute(NgpSignupRegisteredGuest2MemberMutation(getCurrentAppLanguage()))
                .data?.ngpRegisteredGuestToCurrentMember?.signupFlowState
        }

    /**
     * Claims the guest's progress for the signed-in member; the listeners hear of the transfer (the
     * access service tells the game, reading the guest record on the main thread), then the claimed
     * guest's record leaves the device, so the transfer is offered once. A failed claim keeps the
     * record and the user's choice.
     */
    override suspend fun claimGuestAccount(guestPlayerId: String, userChoseGuestForTransfer: Boolean): NetflixResult<String> {
        // The choice is saved before the request, so it stays recorded whatever the claim's
        // outcome.
        guestAccountDataManager.updateUserChoice(context, userChoseGuestForTransfer)
        val claim = try {
            withContext(Dispatchers.IO) { graphQLRepository.execute(ClaimGuestMutation(ClaimGuestInput(guestPlayerId))) }.data?.ngpplayerClaimGuest
        } catch (e: ApolloException) {
            // -7 when the backend cannot be reached, -1 for any other failure.
            return NetflixResult.withError(if (e is ApolloNetworkException) -7 else -1, e.localizedMessage)
        }
        // With no success branch, the failure type picks the code. No claim at all gives -1,
        // GuestPlayerNotFound gives -5101 and CurrentPlayerIsAGuestError gives -5102. Anything
        // else gives -5103 with the registered-member or generic error message, or the type name
        // when neither is present.
        val success = claim?.onNGPPlayer_ClaimGuestSuccess
        if (success == null) {
            return when {
                claim == null -> NetflixResult.withError(-1, "Empty response from server")
                claim.onNGPPlayer_GuestPlayerNotFound != null -> NetflixResult.withError(-5101, claim.onNGPPlayer_GuestPlayerNotFound.message)
                claim.onNGPPlayer_CurrentPlayerIsAGuestError != null -> NetflixResult.withError(-5102, claim.onNGPPlayer_CurrentPlayerIsAGuestError.message)
                else -> NetflixResult.withError(-5103, (claim.onNGPPlayer_GuestPlayerIsRegisteredMember?.message ?: claim.onNGPPlayer_ClaimGuestError?.message) ?: claim.__typename)
            }
        }
        // The clear is posted from inside the first post, so it runs after every listener and
        // after anything they posted to the main handler during the notification.
        mainHandler.post {
            listeners.forEach { it.onAccountTransferred() }
            mainHandler.post { guestAccountDataManager.clear(context) }
        }
        return NetflixResult.withData(success.message)
    }

    /**
     * The server's acknowledgement of the warning gives its enforcement id; a refusal its message, and a
     * server that cannot be reached none (-1).
     */
    override suspend fun acknowledgeModerationWarningForCurrentProfile(enforcementId: String): NetflixResult<String> {
        // runCatching catches any Throwable from the request, not only Apollo failures. An
        // acknowledgement without an enforcement id gives back the id passed in; for example, "e1"
        // returns data "e1".
        val outcome = runCatching {
            withContext(Dispatchers.IO) { graphQLRepository.execute(NgpPlayerAcknowledgeEnforcementMutation(enforcementId)) }
        }.getOrNull()?.data?.ngpPlayer_acknowledgeEnforcement
        return outcome?.onSuccess?.let { NetflixResult.withData(it.acknowledgedEnforcement?.enforcementId ?: enforcementId) }
            ?: NetflixResult.withError(-1, outcome?.onError?.message)
    }

    /** Runs a signup request; a network or server failure gives null. */
    private suspend fun <T> signupRequest(request: suspend () -> T?): T? = try {
        // Only ApolloException is caught and logged. Other exceptions reach the coroutine that
        // made the call.
        withContext(Dispatchers.IO) { request() }
    } catch (e: ApolloException) {
        Log.warnError(LoginConfigManager.decrypt(""), LoginConfigManager.decrypt("") + e.localizedMessage)
        null
    }

    /**
     * Runs one signup step: a flow state with no error goes to onSuccess, one with an error to
     * onFail; when the server gives none, the caller keeps its flow where it was.
     */
    private fun signupStep(flowKey: String, callback: UserAgent.NgpSignupStepCallback, step: suspend () -> SignupFlowState?) {
        // The request runs on the IO dispatcher through signupRequest, and the callback is always
        // invoked on Dispatchers.Main. A null flow state becomes a flow state with the caller's
        // flowKey, the SIGNUP_MODE mode and no error, passed to onFail with NGP_SIGNUP_ERROR;
        // steps started with an empty flowKey pass that on.
        launch {
            val flowState = signupRequest(step)
            withContext(Dispatchers.Main) {
                when {
                    flowState == null -> callback.onFail(StatusConstants.NGP_SIGNUP_ERROR,
                        SignupFlowState(flowKey, SignupFlowState.Mode(SIGNUP_MODE, ModeFields(SIGNUP_MODE, null, null, null, null, null, null)), null))
                    flowState.error != null -> callback.onFail(StatusConstants.NGP_SIGNUP_ERROR, flowState)
                    else -> callback.onSuccess(flowState)
                }
            }
        }
    }
}

