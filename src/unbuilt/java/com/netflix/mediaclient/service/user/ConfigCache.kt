/*
 * Supplies three kinds of account configuration (login, registration and account upgrade) to
 * callbacks. It starts a network request of a kind only when none of that kind is pending, and
 * fans each result out to every callback that queued for it. Login and account-upgrade results are
 * stored as Gson JSON in preferences, along with an in-memory fetch time. A get call answers
 * straight from that stored copy while it is younger than the TTL, and a failed request falls back
 * to the stored copy whatever its age. Each request's listener clears the pending-request field,
 * drains the queued callbacks under the list's lock and posts them to the main thread;
 * registration config is never stored.
 */
package com.netflix.mediaclient.service.user

import android.content.Context
import com.netflix.games.internal.TimeProvider
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.msl.MSLAgent
import com.netflix.mediaclient.service.user.request.AccountUpgradeConfigRequest
import com.netflix.mediaclient.service.user.request.LoginConfigRequest
import com.netflix.mediaclient.service.user.request.RegistrationConfigRequest
import com.netflix.mediaclient.util.JsonUtils
import com.netflix.mediaclient.util.PreferenceUtils
import com.netflix.mediaclient.util.ThreadUtils
import com.netflix.nfgsdk.internal.graphql.data.NgpAccountUpgradeMutation
import com.netflix.nfgsdk.internal.graphql.data.NgpLoginConfigurationQuery
import com.netflix.nfgsdk.internal.graphql.data.NgpRegistrationConfigurationMutation

/**
 * The provider function is called once per newly started login request, and its result is passed
 * to LoginConfigRequest next to the locale.
 */
class ConfigCache(private val context: Context, private val msl: MSLAgent, private val userStateProvider: UserStateProvider, private val provider: () -> String) {

    /**
     * Fetch times live only in memory and start at 0. After a new instance is created,
     * currentTimeMillis() - 0 is far above the TTL, so persisted JSON is not served by a get call
     * until a request succeeds here, though it still serves as the error fallback.
     */
    private var loginConfigFetchTime = 0L
    private var registrationFetchTime = 0L
    private var accountUpgradeFetchTime = 0L
    /**
     * Non-null while a request of that kind is in flight. It is set when the request is launched,
     * and its listener sets it back to null on both success and error.
     */
    private var loginConfigRequest: LoginConfigRequest? = null
    private var registrationRequest: RegistrationConfigRequest? = null
    private var accountUpgradeRequest: AccountUpgradeConfigRequest? = null
    private val tag = "nf_loginConfig"
    /**
     * Callers waiting for the next result of a request. Each list is guarded by synchronizing on
     * the list itself and is emptied only by the drain helpers.
     */
    private val loginConfigCallbacks = ArrayList<UserAgent.NgpLoginConfigCallback>()
    private val registrationCallbacks = ArrayList<UserAgent.NgpRegistrationConfigCallback>()
    private val accountUpgradeCallbacks = ArrayList<UserAgent.NgpAccountUpgradeConfigCallback>()

    // Cached configs older than two hours are not served from the cache
    private val cacheTtlMs = 7200000

    fun getLoginConfig(locale: String?, callback: UserAgent.NgpLoginConfigCallback) {
        val cached = PreferenceUtils.getStringPref(context, "ngp_login_config", null)?.let { parseLoginConfig(it) }
        // The cached copy is served only if it parses, carries a settings id, and was fetched
        // within the TTL. For example, with a fetch at t=1,000,000, a call at t=8,200,000 gives a
        // difference of 7,200,000, which is ≤ TTL, so the cache is used; at t=8,200,001 the call
        // queues instead.
        if (cached != null && cached.getLoginConfig()?.getSettings()?.getId() != null && TimeProvider.clock.currentTimeMillis() - loginConfigFetchTime <= cacheTtlMs) {
            Log.d(tag, "getLoginConfig response found in cache.")
            callback.onLoginConfigSuccess(cached)
        } else {
            // A cache-hit caller is answered synchronously on the calling thread and is not
            // queued, so the refresh below does not call it a second time.
            synchronized(loginConfigCallbacks) { loginConfigCallbacks.add(callback) }
        }
        // A cache hit still starts a request so the stored config gets refreshed
        if (loginConfigRequest != null) {
            Log.d(tag, "request is already pending.")
            return
        }
        // The request is assigned to the pending field before fetch() runs, so a get call arriving
        // while it is in flight only queues its callback.
        LoginConfigRequest(context, msl.getGraphQLRepository(), locale, provider(), LoginRequestListener(this)).also { loginConfigRequest = it }.fetch()
    }

