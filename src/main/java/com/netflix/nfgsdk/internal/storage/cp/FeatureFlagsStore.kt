/*
 * Reads the feature flags store: parse decodes the raw JSON string into a FeatureFlagsBlob with
 * the store context's Gson, under the name FeatureFlagsMetrics also uses.
 */
package com.netflix.nfgsdk.internal.storage.cp

import com.netflix.nfgsdk.internal.storage.NgpStoreApi
import com.netflix.nfgsdk.internal.storage.StoreContext
import com.netflix.nfgsdk.internal.storage.StoreReader

class FeatureFlagsStore(context: StoreContext, source: NgpStoreApi.StoreSource) :
  StoreReader(context, source) {

  private val metricName = "featureflagstore"

  override fun storeName(): String {
    return metricName
  }

  override fun parse(s: String): Any =
      storeContext().gson.fromJson(s, NgpStoreApi.FeatureFlagsBlob::class.java)
}
