package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.netflix.nfgsdk.internal.graphql.data.type.ImageRequest
import com.netflix.nfgsdk.internal.graphql.data.type.streamToBytes

/**
 * Current friend relationship with a given user.
 */
public data class StatefulSystemMetricsCollector(
  public val friendship: Friendship,
) : ImageRequest {
  /**
   * Current friend relationship with a given user.
   */
  public data class Friendship(
    /**
     * Status of the current friend relationship
     */
    public val status: streamToBytes,
  )
}
