/*
 * Writes an NgpDeviceIdStoreBlob through StoreWriter under "ngpdeviceidstore", the same name
 * DeviceIdStore reads, so the reader and writer are paired only by that string.
 */
package com.netflix.nfgsdk.internal.storage.cp

import com.netflix.nfgsdk.internal.storage.NgpStoreApi
import com.netflix.nfgsdk.internal.storage.StoreContext
import com.netflix.nfgsdk.internal.storage.StoreWriter

class DeviceIdStoreMetrics(context: StoreContext, blob: NgpStoreApi.NgpDeviceIdStoreBlob) :
  StoreWriter<NgpStoreApi.NgpDeviceIdStoreBlob>(context, blob) {
  private val metricName = "ngpdeviceidstore"
  override fun storeName(): String = metricName
}
