package com.netflix.nfgsdk.internal.storage

import android.content.Context
import android.net.Uri
import java.util.concurrent.ExecutorService

/** What a store writer works with: the app, its worker, the JSON mapping and the providers it writes to. */
abstract class BaseStore(private val config: StoreContext) {

    abstract fun storeName(): String

    fun config(): StoreContext = config

    fun executor(): ExecutorService = config.executor

    fun context(): Context = config.context

    /** The package that writes, as the store's log names it. */
    fun caller(): String = config.context.packageName

    fun uris(): List<Uri> = config.source.uris
}
