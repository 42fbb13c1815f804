/*
 * Turns the shared store's callback-based SSO read into a suspending call that yields whether the
 * blob holds a token.
 */
package app.drm2

import com.netflix.nfgsdk.internal.storage.NgpStoreApi
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/** Waits for the shared store's SSO blob; true when it holds an SSO token. */
class TimeoutProvisionBlock(
    private val provisioner: WidevineProvisioner,
) : suspend (CoroutineScope) -> Boolean {

    override suspend fun invoke(scope: CoroutineScope): Boolean = suspendCoroutine { continuation ->
        lateinit var callback: SsoTokenReadCallback
        // The lateinit variable lets the lambda reach the callback it is passed to and check the
        // blob.
        callback = SsoTokenReadCallback(System.currentTimeMillis(), provisioner.agentName) { blob ->
            continuation.resume(callback.hasValidToken(blob as NgpStoreApi.NgpSsoStoreBlob?))
        }
        WidevineProvisioner.getStore(provisioner).readSsoStore(callback)
    }
}