    fun getRegistrationConfig(callback: UserAgent.NgpRegistrationConfigCallback) {
        // Registration always queues, because nothing is cached for it.
        synchronized(registrationCallbacks) { registrationCallbacks.add(callback) }
        // This flag is worked out on every call but only used when a new request is started. A
        // call that joins a pending request gets the result fetched with the earlier caller's
        // flag.
        val shouldAwaitTos = !SignupStatus.hasAcceptedTos() && userStateProvider.getUserState() == UserAgent.UserState.SignedInAwaitTos
        if (registrationRequest != null) {
            Log.d(tag, "registration request is already pending.")
            return
        }
        RegistrationConfigRequest(context, msl.getGraphQLRepository(), RegistrationRequestListener(this)).also { registrationRequest = it }.fetch(shouldAwaitTos, userStateProvider)
    }

    fun getAccountUpgradeConfig(callback: UserAgent.NgpAccountUpgradeConfigCallback) {
        val cached = PreferenceUtils.getStringPref(context, "ngp_account_upgrade_config", null)?.let { parseAccountUpgradeConfig(it) }
        // Unlike login, there is no settings-id check: any stored JSON that parses and is within
        // the TTL counts as a hit.
        if (cached != null && TimeProvider.clock.currentTimeMillis() - accountUpgradeFetchTime <= cacheTtlMs) {
            Log.d(tag, "getAccountUpgradeConfig response found in cache. ")
            callback.onAccountUpgradeConfigSuccess(cached)
        } else {
            synchronized(accountUpgradeCallbacks) { accountUpgradeCallbacks.add(callback) }
        }
        // A cache hit still starts a request so the stored config gets refreshed
        if (accountUpgradeRequest != null) {
            Log.d(tag, "accountUpgradeConfig request is already pending.")
            return
        }
        AccountUpgradeConfigRequest(context, msl.getGraphQLRepository(), AccountUpgradeRequestListener(this)).also { accountUpgradeRequest = it }.fetch()
    }

    /**
     * Copies and clears under one lock, so a callback added at the same time ends up either in
     * this batch or in the next one. Both the login success path and the login error path use it.
     */
    private fun dispatchLoginFailureList(): List<UserAgent.NgpLoginConfigCallback> = synchronized(loginConfigCallbacks) { loginConfigCallbacks.toList().also { loginConfigCallbacks.clear() } }

    private fun drainRegistrationCallbacks(): List<UserAgent.NgpRegistrationConfigCallback> = synchronized(registrationCallbacks) { registrationCallbacks.toList().also { registrationCallbacks.clear() } }

    private fun drainAccountUpgradeCallbacks(): List<UserAgent.NgpAccountUpgradeConfigCallback> = synchronized(accountUpgradeCallbacks) { accountUpgradeCallbacks.toList().also { accountUpgradeCallbacks.clear() } }

    /**
     * Gson exceptions are caught and logged, so malformed stored JSON yields null and is treated
     * as a cache miss.
     */
    private fun parseLoginConfig(json: String): NgpLoginConfigurationQuery.Data? = runCatching { JsonUtils.getGson().fromJson(json, NgpLoginConfigurationQuery.Data::class.java) }.onFailure { Log.w(tag, "Failed to parse login config from persisted response") }.getOrNull()

    private fun parseAccountUpgradeConfig(json: String): NgpAccountUpgradeMutation.Data? = runCatching { JsonUtils.getGson().fromJson(json, NgpAccountUpgradeMutation.Data::class.java) }.onFailure { Log.w(tag, "Failed to parse account upgrade config from persisted response") }.getOrNull()

