/*
 * Reads the device ID mutex store through StoreReader under the name "deviceidmutex" and reduces
 * its raw response to a Boolean.
 */
package com.netflix.nfgsdk.internal.storage.cp

import com.netflix.mediaclient.Log
import com.netflix.nfgsdk.internal.storage.NgpStoreApi
import com.netflix.nfgsdk.internal.storage.StoreContext
import com.netflix.nfgsdk.internal.storage.StoreReader

class DeviceIdMutexStore(context: StoreContext, source: NgpStoreApi.StoreSource) :
  StoreReader(context, source) {

  private val metricName = "deviceidmutex"
  override fun storeName(): String = metricName

  override fun parse(s: String): Any {
    Log.debug("nf_read_deviceid_mutex", "DeviceID mutex response was $s")
    // An empty response gives false; any non-empty text, even whitespace, gives true.
    return s.isNotEmpty()
  }
}
