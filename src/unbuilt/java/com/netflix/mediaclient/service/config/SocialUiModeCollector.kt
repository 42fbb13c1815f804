/*
 * Maps each config to a SocialUiMode. NATIVE or WEBVIEW comes from socialUiType only when an
 * enabled SOCIAL feature entry exists, and NONE otherwise.
 */
package com.netflix.mediaclient.service.config

import com.netflix.games.social.ui.SocialUiMode
import com.netflix.nfgsdk.internal.graphql.data.SdkConfigQuery
import com.netflix.nfgsdk.internal.graphql.data.type.SdkFeature
import com.netflix.nfgsdk.internal.graphql.data.type.SocialUiType
import kotlinx.coroutines.flow.FlowCollector

class SocialUiModeCollector(private val collector: FlowCollector<SocialUiMode>) :
  FlowCollector<SdkConfigQuery.Config> {
  override suspend fun emit(value: SdkConfigQuery.Config) {
    collector.emit(
      if (value
          .features()
          ?.entries()
          ?.any {
            it.type() == SdkFeature.SOCIAL && it.enabled() == true
          } == true
      ) {
        // A null type, or any type not listed below, yields NONE.
        when (value.socialUiType()) {
          null -> SocialUiMode.NONE
          SocialUiType.NATIVE -> SocialUiMode.NATIVE
          SocialUiType.WEBVIEW -> SocialUiMode.WEBVIEW
          else -> SocialUiMode.NONE
        }
      } else {
        SocialUiMode.NONE
      },
    )
  }
}