    /**
     * After this runs, get calls miss the cache until a new fetch succeeds, and the error
     * listeners find no fallback for the removed keys.
     */
    fun clearCache() {
        registrationFetchTime = 0L
        loginConfigFetchTime = 0L
        PreferenceUtils.removePref(context, "ngp_login_config")
        PreferenceUtils.removePref(context, "ngp_account_upgrade_config")
    }

    private class LoginRequestListener(private val owner: ConfigCache) : LoginConfigRequest.Listener {
        override fun onLoginConfigLoaded(data: NgpLoginConfigurationQuery.Data) {
            // Cleared first so that the next get call can start a fresh request.
            owner.loginConfigRequest = null
            // Persisted before the queued callbacks are drained, so by the time they run, the
            // stored copy and the fetch time already match this data.
            cacheLoginConfig(owner, data)
            notifyLoginConfigSuccess(owner, data)
        }

        override fun onLoginConfigError(status: Status) {
            owner.loginConfigRequest = null
            // The error fallback ignores the TTL: any stored config with a settings id is
            // delivered as a success, and the error status is dropped.
            val cached = getCachedLoginConfig(owner)
            if (cached == null || cached.getLoginConfig()?.getSettings()?.getId() == null) {
                notifyLoginConfigError(owner, status)
            } else {
                Log.d(owner.tag, "using cached response from prefs")
                notifyLoginConfigSuccess(owner, cached)
            }
        }
    }

    private class RegistrationRequestListener(private val owner: ConfigCache) : RegistrationConfigRequest.Listener {
        override fun onRegistrationConfigLoaded(data: NgpRegistrationConfigurationMutation.Data) {
            // Registration results are not persisted, so an error always reaches the callers as a
            // failure.
            owner.registrationRequest = null
            notifyRegistrationConfigSuccess(owner, data)
        }

        override fun onRegistrationConfigError(status: Status) {
            owner.registrationRequest = null
            notifyRegistrationConfigError(owner, status)
        }
    }

    private class AccountUpgradeRequestListener(private val owner: ConfigCache) : AccountUpgradeConfigRequest.Listener {
        override fun onAccountUpgradeConfigLoaded(data: NgpAccountUpgradeMutation.Data) {
            owner.accountUpgradeRequest = null
            cacheAccountUpgradeConfig(owner, data)
            notifyAccountUpgradeConfigSuccess(owner, data)
        }

        override fun onAccountUpgradeConfigError(status: Status) {
            owner.accountUpgradeRequest = null
            // Any stored copy that parses, whatever its age, turns this error into a success for
            // the queued callers.
            val cached = getCachedAccountUpgradeConfig(owner)
            if (cached == null) {
                notifyAccountUpgradeConfigError(owner, status)
            } else {
                Log.d(owner.tag, "using cached response from prefs")
                notifyAccountUpgradeConfigSuccess(owner, cached)
            }
        }
    }

