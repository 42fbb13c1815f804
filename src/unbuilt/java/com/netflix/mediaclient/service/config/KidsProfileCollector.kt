/*
 * Emits true for a config only when some feature entry has type KIDS_PROFILE and enabled exactly
 * true.
 */
package com.netflix.mediaclient.service.config

import com.netflix.nfgsdk.internal.graphql.data.SdkConfigQuery
import com.netflix.nfgsdk.internal.graphql.data.type.SdkFeature
import kotlinx.coroutines.flow.FlowCollector

class KidsProfileCollector(private val collector: FlowCollector<Boolean>) :
  FlowCollector<SdkConfigQuery.Config> {
  override suspend fun emit(value: SdkConfigQuery.Config) {
    // Null features, null entries or a null enabled make the chain null, and == true turns that
    // into false. An empty list gives false too.
    collector.emit(
      value
        .features()
        ?.entries()
        ?.any {
          it.type() == SdkFeature.KIDS_PROFILE && it.enabled() == true
        } == true,
    )
  }
}
