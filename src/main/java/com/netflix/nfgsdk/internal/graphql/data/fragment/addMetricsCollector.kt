package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.netflix.nfgsdk.internal.graphql.data.type.ImageRequest
import com.netflix.nfgsdk.internal.graphql.data.type.NGPPlayerPrivacyBlockStatus as loadImageIfNecessary

data class addMetricsCollector(
  val block: Block,
) : ImageRequest {
  /**
   * createdAt is typed Any?, so callers must check its runtime type before using it.
   */
  data class Block(
    val status: loadImageIfNecessary,
    val createdAt: Any?,
  ) {
    companion object {
      const val SIZE: Int = 8
    }
  }
}
