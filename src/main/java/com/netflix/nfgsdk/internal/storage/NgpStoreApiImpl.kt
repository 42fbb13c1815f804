/*
 * Turns each store call into a fresh reader or writer from storage.cp, built for that one call.
 * Reads use the shared StoreContext together with the StoreSource. Writes use the context and the
 * blob being written. The sign-out read is the only one that adds logic here: it wraps the
 * caller's LogoutStoreCallback in a ReadCallback, which decides which answers count and reduces
 * the result to a yes or no.
 */
package com.netflix.nfgsdk.internal.storage

import com.netflix.mediaclient.service.user.LogoutStoreCallback
import com.netflix.nfgsdk.internal.storage.cp.DeviceIdMutexStore
import com.netflix.nfgsdk.internal.storage.cp.DeviceIdStoreMetrics
import com.netflix.nfgsdk.internal.storage.cp.DeviceIdStore
import com.netflix.nfgsdk.internal.storage.cp.FeatureFlagsMetrics
import com.netflix.nfgsdk.internal.storage.cp.FeatureFlagsStore
import com.netflix.nfgsdk.internal.storage.cp.LogoutStore
import com.netflix.nfgsdk.internal.storage.cp.LogoutStoreMetrics
import com.netflix.nfgsdk.internal.storage.cp.SsoStore
import com.netflix.nfgsdk.internal.storage.cp.SsoStoreMetrics

/** Reads and writes through the store readers and writers of storage.cp. */
internal class NgpStoreApiImpl(
    private val context: StoreContext,
    private val source: NgpStoreApi.StoreSource,
) : NgpStoreApi {

    /**
     * A new reader is built on every call, so no state is carried between reads.
     */
    override fun readSsoStore(callback: NgpStoreApi.ReadCallback<in NgpStoreApi.NgpSsoStoreBlob>) = SsoStore(context, source).read(callback)

    /**
     * Writers are given only the context and the blob; the providers they write to come from the
     * context's source.
     */
    override fun writeSsoStore(blob: NgpStoreApi.NgpSsoStoreBlob) = SsoStoreMetrics(context, blob).write()

    override fun readDeviceIdStore(callback: NgpStoreApi.ReadCallback<in NgpStoreApi.NgpDeviceIdStoreBlob>) = DeviceIdStore(context, source).read(callback)

    override fun writeDeviceIdStore(blob: NgpStoreApi.NgpDeviceIdStoreBlob) = DeviceIdStoreMetrics(context, blob).write()

    override fun readDeviceIdMutex(callback: NgpStoreApi.ReadCallback<in Boolean>) = DeviceIdMutexStore(context, source).read(callback)

    override fun readFeatureFlagsStore(callback: NgpStoreApi.ReadCallback<in NgpStoreApi.FeatureFlagsBlob>) = FeatureFlagsStore(context, source).read(callback)

    override fun writeFeatureFlagsStore(blob: NgpStoreApi.FeatureFlagsBlob) = FeatureFlagsMetrics(context, blob).write()

    override fun writeLogoutStore(blob: NgpStoreApi.LogoutStoreBlob) = LogoutStoreMetrics(context, blob).write()

    override fun readLogoutStore(callback: LogoutStoreCallback) =
        LogoutStore(context, source).read(object : NgpStoreApi.ReadCallback<NgpStoreApi.LogoutStoreBlob> {
            // An answer counts only if it parsed to a blob, has a sign-out time above zero, and
            // was written by another package. For example, a blob with sharedSignOutTime 0, or
            // with this app's own package as writer, is not accepted as the result.
            override fun isResponseValid(result: NgpStoreApi.LogoutStoreBlob?) =
                result != null && result.sharedSignOutTime > 0 && result.writer != context.context.packageName

            // A non-null result here means an accepted blob was found, so the caller gets true;
            // null gives false. The caller never sees the time or the account guid.
            override fun onNgpStoreReadDone(result: NgpStoreApi.LogoutStoreBlob?) = callback.onLogoutStoreRead(result != null)
        })
}
