/*
 * Starts a session in two stages. First it looks up three service agents through the manager's
 * service locator in parallel and settles the manager's dataLoaded flag. Then it wires those
 * agents into the manager's preferences, analytics, profile store and settings with four
 * concurrent tasks, and finally sets up the games menu. StartupCoroutine.start gives StartupLoader
 * a coroutineScope, so every async child must finish or fail before a status is reported. The
 * tasks share the manager object, and dataLoaded is fixed before any of them starts. Each class
 * reads its message strings from companion fields that initStrings fills when the class loads.
 */
package app.agent

import app.account.AccountService
import app.account.AccountSession
import app.account.AccountStore
import app.graphql3.DensityParams
import app.graphql3.DensityQuery
import app.menu.MenuListener
import app.profile.AgentListener
import app.profile.ProfileRequest
import app.profileagent.ProfileAgent
import com.netflix.mediaclient.android.app.StatusConstants
import app.types.FieldType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.Agent
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.util.DensityClass
import com.netflix.mediaclient.util.DensityConstants
import com.netflix.mediaclient.util.DisplayUtils
import com.netflix.mediaclient.util.PreferenceStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

/**
 * Runs one startup against a SessionAgent and reports the result through updateStatus:
 * INTERNAL_ERROR if anything throws, ok otherwise.
 */
