package com.netflix.nfgsdk.internal.storage

import android.content.Context
import com.google.gson.Gson
import java.util.concurrent.ExecutorService

/** What the store's readers and writers share: the app, the JSON mapping and the worker. */
class StoreContext(
    val context: Context,
    val gson: Gson,
    val executor: ExecutorService,
    /** The providers the writers write to. */
    val source: NgpStoreApi.StoreSource,
) {
    fun gson(): Gson = gson
}
