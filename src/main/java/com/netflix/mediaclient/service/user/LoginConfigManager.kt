/*
 * Keeps the login configuration in memory, falling back to JSON saved in preferences, and runs at
 * most one LoginConfigRequest at a time, with the lock guarding the request slot and the callback
 * list. Results arrive through dispatchSuccess or dispatchFailure. Each of these takes a snapshot
 * of the waiting callbacks and clears the list under the lock, then posts the snapshot to the main
 * handler. Callbacks therefore run on the main thread outside the lock, and each registered
 * callback hears about one result only.
 */
package com.netflix.mediaclient.service.user

import app.agent.BaseAgent
import android.content.Context
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.util.HandlerUtils
import com.netflix.mediaclient.util.JsonUtils
import com.netflix.mediaclient.util.PreferenceStore
import com.netflix.nfgsdk.internal.graphql.data.NgpLoginConfigurationQuery.Data
import app.msl.session.AppConfig
import com.netflix.mediaclient.service.user.requests.LoginConfigRequest

/**
 * startFetch casts provider to BaseAgent, so at runtime it must be one or that cast throws
 * ClassCastException.
 */
class LoginConfigManager(
    @JvmField val context: Context,
    @JvmField val provider: AppConfig
) {
    /**
     * Guards both callbacks and fetcher, so the check-then-set in startFetch and the
     * copy-then-clear in drainCallbacks are atomic with respect to each other.
     */
    @JvmField val lock = Any()
    /**
     * Callbacks waiting for the next result; every dispatch empties this list, so anything added
     * afterwards waits for a later dispatch.
     */
    @JvmField val callbacks = ArrayList<UserAgent.NgpLoginConfigCallback>()
    @JvmField var pending = false
    @JvmField var ready = true
    /**
     * Non-null means a request has already been launched, and startFetch then only logs instead of
     * starting another.
     */
    @JvmField var fetcher: LoginConfigRequest? = null
    /**
     * Read when startFetch builds the request; null is passed through unchanged.
     */
    @JvmField var gameId: String? = null
    @JvmField var cachedData: Data? = null

    /**
     * Checks memory first, then preferences; a successful parse is kept in cachedData so later
     * calls skip the preference read.
     */
    fun getCachedData(): Data? {
        if (cachedData != null) {
            Log.info(
                LoginConfigManager.logTag,
                LoginConfigManager.cacheHitMessage
            )
            return cachedData
        }
        // The null default lets a missing entry skip parsing entirely.
        val cachedJson = PreferenceStore.getString(context, cacheKey, null as String?)
        if (cachedJson != null) {
            // Catches Throwable, so malformed or incompatible JSON is logged and cachedData stays
            // null instead of the error reaching the caller.
            try {
                cachedData = JsonUtils.gson.fromJson(
                    cachedJson,
                    Data::class.java
                )
            } catch (parseError: Throwable) {
                Log.warnError(LoginConfigManager.logTag, LoginConfigManager.parseErrorMessage)
            }
        }
        // Returns null when nothing is stored or parsing failed; since cachedData is still null,
        // the next call reads and parses preferences again.
        return cachedData
    }

    fun startFetch() {
        synchronized(lock) {
            val existing = fetcher
            if (existing == null) {
                // The locale tag is taken at fetch time, for example "en-US", so a later locale
                // change only affects the next request.
                val handler = LoginConfigRequest(
                    context,
                    (provider as BaseAgent).graphQLRepository,
                    gameId,
                    LanguageStore.getInstance(context).currentLocale().toLanguageTag(),
                    LoginConfigCallback(this)
                )
                fetcher = handler
                // Launched while the lock is still held, so a concurrent startFetch sees fetcher
                // set and does not launch a second request.
                handler.launchLoginConfig()
                return@synchronized
            }
            Log.info(LoginConfigManager.logTag, LoginConfigManager.alreadyRunningMessage)
        }
    }

    fun dispatchFailure(status: Status) {
        // Draining happens on the calling thread before posting, so callbacks registered after
        // this point are not part of this failure notification.
        Log.info(LoginConfigManager.logTag, LoginConfigManager.failurePrefix + status)
        val pendingCallbacks = drainCallbacks()
        HandlerUtils.mainHandler.post {
            notifyFailure(pendingCallbacks, status)
        }
    }

    fun dispatchSuccess(data: Data) {
        Log.info(
            LoginConfigManager.logTag,
            LoginConfigManager.successPrefix + data.ngpLoginConfiguration?.flowKey + LoginConfigManager.successSuffix +
                data.countries?.size
        )
        val pendingCallbacks = drainCallbacks()
        HandlerUtils.mainHandler.post {
            notifySuccess(pendingCallbacks, data)
        }
    }

    /**
     * Returns a fresh list so the posted notification iterates a copy that concurrent additions to
     * callbacks cannot change.
     */
    fun drainCallbacks(): ArrayList<UserAgent.NgpLoginConfigCallback> {
        val snapshot = ArrayList<UserAgent.NgpLoginConfigCallback>()
        synchronized(lock) {
            snapshot.addAll(callbacks)
            callbacks.clear()
        }
        return snapshot
    }

    companion object {
        private lateinit var sessionParamName: String
        private lateinit var dataParamName: String
        private lateinit var listParamName: String
        private lateinit var logTag: String
        private lateinit var statusParamName: String
        private lateinit var successPrefix: String
        private lateinit var cacheKey: String
        private lateinit var successSuffix: String
        private lateinit var cacheHitMessage: String
        private lateinit var contextParamName: String
        private lateinit var alreadyRunningMessage: String
        private lateinit var failurePrefix: String
        private lateinit var parseErrorMessage: String

        /**
         * Built on the first decrypt call and reused by every later call.
         */
        @JvmField
        var xorKey: CharArray? = null

        init {
            initStrings(false)
        }

        /**
         * Decodes an obfuscated string with a generated XOR key table.
         */
        @JvmStatic
        fun decrypt(data: String): String {
            // The table has 32767 entries, each from the recurrence state = (state + (state xor i)
            // + 98) % 63 seeded with 3, so every entry lies in 0..62; inputs longer than 32767
            // chars would index past the table and throw.
            var key = xorKey
            if (key == null) {
                key = CharArray(32767)
                var state = 3
                for (i in 0 until 32767) {
                    state = (state + (state xor i) + 98) % 63
                    key[i] = (state and 0xFFFF).toChar()
                }
                xorKey = key
            }
            val chars = data.toCharArray()
            val result = CharArray(data.length)
            // Each char is XORed with the key entry at the same index, so running decrypt on its
            // own output gives back the input.
            for (i in 0 until data.length) {
                result[i] = (chars[i].code xor key[i].code).toChar()
            }
            return String(result)
        }

        @JvmStatic
        fun notifyFailure(
            additionalCallbacks: List<UserAgent.NgpLoginConfigCallback>,
            status: Status
        ) {
            // Callbacks are called in the order they were added, on whatever thread calls this,
            // which is the main thread when it comes from dispatchFailure.
            for (callback: UserAgent.NgpLoginConfigCallback in additionalCallbacks) {
                callback.onLoginConfigFail(status)
            }
        }

        @JvmStatic
        fun notifySuccess(
            additionalCallbacks: List<UserAgent.NgpLoginConfigCallback>,
            data: Data
        ) {
            for (callback: UserAgent.NgpLoginConfigCallback in additionalCallbacks) {
                callback.onLoginConfigSuccess(data)
            }
        }

        @JvmStatic
        fun initStrings(refresh: Boolean) {
            // With refresh true it first runs itself with false and then assigns again, so every
            // field ends with the same values either way.
            if (refresh) {
                initStrings(false)
            }
            // These fields are lateinit; the companion init runs this before any instance method
            // can read them.
            LoginConfigManager.sessionParamName = decrypt("")
            LoginConfigManager.dataParamName = decrypt("")
            LoginConfigManager.listParamName = decrypt("")
            LoginConfigManager.logTag = decrypt("")
            LoginConfigManager.statusParamName = decrypt("")
            LoginConfigManager.successPrefix = decrypt("")
            LoginConfigManager.cacheKey = decrypt("")
            LoginConfigManager.successSuffix = decrypt("")
            LoginConfigManager.cacheHitMessage = decrypt("")
            LoginConfigManager.contextParamName = decrypt("")
            LoginConfigManager.alreadyRunningMessage = decrypt("")
            LoginConfigManager.failurePrefix = decrypt("")
            LoginConfigManager.parseErrorMessage = decrypt("")
        }
    }
}