    private companion object {
        /**
         * Each helper invokes every callback in the given list in order. The notify helpers call
         * them only from a main-handler post.
         */
        fun dispatchLoginFailure(callbacks: List<UserAgent.NgpLoginConfigCallback>, status: Status) {
            callbacks.forEach { it.onLoginConfigFail(status) }
        }

        fun dispatchRegistrationFailure(callbacks: List<UserAgent.NgpRegistrationConfigCallback>, status: Status) {
            callbacks.forEach { it.onRegistrationConfigFail(status) }
        }

        fun dispatchAccountUpgradeFailure(callbacks: List<UserAgent.NgpAccountUpgradeConfigCallback>, status: Status) {
            callbacks.forEach { it.onAccountUpgradeConfigFail(status) }
        }

        private fun dispatchLoginSuccess(callbacks: List<UserAgent.NgpLoginConfigCallback>, data: NgpLoginConfigurationQuery.Data) {
            callbacks.forEach { it.onLoginConfigSuccess(data) }
        }

        private fun dispatchRegistrationSuccess(callbacks: List<UserAgent.NgpRegistrationConfigCallback>, data: NgpRegistrationConfigurationMutation.Data) {
            callbacks.forEach { it.onRegistrationConfigSuccess(data) }
        }

        private fun dispatchAccountUpgradeSuccess(callbacks: List<UserAgent.NgpAccountUpgradeConfigCallback>, data: NgpAccountUpgradeMutation.Data) {
            callbacks.forEach { it.onAccountUpgradeConfigSuccess(data) }
        }

        private fun cacheLoginConfig(owner: ConfigCache, data: NgpLoginConfigurationQuery.Data) {
            // The data is serialized with the same Gson instance that parseLoginConfig uses to
            // read it back.
            PreferenceUtils.putStringPref(owner.context, "ngp_login_config", JsonUtils.getGson().toJson(data))
            owner.loginConfigFetchTime = TimeProvider.clock.currentTimeMillis()
        }

        private fun notifyLoginConfigSuccess(owner: ConfigCache, data: NgpLoginConfigurationQuery.Data) {
            Log.d(owner.tag, "notifyLoginConfigSuccess ${data.getLoginConfig()} countryCount=${data.getCountries()?.size}")
            // The callbacks are drained on the current thread, but they are invoked later on the
            // main thread and outside the lock, so a callback may call a get method again without
            // deadlocking.
            val callbacks = owner.dispatchLoginFailureList()
            ThreadUtils.mainHandler.post { dispatchLoginSuccess(callbacks = callbacks, data = data) }
        }

        private fun getCachedLoginConfig(owner: ConfigCache): NgpLoginConfigurationQuery.Data? = PreferenceUtils.getStringPref(owner.context, "ngp_login_config", null)?.let(owner::parseLoginConfig)

        private fun notifyLoginConfigError(owner: ConfigCache, status: Status) {
            Log.d(owner.tag, "notifyLoginConfigError $status")
            val callbacks = owner.dispatchLoginFailureList()
            ThreadUtils.mainHandler.post { dispatchLoginFailure(callbacks = callbacks, status = status) }
        }

        private fun notifyRegistrationConfigSuccess(owner: ConfigCache, data: NgpRegistrationConfigurationMutation.Data) {
            Log.d(owner.tag, "notifyRegistrationConfigSuccess ${data.getRegistrationConfiguration()} ")
            val callbacks = owner.drainRegistrationCallbacks()
            ThreadUtils.mainHandler.post { dispatchRegistrationSuccess(callbacks = callbacks, data = data) }
        }

        private fun notifyRegistrationConfigError(owner: ConfigCache, status: Status) {
            Log.d(owner.tag, "notifyRegistrationConfigError $status")
            val callbacks = owner.drainRegistrationCallbacks()
            ThreadUtils.mainHandler.post { dispatchRegistrationFailure(callbacks = callbacks, status = status) }
        }

        private fun cacheAccountUpgradeConfig(owner: ConfigCache, data: NgpAccountUpgradeMutation.Data) {
            // Writes the account-upgrade JSON and stamps accountUpgradeFetchTime; clearCache does
            // not touch this timestamp.
            PreferenceUtils.putStringPref(owner.context, "ngp_account_upgrade_config", JsonUtils.getGson().toJson(data))
            owner.accountUpgradeFetchTime = TimeProvider.clock.currentTimeMillis()
        }

        private fun notifyAccountUpgradeConfigSuccess(owner: ConfigCache, data: NgpAccountUpgradeMutation.Data) {
            Log.d(owner.tag, "notifyAccountUpgradeConfigSuccess ${data.getAccountUpgrade()} ")
            val callbacks = owner.drainAccountUpgradeCallbacks()
            ThreadUtils.mainHandler.post { dispatchAccountUpgradeSuccess(callbacks = callbacks, data = data) }
        }

        private fun getCachedAccountUpgradeConfig(owner: ConfigCache): NgpAccountUpgradeMutation.Data? = PreferenceUtils.getStringPref(owner.context, "ngp_account_upgrade_config", null)?.let(owner::parseAccountUpgradeConfig)

        private fun notifyAccountUpgradeConfigError(owner: ConfigCache, status: Status) {
            Log.d(owner.tag, "notifyAccountUpgradeConfigError $status")
            // Same drain-then-post order as the other notify helpers: any callback queued after
            // this drain waits for the next request.
            val callbacks = owner.drainAccountUpgradeCallbacks()
            ThreadUtils.mainHandler.post { dispatchAccountUpgradeFailure(callbacks = callbacks, status = status) }
        }
    }
}
