/*
 * Emits true for a config only when an entry has type SOCIAL and enabled exactly true, and logs
 * the value first.
 */
package com.netflix.mediaclient.service.config

import com.netflix.mediaclient.Log
import com.netflix.nfgsdk.internal.graphql.data.SdkConfigQuery
import com.netflix.nfgsdk.internal.graphql.data.type.SdkFeature
import kotlinx.coroutines.flow.FlowCollector

class SocialEnabledCollector(private val collector: FlowCollector<Boolean>) :
  FlowCollector<SdkConfigQuery.Config> {
  override suspend fun emit(value: SdkConfigQuery.Config) {
    // A null at any step, or an empty entry list, gives false because of the == true comparison.
    val enabled = value
      .features()
      ?.entries()
      ?.any {
        it.type() == SdkFeature.SOCIAL && it.enabled() == true
      } == true
    Log.d("nf_config_agent", "socialFeatureEnabled: $enabled")
    collector.emit(enabled)
  }
}
