/*
 * Reads the SSO store: parse decodes the raw JSON string into an NgpSsoStoreBlob with the store
 * context's Gson, under the name SsoStoreMetrics writes.
 */
package com.netflix.nfgsdk.internal.storage.cp

import com.netflix.nfgsdk.internal.storage.NgpStoreApi
import com.netflix.nfgsdk.internal.storage.StoreContext
import com.netflix.nfgsdk.internal.storage.StoreReader

class SsoStore(
  context: StoreContext,
  source: NgpStoreApi.StoreSource,
) : StoreReader(context, source) {

  private val metricName = "ngpssostore"
  override fun storeName(): String = metricName

  override fun parse(s: String): Any =
      storeContext().gson.fromJson(s, NgpStoreApi.NgpSsoStoreBlob::class.java)
}
