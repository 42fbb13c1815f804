/*
 * Builds four social feature flags from each config's social settings, logs them and emits them
 * downstream.
 */
package com.netflix.mediaclient.service.config

import com.netflix.games.social.ui.SocialFeatureFlag
import com.netflix.games.social.ui.SocialFeatureFlags
import com.netflix.mediaclient.Log
import com.netflix.nfgsdk.internal.graphql.data.SdkConfigQuery
import kotlinx.coroutines.flow.FlowCollector

class SocialFlagsCollector(private val collector: FlowCollector<SocialFeatureFlags>) :
  FlowCollector<SdkConfigQuery.Config> {
  override suspend fun emit(value: SdkConfigQuery.Config) {
    // A null socialConfig makes all four flags false.
    val config = value.socialConfig()
    // The flags are passed by position in the order profiles, catalog, share, wrapped, so
    // reordering them swaps the flags. For example, if only share is enabled, the third flag is
    // true and the others are false.
    val flags = SocialFeatureFlags(
      SocialFeatureFlag(
        config
          ?.profiles()
          ?.enabled() == true,
      ),
      SocialFeatureFlag(
        config
          ?.catalog()
          ?.enabled() == true,
      ),
      SocialFeatureFlag(
        config
          ?.share()
          ?.enabled() == true,
      ),
      SocialFeatureFlag(
        config
          ?.wrapped()
          ?.enabled() == true,
      ),
    )
    Log.d("nf_config_agent", "socialFeatureFlagsChanged: $flags")
    collector.emit(flags)
  }
}
