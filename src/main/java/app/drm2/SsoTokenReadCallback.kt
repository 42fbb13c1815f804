/*
 * Decides whether an SSO store blob read from the NgpStore is usable, and passes the blob it
 * receives on to a DeviceIdResultListener. A blob counts as valid only when it carries a non-empty
 * SSO token. When the read finishes, the callback logs the device id, the time since construction
 * and the blob, then forwards the blob unchanged.
 */
package app.drm2

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.util.StringUtils
import com.netflix.nfgsdk.internal.storage.NgpStoreApi

class SsoTokenReadCallback(
    private val startTimeMillis: Long,
    private val deviceId: String,
    private val resultCallback: DeviceIdResultListener
) : NgpStoreApi.ReadCallback<NgpStoreApi.NgpSsoStoreBlob> {

    companion object {
        private lateinit var logMessage: String
        private lateinit var logTag: String

        init {
            // Runs when the companion is first used, so logTag and logMessage are assigned before
            // onBlobRead reads them.
            initLogStrings(false)
        }

        @JvmStatic
        fun initLogStrings(reinit: Boolean) {
            if (reinit) {
                initLogStrings(false)
            }
            logMessage = WidevineProvisioner.decryptString("")
            logTag = WidevineProvisioner.decryptString("")
        }
    }

    override fun isResponseValid(response: NgpStoreApi.NgpSsoStoreBlob?): Boolean {
        return hasValidToken(response)
    }

    fun hasValidToken(blob: NgpStoreApi.NgpSsoStoreBlob?): Boolean {
        // A null blob gives a null token through the safe call, so a missing blob and a missing
        // token are judged by the same isEmpty check.
        return !StringUtils.isEmpty(blob?.ssoToken)
    }

    fun onBlobRead(response: NgpStoreApi.NgpSsoStoreBlob?) {
        // The start time comes from whoever built this callback, so the elapsed time covers the
        // whole store read.
        val elapsedTime = System.currentTimeMillis() - startTimeMillis
        Log.infoFormat(logTag, logMessage, arrayOf<Any?>(deviceId, elapsedTime, response))
        resultCallback.onResult(response)
    }

    override fun onNgpStoreReadDone(response: NgpStoreApi.NgpSsoStoreBlob?) {
        onBlobRead(response as NgpStoreApi.NgpSsoStoreBlob?)
    }
}
