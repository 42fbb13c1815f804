/*
 * Turns a stream of configs into a stream of kids-profile flags by wrapping each collector in
 * KidsProfileCollector.
 */
package com.netflix.mediaclient.service.config

import com.netflix.nfgsdk.internal.graphql.data.SdkConfigQuery
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class KidsProfile(private val flow: Flow<SdkConfigQuery.Config>) : Flow<Boolean> {
  override suspend fun collect(collector: FlowCollector<Boolean>) {
    flow.collect(KidsProfileCollector(collector))
  }
}
