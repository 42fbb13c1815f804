/*
 * Loads the SSO blob from the shared store on the IO dispatcher and decides what to write back. A
 * missing token triggers a fresh fetch through TokenFetcher. A stored token is first renewed
 * through SessionLookup; if renewal fails, the mapped status code chooses between logging only and
 * clearing the stored token before fetching a new one. Every successful path ends in
 * storeSsoToken, which writes the token stamped with the current time and this package as writer.
 */
package com.netflix.mediaclient.service.user

import app.agent.AgentManager
import app.agent.AgentRegistry2 as AgentRegistry
import app.agent.BaseAgent
import android.content.Context
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.util.StringUtils
import com.netflix.nfgsdk.internal.storage.NgpStoreApi.NgpSsoStoreBlob
import com.netflix.nfgsdk.internal.storage.NgpStoreApi.NgpStoreReadCallback
import app.msl.session.AppConfig
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import com.netflix.mediaclient.service.user.SsoTokenRenewal as SessionLookup
import com.netflix.mediaclient.service.user.SsoTokenFetcher as TokenFetcher

/**
 * agentRegistry is cast to AgentManager both here and for store access, so it must be one at
 * runtime.
 */
class SsoRepository(
    @JvmField val context: Context,
    @JvmField val agentRegistry: AgentRegistry
) {
    /**
     * Looked up once at construction and may be null; refreshSso and handleBlob cast it to
     * BaseAgent, so they need it non-null.
     */
    @JvmField val session = (agentRegistry as AgentManager).findAgent(
        AppConfig::class.java
    ) as AppConfig?
    @JvmField val packageName: String = context.packageName

    /**
     * On failure nothing is written, so whatever the store already holds stays in place.
     */
    suspend fun refreshSso() {
        val provider = session as BaseAgent
        val token = TokenFetcher(provider.graphQLRepository).fetchToken()
        if (token.getStatus().isSuccess()) {
            storeSsoToken(token.getToken())
        } else {
            Log.errorFormat(
                SsoRepository.logTag,
                SsoRepository.logMessage,
                packageName,
                token.getStatus().getStatusCode()
            )
        }
    }

    private suspend fun handleBlob(blob: NgpSsoStoreBlob?) {
        val persistedToken = blob?.ssoToken
        if (persistedToken == null) {
            Log.debugFormat(SsoRepository.logTag, SsoRepository.logMessage, packageName)
            refreshSso()
            return
        }
        Log.debugFormat(SsoRepository.logTag, SsoRepository.logMessage, packageName, REDACTED)
        val provider = session as BaseAgent
        // This local shadows the session field; provider was taken from the field on the line
        // above, before the shadowing.
        val session = SessionLookup(provider.graphQLRepository, persistedToken).fetch()
        if (session.getStatus().isSuccess()) {
            Log.debugFormat(
                SsoRepository.logTag, SsoRepository.logMessage, packageName, REDACTED
            )
            storeSsoToken(session.getToken())
            return
        }
        val failureStatus = session.getStatus()
        val errorStatus = failureStatus.getStatusCode()
        // A null status code becomes -1 and falls to the else branch; otherwise the enum ordinal
        // is mapped through the switch table to choose case 1, case 2 or the default.
        when (if (errorStatus == null) -1 else StatusCodeMappings.`$EnumSwitchMapping$0`[errorStatus.ordinal]) {
            1 -> Log.warnFormat(SsoRepository.logTag, SsoRepository.logMessage, packageName)
            2 -> {
                Log.errorFormat(SsoRepository.logTag, SsoRepository.logMessage, packageName)
                // The stored token is cleared before the new fetch, so if that fetch fails the
                // store no longer holds the rejected token.
                storeSsoToken(null)
                refreshSso()
            }
            else -> Log.errorFormat(
                SsoRepository.logTag, SsoRepository.logMessage, packageName, failureStatus.getStatusCode()
            )
        }
    }

    /**
     * A null ssoToken still writes a blob, with a fresh timestamp and writer but no token.
     */
    fun storeSsoToken(ssoToken: String?) {
        val blob = NgpSsoStoreBlob().apply {
            this.creationTimeInMs = System.currentTimeMillis()
            this.ssoToken = ssoToken
            this.writer = context.packageName
        }
        (agentRegistry as AgentManager).storeApi.writeSsoStore(blob)
    }

    suspend fun loadStoredSso() {
        withContext(Dispatchers.IO) {
            val startTime = System.currentTimeMillis()
            // Turns the store's callback into a suspension that resumes once with the read result;
            // if the callback never comes, this waits until the coroutine is cancelled.
            val blob = suspendCancellableCoroutine<NgpSsoStoreBlob?> { result ->
                (agentRegistry as AgentManager).storeApi.readSsoStore(object : NgpStoreReadCallback<NgpSsoStoreBlob?> {

                    // Accepts only a non-null blob whose token is non-empty.
                    override fun isResponseValid(response: NgpSsoStoreBlob?): Boolean {
                        return response != null &&
                            !StringUtils.isEmpty(response.ssoToken)
                    }

                    override fun onNgpStoreReadDone(response: NgpSsoStoreBlob?) {
                        // Measures from just before the read was requested, so the log shows how
                        // long the store took to answer.
                        val elapsed = System.currentTimeMillis() - startTime
                        Log.debugFormat(
                            SsoRepository.logTag,
                            SsoRepository.logMessage,
                            packageName,
                            elapsed,
                            response
                        )
                        result.resume(response)
                    }
                })
            }
            // Still inside the IO context, so the renewal or fetch calls and the store writes also
            // run on the IO dispatcher.
            handleBlob(blob)
        }
    }

    companion object {
        /**
         * Calling LoginConfigManager.decrypt initializes that class's companion first, which also
         * runs its initStrings.
         */
        private var logTag = LoginConfigManager.decrypt("")
        private var logMessage = LoginConfigManager.decrypt("")

        // Logged in place of SSO tokens
        private const val REDACTED = "***"
    }
}
