/*
 * Holds one block's status together with a creation value of any type that may be null.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.netflix.nfgsdk.internal.graphql.data.type.ImageRequest
import com.netflix.nfgsdk.internal.graphql.data.type.NGPPlayerPrivacyBlockStatus

data class BlockFields(
  val block: Block,
) : ImageRequest {
  data class Block(
    val status: NGPPlayerPrivacyBlockStatus,
    val createdAt: Any?,
  ) {
    companion object {
      const val SIZE: Int = 8
    }
  }
}