internal class StartupCoroutine(private val manager: SessionAgent) {
    suspend fun start() {
        try {
            Log.debug(logTag, startMessage)
            // coroutineScope returns only after all children finish, including GamesMenuTask,
            // which is launched after awaitAll. A failing child cancels its siblings and rethrows
            // here, so the catch below sees failures from any task.
            coroutineScope { StartupLoader(manager).load(this) }
        } catch (e: Exception) {
            Log.errorFormatWithThrowable(logTag, e, failureMessage)
            manager.updateStatus(StatusConstants.INTERNAL_ERROR)
            // Returning here skips the ok update, so each run sets exactly one status.
            return
        }
        manager.updateStatus(StatusConstants.ok)
    }
    /**
     * Resolves the UserAgent. The elvis throws when the locator finds nothing, so fetch returns a
     * non-null value or throws, even though its type is nullable.
     */
    class UserAgentFetch(private val manager: SessionAgent) {
        fun fetch(): Agent? =
            manager.serviceLocator.findAgent(UserAgent::class.java)
                ?: throw IllegalArgumentException(missingAgentMessage)
        /**
         * The init block assigns the fields when the class loads. They are lateinit, so reading
         * one before initStrings has run throws UninitializedPropertyAccessException. Calling
         * initStrings(true) runs the false path first and then assigns again, so both flag values
         * leave the same fields set.
         */
        companion object {
            private lateinit var missingAgentMessage: String
            private lateinit var stateErrorMessage: String
            init {
                initStrings(false)
            }

            fun initStrings(z: Boolean) {
                if (z) {
                    initStrings(false)
                }
                missingAgentMessage = AgentRegistry.decode("")
                stateErrorMessage = AgentRegistry.decode("")
            }
        }
    }
    /**
     * Resolves the AccountService the same way: a missing service throws IllegalArgumentException
     * instead of returning null.
     */
    class ProfileInfoFetch(private val manager: SessionAgent) {
        fun fetch(): Agent? =
            manager.serviceLocator.findAgent(AccountService::class.java)
                ?: throw IllegalArgumentException(missingAgentMessage)
        companion object {
            private lateinit var missingAgentMessage: String
            private lateinit var stateErrorMessage: String
            init {
                initStrings(false)
            }

            fun initStrings(z: Boolean) {
                if (z) {
                    initStrings(false)
                }
                missingAgentMessage = AgentRegistry.decode("")
                stateErrorMessage = AgentRegistry.decode("")
            }
        }
    }
    /**
     * Resolves the ProfileAgent. A missing agent throws, and the exception reaches start's catch
     * through the scope.
     */
    class ProfileAgentFetch(private val manager: SessionAgent) {
        fun fetch(): Agent? =
            manager.serviceLocator.findAgent(ProfileAgent::class.java)
                ?: throw IllegalArgumentException(missingAgentMessage)
        companion object {
            private lateinit var missingAgentMessage: String
            private lateinit var stateErrorMessage: String
            init {
                initStrings(false)
            }

            fun initStrings(z: Boolean) {
                if (z) {
                    initStrings(false)
                }
                missingAgentMessage = AgentRegistry.decode("")
                stateErrorMessage = AgentRegistry.decode("")
            }
        }
    }
    /**
     * Loads the three agents, decides dataLoaded, then runs the wiring tasks. All children are
     * started in the scope passed in by start.
     */
    class StartupLoader(private val manager: SessionAgent) {
        suspend fun load(scope: CoroutineScope) {
            // The three lookups run concurrently. Each cast to a concrete type throws
            // ClassCastException if the locator returns another Agent type, and that also ends in
            // INTERNAL_ERROR.
            val userAgentTask = scope.async { UserAgentFetch(manager).fetch() as UserAgent }
            val profileInfoTask = scope.async { ProfileInfoFetch(manager).fetch() as AccountService }
            val profileAgentTask = scope.async { ProfileAgentFetch(manager).fetch() as ProfileAgent }
            // The await order does not change the results. The first failing await throws, and the
            // scope cancels the lookups still running.
            val agent = userAgentTask.await()
            val profileAgent = profileAgentTask.await()
            val accountService = profileInfoTask.await()
            Log.debug(logTag, dataLoadedPrefix + manager.dataLoaded)
            // A stored preference takes priority over the computed value. toBoolean is true only
            // for the text "true" in any letter case: "TRUE" gives true, while "yes" or "1" gives
            // false.
            val pref = PreferenceStore.getValue(manager.context, preferenceKey, null)
            Log.debug(logTag, prefixMessage + pref)
            if (pref != null) {
                manager.dataLoaded = pref.toBoolean()
            } else {
                Log.debug(logTag, prefixMessage + manager.dataLoaded)
                // With no stored preference, the profile is checked only while the flag is false.
                // A flag that is already true stays true.
                if (!manager.dataLoaded) {
                    // Reading storeLazy.value initializes the lazy store on first access. The cast
                    // to AccountSession fails with an exception if the service is another
                    // implementation.
                    val account = (accountService as AccountSession).storeLazy.value as AccountStore
                    val info = account.session().profileInfo()
                    // True if any profile field of type SOCIAL is set to true.
                    manager.dataLoaded = info?.fields()?.any { it.type() == FieldType.SOCIAL && it.value() == true } == true
                }
                // Logs the outcome of the no-preference path, whether or not the profile check
                // ran.
                Log.debug(logTag, toggleMessage + manager.dataLoaded + " ")
            }
            // These four tasks start only after dataLoaded is final, so PreferenceApplyTask reads
            // the settled value. awaitAll rethrows the first failure.
            val tasks = mutableListOf<Deferred<Unit>>()
            tasks.add(scope.async { AgentBindTask(manager, agent).run() })
            tasks.add(scope.async { ClientConfigTask(manager, agent).run() })
            tasks.add(scope.async { ProfileSyncTask(manager, agent, profileAgent).run() })
            tasks.add(scope.async { PreferenceApplyTask(manager, agent).run() })
            tasks.awaitAll()
            // Started only after the tasks above have finished; the enclosing scope still waits for it.
            tasks.add(scope.async { GamesMenuTask(manager, agent).run() })
        }
        companion object {
            private lateinit var logTag: String
            private lateinit var prefixMessage: String
            private lateinit var toggleMessage: String
            private lateinit var dataLoadedPrefix: String
            private lateinit var preferenceKey: String
            private lateinit var stateErrorMessage: String
            init {
                initStrings(false)
            }

            fun initStrings(z: Boolean) {
                if (z) {
                    initStrings(false)
                }
                logTag = AgentRegistry.decode("")
                prefixMessage = AgentRegistry.decode("")
                toggleMessage = AgentRegistry.decode("")
                dataLoadedPrefix = AgentRegistry.decode("")
                preferenceKey = AgentRegistry.decode("")
                stateErrorMessage = AgentRegistry.decode("")
            }
        }
    }
    /**
     * Binds the user agent to the manager's preferences. It has no ordering dependency on the
     * other three tasks in its batch.
     */
    class AgentBindTask(private val manager: SessionAgent, private val agent: UserAgent) {
        fun run() { manager.preferences.bindAgent(agent) }
        companion object {
            private lateinit var stateErrorMessage: String
            init {
                initStrings(false)
            }

            fun initStrings(z: Boolean) {
                if (z) {
                    initStrings(false)
                }
                stateErrorMessage = AgentRegistry.decode("")
            }
        }
    }
    /**
     * Sets the agent on the manager's analytics and gives its GraphQL part a repository and a
     * density query built from the device's screen density.
     */
    class ClientConfigTask(private val manager: SessionAgent, private val agent: UserAgent) {
        fun run() {
            val analytics = manager.analytics
            analytics.agent = agent
            val context = agent.clientContext.androidContext
            val threshold = DensityConstants.threshold
            val dpi = DisplayUtils.densityDpi(context)
            // The cut is inclusive: 240 dpi gives LOW, and 241 or 320 gives HIGH.
            val klass = if (dpi <= 240) DensityClass.LOW else DensityClass.HIGH
            Log.debugFormat(logTag, densityLogMessage, klass, dpi)
            // The query carries only the density class, not the raw dpi value.
            val query = DensityQuery(DensityParams(klass), agent.clientContext.androidContext)
            val graphQl = analytics.graphQl
            graphQl.repository = agent.graphQLRepository
            graphQl.query = query
        }
        companion object {
            private lateinit var logTag: String
            private lateinit var agentNullMessage: String
            private lateinit var contextNullMessage: String
            private lateinit var repositoryNullMessage: String
            private lateinit var converterNullMessage: String
            private lateinit var densityLogMessage: String
            private lateinit var stateErrorMessage: String
            init {
                initStrings(false)
            }

            fun initStrings(z: Boolean) {
                if (z) {
                    initStrings(false)
                }
                logTag = AgentRegistry.decode("")
                agentNullMessage = AgentRegistry.decode("")
                contextNullMessage = AgentRegistry.decode("")
                repositoryNullMessage = AgentRegistry.decode("")
                converterNullMessage = AgentRegistry.decode("")
                densityLogMessage = AgentRegistry.decode("")
                stateErrorMessage = AgentRegistry.decode("")
            }
        }
    }
    /**
     * Connects the profile store to both agents, loads the current profile if one is known, and
     * makes sure a single AgentListener watches the user agent.
     */
    class ProfileSyncTask(
        private val manager: SessionAgent,
        private val agent: UserAgent,
        private val profileAgent: ProfileAgent
    ) {
        fun run() {
            val store = manager.store
            store.agent = agent
            store.profileAgent = profileAgent
            val guid = agent.currentProfileGuid
            // A null profile GUID skips only the load; the request handler, listener and refresh
            // steps below still run.
            if (guid != null) {
                store.loadProfile(guid, false)
            }
            // The handler is built from the store's cache after the optional load above.
            store.requestHandler = ProfileRequest(store.cache, profileAgent)
            // The profile is synced only for a logged-in user.
            if (agent.isUserLoggedIn) {
                store.syncProfile(agent, loginSyncMessage)
            }
            // The listener is added only once per store, so running startup again does not attach
            // a second AgentListener to the agent.
            if (store.listener == null) {
                Log.debug(logTag, profileStatePrefix + agent.isUserLoggedIn)
                val listener = AgentListener(store, agent)
                agent.addListener(listener)
                store.listener = listener
            } else {
                Log.debug(logTag, listenerExistsMessage)
            }
            // The store is refreshed on every run, whether the listener was created now or already
            // existed.
            store.refresh()
        }
        companion object {
            private lateinit var logTag: String
            private lateinit var agentNullMessage: String
            private lateinit var stateErrorMessage: String
            private lateinit var listenerExistsMessage: String
            private lateinit var loginSyncMessage: String
            private lateinit var profileStatePrefix: String
            init {
                initStrings(false)
            }

            fun initStrings(z: Boolean) {
                if (z) {
                    initStrings(false)
                }
                logTag = AgentRegistry.decode("")
                agentNullMessage = AgentRegistry.decode("")
                stateErrorMessage = AgentRegistry.decode("")
                listenerExistsMessage = AgentRegistry.decode("")
                loginSyncMessage = AgentRegistry.decode("")
                profileStatePrefix = AgentRegistry.decode("")
            }
        }
    }
    /**
     * Applies settings using the dataLoaded value StartupLoader settled before this task started.
     */
    class PreferenceApplyTask(private val manager: SessionAgent, private val agent: UserAgent) {
        fun run() { manager.settings.applyPreferences(agent, manager.dataLoaded) }
        companion object {
            private lateinit var stateErrorMessage: String
            init {
                initStrings(false)
            }

            fun initStrings(z: Boolean) {
                if (z) {
                    initStrings(false)
                }
                stateErrorMessage = AgentRegistry.decode("")
            }
        }
    }
    /**
     * Configures the network client for the games menu. It runs after the other four tasks have
     * finished.
     */
    class GamesMenuTask(private val manager: SessionAgent, private val agent: UserAgent) {
        fun run() {
            // Reading lazyNetworkClient.value creates the client on first access.
            val clientConfig = manager.lazyNetworkClient.value
            val provider = manager.gamesComponent.get().getGamesMenuButtonInfoProvider()
            // The flag is read once, so setDataLoaded and the new MenuListener receive the same
            // value.
            val dataLoaded = manager.dataLoaded
            clientConfig.agent = agent
            clientConfig.provider = provider
            clientConfig.setDataLoaded(dataLoaded)
            // Like the profile store, the client keeps at most one MenuListener. An existing one
            // is kept and only logged.
            if (clientConfig.listener == null) {
                Log.debug(logTag, loginStatePrefix + agent.isUserLoggedIn)
                val listener = MenuListener(clientConfig, dataLoaded)
                agent.addListener(listener)
                clientConfig.listener = listener
            } else {
                Log.debug(logTag, listenerExistsMessage)
            }
        }
        companion object {
            private lateinit var logTag: String
            private lateinit var agentNullMessage: String
            private lateinit var stateErrorMessage: String
            private lateinit var listenerExistsMessage: String
            private lateinit var providerNullMessage: String
            private lateinit var loginStatePrefix: String
            init {
                initStrings(false)
            }

            fun initStrings(z: Boolean) {
                if (z) {
                    initStrings(false)
                }
                logTag = AgentRegistry.decode("")
                agentNullMessage = AgentRegistry.decode("")
                stateErrorMessage = AgentRegistry.decode("")
                listenerExistsMessage = AgentRegistry.decode("")
                providerNullMessage = AgentRegistry.decode("")
                loginStatePrefix = AgentRegistry.decode("")
            }
        }
    }
    /**
     * Holds the strings start uses. The init block fills them through initStrings before start can
     * log or report a failure.
     */
    companion object {
        private lateinit var logTag: String
        private lateinit var startMessage: String
        private lateinit var failureMessage: String
        private lateinit var stateErrorMessage: String
        private lateinit var statusNullMessage: String
        init {
            initStrings(false)
        }

        fun initStrings(z: Boolean) {
            if (z) {
                initStrings(false)
            }
            logTag = AgentRegistry.decode("")
            startMessage = AgentRegistry.decode("")
            failureMessage = AgentRegistry.decode("")
            stateErrorMessage = AgentRegistry.decode("")
            statusNullMessage = AgentRegistry.decode("")
        }
    }
}
