/*
 * Resumes a suspended device id read with the token from the shared store's blob, logging how long
 * the read took.
 */
package app.drm2

import com.netflix.mediaclient.Log
import com.netflix.nfgsdk.internal.storage.NgpStoreApi
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/** Hands the device id token read from the shared store back to the provisioning agent. */
class DeviceIdCallback(
    private val startTimeMillis: Long,
    private val provisioner: WidevineProvisioner,
    private val continuation: Continuation<String?>,
) : DeviceIdResultListener {

    override fun onResult(blob: Any?) {
        // A null blob yields a null token.
        val deviceId = (blob as NgpStoreApi.NgpDeviceIdStoreBlob?)?.deviceIdToken
        // Elapsed wall-clock milliseconds since the read began.
        Log.debug(TAG, provisioner.agentName + " device id read in " + (System.currentTimeMillis() - startTimeMillis) + " ms")
        // Wakes the waiting coroutine with the token.
        continuation.resume(deviceId)
    }

    private companion object {
        const val TAG = "nf_drm_device_id"
    }
}
