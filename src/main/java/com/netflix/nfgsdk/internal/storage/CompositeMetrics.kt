package com.netflix.nfgsdk.internal.storage

import android.content.ContentValues
import android.net.Uri
import com.netflix.mediaclient.Log

/** The name the store's writers give this class. */
typealias StoreWriter<T> = CompositeMetrics<T>

/**
 * Writes a value, serialized to JSON, to each of the store's content provider URIs
 * on the store's executor, without blocking the caller.
 */
abstract class CompositeMetrics<T>(
    config: StoreContext,
    private val value: T?
) : BaseStore(config) {

    /**
     * Returns immediately. Serialization and all writes happen on the store's executor.
     */
    fun write() {
        executor().execute { writeAll(this) }
    }

    companion object {
        private fun writeAll(sw: CompositeMetrics<*>) {
            val storeName = sw.storeName()
            val storeData = sw.value
            // Serialized once and shared by every URI write.
            val json: String = sw.config().gson().toJson(storeData)
            for (uri in sw.uris()) {
                // Each URI gets its own task, so one failing provider doesn't stop the rest.
                sw.executor().execute { writeToUri(sw, uri, storeName, json) }
            }
        }

        private fun writeToUri(
            sw: CompositeMetrics<*>,
            uri: Uri,
            storeName: String,
            sjson: String
        ) {
            val contentValues = ContentValues()
            contentValues.put(storeName, sjson)
            // Stays -1 if no client was acquired or the update threw, which sets it apart from a
            // zero-row update.
            var result = -1
            try {
                // use closes the client even if update throws.
                sw.context().contentResolver.acquireUnstableContentProviderClient(uri)?.use {
                    result = it.update(uri, contentValues, null, null)
                }
            } catch (ex: Exception) {
                // failures are only reported through the log below
            }
            Log.set(
                "nf_ngpStoreWrite",
                "writeStore thread=" + Thread.currentThread().name +
                    " store=" + sw.storeName() +
                    " caller=" + sw.caller() +
                    " uri=" + uri +
                    " data=" + sjson +
                    " result=" + result
            )
        }
    }
}
