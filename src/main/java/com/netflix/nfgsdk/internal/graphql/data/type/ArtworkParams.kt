/*
 * Input parameters for an artwork request, where every field defaults to Optional.Absent so that
 * only the fields a caller sets are written into the request.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * Optional.Present(null) differs from Absent: it sends an explicit null, while Absent leaves the
 * field out.
 */
data class ArtworkParams(
  val artworkType: Optional<ParseError?> = Optional.Absent,
  val format: Optional<NetworkDispatcherNetworkCallback?> = Optional.Absent,
  val formats: Optional<List<NetworkDispatcherNetworkCallback?>?> = Optional.Absent,
  val dimension: Optional<getDispatcherName?> = Optional.Absent,
  val features: Optional<addRequestAnnotation?> = Optional.Absent,
)
