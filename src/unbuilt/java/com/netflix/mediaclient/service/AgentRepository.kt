/*
 * Describes a registry of agents looked up by name or class, with access to shared activity
 * tracking, the storage API and a handler thread, and a way to attach ready listeners to agents.
 */
package com.netflix.mediaclient.service

import android.os.HandlerThread
import com.netflix.mediaclient.android.app.ActivityTracker
import com.netflix.nfgsdk.internal.storage.NgpStoreApi
import com.netflix.nfgsdk.lifecycle.ActivityStateProvider

interface AgentRepository {
    fun activityTracker(): ActivityTracker
    fun agent(name: String): Agent?
    fun <T: Agent> findAgent(clazz: Class<T>): T?
    fun <T: Agent> addListener(clazz: Class<T>, listener: AgentReadyListener<in T>)
    fun activityStateProvider() : ActivityStateProvider
    fun storeApi() : NgpStoreApi
    fun clear()
    fun handlerThread(): HandlerThread
}
