package com.netflix.nfgsdk.internal.storage

/**
 * Reads one store from every provider of the source on the store's worker: a provider answers a
 * query for the store's name with one row holding its JSON.
 */
abstract class StoreReader(private val context: StoreContext, private val source: NgpStoreApi.StoreSource) {

    abstract fun storeName(): String

    abstract fun parse(s: String): Any

    fun storeContext(): StoreContext = context

    /** The callback's type is the type [parse] returns for this store. */
    @Suppress("UNCHECKED_CAST")
    fun <T> read(callback: NgpStoreApi.ReadCallback<in T>) {
        context.executor.execute {
            var found: T? = null
            for (uri in source.uris) {
                val value = try {
                    context.context.contentResolver.query(uri, arrayOf(storeName()), null, null, null)?.use {
                        if (it.moveToFirst()) it.getString(0)?.let { json -> parse(json) as T } else null
                    }
                } catch (e: Exception) {
                    null
                }
                if (callback.isResponseValid(value)) {
                    found = value
                    break
                }
            }
            callback.onNgpStoreReadDone(found)
        }
    }
}
