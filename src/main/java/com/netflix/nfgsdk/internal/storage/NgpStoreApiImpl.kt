package com.netflix.nfgsdk.internal.storage

import android.content.ContentValues
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.LogoutStoreCallback
import com.netflix.nfgsdk.internal.storage.cp.DeviceIdMutexStore
import com.netflix.nfgsdk.internal.storage.cp.DeviceIdStore
import com.netflix.nfgsdk.internal.storage.cp.FeatureFlagsStore
import com.netflix.nfgsdk.internal.storage.cp.LogoutStore
import com.netflix.nfgsdk.internal.storage.cp.SsoStore

/** Reads through the store readers of storage.cp; writes each blob's JSON to every provider. */
internal class NgpStoreApiImpl(
    private val context: StoreContext,
    private val source: NgpStoreApi.StoreSource,
) : NgpStoreApi {

    override fun readSsoStore(callback: NgpStoreApi.ReadCallback<in NgpStoreApi.NgpSsoStoreBlob>) = SsoStore(context, source).read(callback)

    override fun writeSsoStore(blob: NgpStoreApi.NgpSsoStoreBlob) = write("ngpssostore", blob)

    override fun readDeviceIdStore(callback: NgpStoreApi.ReadCallback<in NgpStoreApi.NgpDeviceIdStoreBlob>) = DeviceIdStore(context, source).read(callback)

    override fun writeDeviceIdStore(blob: NgpStoreApi.NgpDeviceIdStoreBlob) = write("ngpdeviceidstore", blob)

    override fun readDeviceIdMutex(callback: NgpStoreApi.ReadCallback<in Boolean>) = DeviceIdMutexStore(context, source).read(callback)

    override fun readFeatureFlagsStore(callback: NgpStoreApi.ReadCallback<in NgpStoreApi.FeatureFlagsBlob>) = FeatureFlagsStore(context, source).read(callback)

    override fun writeFeatureFlagsStore(blob: NgpStoreApi.FeatureFlagsBlob) = write("featureflagstore", blob)

    override fun writeLogoutStore(blob: NgpStoreApi.LogoutStoreBlob) = write("logoutstore", blob)

    override fun readLogoutStore(callback: LogoutStoreCallback) =
        LogoutStore(context, source).read(object : NgpStoreApi.ReadCallback<NgpStoreApi.LogoutStoreBlob> {
            override fun isResponseValid(result: NgpStoreApi.LogoutStoreBlob?) =
                result != null && result.sharedSignOutTime > 0 && result.writer != context.context.packageName

            override fun onNgpStoreReadDone(result: NgpStoreApi.LogoutStoreBlob?) = callback.onLogoutStoreRead(result != null)
        })

    private fun write(storeName: String, blob: Any) {
        context.executor.execute {
            val json = context.gson.toJson(blob)
            for (uri in source.uris) {
                val values = ContentValues().apply { put(storeName, json) }
                val result = try {
                    context.context.contentResolver.update(uri, values, null, null)
                } catch (e: Exception) {
                    -1
                }
                Log.d("nf_ngpStoreWrite", "writeStore store=%s uri=%s result=%d", storeName, uri, result)
            }
        }
    }
}
