/*
 * Writes an NgpSsoStoreBlob through StoreWriter under "ngpssostore", the same name SsoStore reads
 * back, so the two stay paired by that string.
 */
package com.netflix.nfgsdk.internal.storage.cp

import com.netflix.nfgsdk.internal.storage.NgpStoreApi
import com.netflix.nfgsdk.internal.storage.StoreContext
import com.netflix.nfgsdk.internal.storage.StoreWriter

class SsoStoreMetrics(
  context: StoreContext,
  blob: NgpStoreApi.NgpSsoStoreBlob,
) : StoreWriter<NgpStoreApi.NgpSsoStoreBlob>(context, blob) {
  private val metricName = "ngpssostore"
  override fun storeName(): String = metricName
}
