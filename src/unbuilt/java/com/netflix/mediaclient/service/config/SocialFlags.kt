/*
 * Turns a stream of configs into a stream of SocialFeatureFlags by wrapping each collector in
 * SocialFlagsCollector.
 */
package com.netflix.mediaclient.service.config

import com.netflix.games.social.ui.SocialFeatureFlags
import com.netflix.nfgsdk.internal.graphql.data.SdkConfigQuery
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SocialFlags(private val flow: Flow<SdkConfigQuery.Config>) : Flow<SocialFeatureFlags> {
  override suspend fun collect(collector: FlowCollector<SocialFeatureFlags>) {
    flow.collect(SocialFlagsCollector(collector))
  }
}
