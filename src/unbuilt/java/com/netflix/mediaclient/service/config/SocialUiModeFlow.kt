/*
 * Turns a stream of configs into a stream of social UI modes by wrapping each collector in
 * SocialUiModeCollector.
 */
package com.netflix.mediaclient.service.config

import com.netflix.games.social.ui.SocialUiMode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.netflix.nfgsdk.internal.graphql.data.SdkConfigQuery

class SocialUiModeFlow(private val flow: Flow<SdkConfigQuery.Config>) : Flow<SocialUiMode> {
  override suspend fun collect(collector: FlowCollector<SocialUiMode>) {
    flow.collect(SocialUiModeCollector(collector))
  }
}
