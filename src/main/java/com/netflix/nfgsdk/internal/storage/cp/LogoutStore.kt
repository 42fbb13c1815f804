/*
 * Reads the logout store: parse decodes the raw JSON string into a LogoutStoreBlob with the store
 * context's Gson, under the name LogoutStoreMetrics writes.
 */
package com.netflix.nfgsdk.internal.storage.cp

import com.netflix.nfgsdk.internal.storage.NgpStoreApi
import com.netflix.nfgsdk.internal.storage.StoreContext
import com.netflix.nfgsdk.internal.storage.StoreReader

class LogoutStore(context: StoreContext, source: NgpStoreApi.StoreSource) :
  StoreReader(context, source) {

  private val metricName = "logoutstore"
  override fun storeName(): String = metricName

  override fun parse(s: String): Any =
    storeContext().gson.fromJson(s, NgpStoreApi.LogoutStoreBlob::class.java)
}
