package com.netflix.mediaclient.service.deviceauth

import android.content.Context
import com.netflix.games.internal.TimeProvider
import com.netflix.nfgsdk.internal.storage.NgpStoreApi

/** Reads and writes the profiles' feature flags (the suggested-handle tooltip shown) in the shared store. */
object ProfileFlagsStore {

    fun interface FeatureFlagsCallback {
        fun onFeatureFlagsBlob(featureFlagsBlob: NgpStoreApi.FeatureFlagsBlob?)
    }

    /** Hands the first stored blob with flags to [callback], or null when no store holds one. */
    fun readFeatureFlags(ngpStoreApi: NgpStoreApi, callback: FeatureFlagsCallback) {
        ngpStoreApi.readFeatureFlagsStore(object : NgpStoreApi.ReadCallback<NgpStoreApi.FeatureFlagsBlob> {
            override fun isResponseValid(result: NgpStoreApi.FeatureFlagsBlob?): Boolean = result?.flags != null

            override fun onNgpStoreReadDone(result: NgpStoreApi.FeatureFlagsBlob?) = callback.onFeatureFlagsBlob(result)
        })
    }

    /** Stores the whole list, stamped with the time and this app as its writer. */
    fun writeProfileFlags(ngpStoreApi: NgpStoreApi, context: Context, profileFlags: List<NgpStoreApi.ProfileFeatureFlags>) {
        val blob = NgpStoreApi.FeatureFlagsBlob()
        blob.flags = profileFlags.toMutableList()
        blob.creationTimeInMs = TimeProvider.currentTimeMillis()
        blob.writer = context.packageName
        ngpStoreApi.writeFeatureFlagsStore(blob)
    }
}
