/*
 * Writes a FeatureFlagsBlob through StoreWriter under "featureflagstore", the name
 * FeatureFlagsStore reads, so changing one string without the other separates the pair.
 */
package com.netflix.nfgsdk.internal.storage.cp

import com.netflix.nfgsdk.internal.storage.NgpStoreApi
import com.netflix.nfgsdk.internal.storage.StoreContext
import com.netflix.nfgsdk.internal.storage.StoreWriter

class FeatureFlagsMetrics(
  context: StoreContext,
  blob: NgpStoreApi.FeatureFlagsBlob,
) : StoreWriter<NgpStoreApi.FeatureFlagsBlob>(context, blob) {

  private val metricName = "featureflagstore"

  override fun storeName(): String {
    return metricName
  }
}
