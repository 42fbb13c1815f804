/*
 * Reads and writes the SSO token, device ID, device-ID mutex, feature flags and logout record
 * through NgpStoreApi's shared storage. Each write fills a fresh blob, stamps it with the current
 * time from TimeProvider.clock, records context.packageName as the writer and hands it to the
 * store. Each read passes an anonymous ReadCallback. Its isResponseValid decides what counts as a
 * usable result: a non-empty token, non-null flags or a true mutex. Its onNgpStoreReadDone casts
 * the result to the expected type and forwards it, possibly null, to the caller. No state is kept
 * between calls. writeSsoToken is the only method that may skip its write.
 */
package com.netflix.mediaclient.service.deviceauth

import android.content.Context
import com.netflix.games.internal.TimeProvider
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.SsoSettings
import com.netflix.mediaclient.util.StringUtils
import com.netflix.nfgsdk.internal.storage.NgpStoreApi
import kotlin.jvm.JvmStatic

object SharedStorageUtils {

    private const val TAG = "nf_sharedStorageUtils"

    /**
     * fun interface, so Kotlin callers can pass a lambda; the blob may be null and the receiver
     * must handle that.
     */
    fun interface SsoCallback {
        fun onSsoTokenRead(blob: NgpStoreApi.NgpSsoStoreBlob?)
    }

    fun interface DeviceIdCallback {
        fun onDeviceIdRead(blob: NgpStoreApi.NgpDeviceIdStoreBlob?)
    }

    @JvmStatic
    fun readSso(
        componentName: String,
        ngpStoreApi: NgpStoreApi,
        callback: SsoCallback,
    ) {
        // The start time is taken before the read is issued, so the done handler can log how long
        // the store took to answer for componentName.
        val readTimeStart = TimeProvider.clock.currentTimeMs()
        ngpStoreApi.readSsoStore(object : NgpStoreApi.ReadCallback<Any?> {
            override fun isResponseValid(result: Any?): Boolean {
                // A result is valid only when it is an SSO blob whose ssoToken is neither null nor
                // empty; a null result also counts as invalid.
                return StringUtils.isNotEmpty((result as NgpStoreApi.NgpSsoStoreBlob?)?.ssoToken)
            }

            override fun onNgpStoreReadDone(result: Any?) {
                // The blob is forwarded unchanged, so the callback can receive null or a blob with
                // an empty token.
                val blob = result as NgpStoreApi.NgpSsoStoreBlob?
                val readTime = TimeProvider.now() - readTimeStart
                Log.d(
                    TAG,
                    "%s ngp_store read done. Took: %d",
                    componentName,
                    readTime
                )
                callback.onSsoTokenRead(blob)
            }
        })
    }

    @JvmStatic
    fun writeDeviceId(
        context: Context,
        ngpStoreApi: NgpStoreApi,
        deviceIdToken: String,
    ) {
        val blob = NgpStoreApi.NgpDeviceIdStoreBlob()
        blob.deviceIdToken = deviceIdToken
        blob.creationTimeInMs = TimeProvider.clock.currentTimeMs()
        // The package name marks which app wrote the blob, so readers of the shared store can tell
        // where an entry came from.
        blob.writer = context.packageName
        ngpStoreApi.writeDeviceIdStore(blob)
    }

    @JvmStatic
    fun readDeviceId(
        ngpStoreApi: NgpStoreApi,
        callback: DeviceIdCallback,
    ) {
        ngpStoreApi.readDeviceIdStore(object : NgpStoreApi.ReadCallback<Any?> {
            override fun isResponseValid(result: Any?): Boolean {
                // As with the SSO read, a null blob or an empty deviceIdToken marks the response
                // as invalid.
                return StringUtils.isNotEmpty((result as NgpStoreApi.NgpDeviceIdStoreBlob?)?.deviceIdToken)
            }

            override fun onNgpStoreReadDone(result: Any?) {
                val blob = result as NgpStoreApi.NgpDeviceIdStoreBlob?
                callback.onDeviceIdRead(blob)
            }
        })
    }

    fun readDeviceIdMutex(
        ngpStoreApi: NgpStoreApi,
        callback: Function1<Boolean, Unit>,
    ) {
        ngpStoreApi.readDeviceIdMutex(object : NgpStoreApi.ReadCallback<Any?> {
            override fun isResponseValid(result: Any?): Boolean {
                // The response counts as valid only when the stored flag is exactly true; false or
                // null are both invalid.
                val bool = result as Boolean?
                return bool == true
            }

            // Reports true unless the stored mutex flag is set.
            override fun onNgpStoreReadDone(result: Any?) {
                // A missing value is treated the same as false: null gives true, false gives true,
                // and only true gives false.
                val bool = result as Boolean?
                callback.invoke(bool == null || bool == false)
            }
        })
    }

    @JvmStatic
    fun writeSsoToken(
        ngpStoreApi: NgpStoreApi,
        context: Context,
        ssoToken: String?,
    ) {
        // The setting is checked before any blob is built, so when sharing is disabled the method
        // writes nothing and reports nothing to the caller.
        if (SsoSettings.isSsoSharingDisabled()) {
            Log.d(TAG, "SSO sharing is disabled, not saving SSO token.")
            return
        }
        val ssoStoreBlob = NgpStoreApi.NgpSsoStoreBlob()
        ssoStoreBlob.creationTimeInMs = TimeProvider.clock.currentTimeMs()
        // A null ssoToken is not rejected here; it is stored as given.
        ssoStoreBlob.ssoToken = ssoToken
        ssoStoreBlob.writer = context.packageName
        ngpStoreApi.writeSsoStore(ssoStoreBlob)
    }

    fun interface FeatureFlagsCallback {
        fun onFeatureFlagsRead(blob: NgpStoreApi.FeatureFlagsBlob?)
    }

    @JvmStatic
    fun writeFeatureFlags(
        ngpStoreApi: NgpStoreApi,
        context: Context,
        flags: MutableList<NgpStoreApi.ProfileFeatureFlags?>,
    ) {
        val blob = NgpStoreApi.FeatureFlagsBlob()
        blob.creationTimeInMs = TimeProvider.clock.currentTimeMs()
        blob.flags = flags
        blob.writer = context.packageName
        ngpStoreApi.writeFeatureFlagsStore(blob)
    }

    @JvmStatic
    fun readFeatureFlags(
        ngpStoreApi: NgpStoreApi,
        callback: FeatureFlagsCallback,
    ) {
        ngpStoreApi.readFeatureFlagsStore(object : NgpStoreApi.ReadCallback<Any?> {
            override fun isResponseValid(result: Any?): Boolean {
                // Only a null flags list is invalid, so an empty list still counts as a valid
                // read.
                return (result as NgpStoreApi.FeatureFlagsBlob?)?.flags != null
            }

            override fun onNgpStoreReadDone(result: Any?) {
                val blob = result as NgpStoreApi.FeatureFlagsBlob?
                callback.onFeatureFlagsRead(blob)
            }
        })
    }

    @JvmStatic
    fun writeLogout(
        ngpStoreApi: NgpStoreApi,
        context: Context,
        accountGuid: String,
    ) {
        val blob = NgpStoreApi.LogoutStoreBlob()
        blob.sharedSignOutTime = TimeProvider.clock.currentTimeMs()
        // The creation time reuses the sign-out time instead of reading the clock again, so both
        // fields hold the same instant.
        blob.creationTimeInMs = blob.sharedSignOutTime
        blob.writer = context.packageName
        blob.accountGuid = accountGuid
        ngpStoreApi.writeLogoutStore(blob)
    }

}
