/*
 * Writes a LogoutStoreBlob under "logoutstore". The blob parameter is nullable, unlike the other
 * writers here, and is passed on to StoreWriter as given.
 */
package com.netflix.nfgsdk.internal.storage.cp

import com.netflix.nfgsdk.internal.storage.NgpStoreApi
import com.netflix.nfgsdk.internal.storage.StoreContext
import com.netflix.nfgsdk.internal.storage.StoreWriter

class LogoutStoreMetrics(context: StoreContext, blob: NgpStoreApi.LogoutStoreBlob?) :
  StoreWriter<NgpStoreApi.LogoutStoreBlob>(context, blob) {

  private val metricName = "logoutstore"
  override fun storeName(): String = metricName
}
