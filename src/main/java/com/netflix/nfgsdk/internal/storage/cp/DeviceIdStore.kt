/*
 * Reads the stored device ID blob: parse decodes the raw JSON string into an NgpDeviceIdStoreBlob
 * with the Gson instance held by the store context.
 */
package com.netflix.nfgsdk.internal.storage.cp

import com.netflix.nfgsdk.internal.storage.NgpStoreApi
import com.netflix.nfgsdk.internal.storage.StoreContext
import com.netflix.nfgsdk.internal.storage.StoreReader

class DeviceIdStore(context: StoreContext, source: NgpStoreApi.StoreSource) :
  StoreReader(context, source) {

  /**
   * DeviceIdStoreMetrics uses this same name.
   */
  private val metricName = "ngpdeviceidstore"
  override fun storeName(): String = metricName

  override fun parse(s: String): Any =
    storeContext().gson.fromJson(s, NgpStoreApi.NgpDeviceIdStoreBlob::class.java)
}
