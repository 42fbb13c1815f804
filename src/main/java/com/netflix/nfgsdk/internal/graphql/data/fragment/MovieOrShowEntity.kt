/*
 * Holds a typed movie-or-show entity, made of its __typename and optional video summary data, with
 * equality based on both values.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.netflix.nfgsdk.internal.graphql.data.type.MovieOrShowEntityData

class MovieOrShowEntity(
  val typename: String,
  val videoSummaryData: VideoSummaryData?
) : MovieOrShowEntityData {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is MovieOrShowEntity) return false
    if (typename != other.typename) return false
    if (videoSummaryData != other.videoSummaryData) return false
    return true
  }

  override fun hashCode(): Int {
    var result = typename.hashCode()
    // Uses the usual 31-multiplier combine; a null videoSummaryData adds 0, so the hash is then 31
    // * typename.hashCode().
    result = 31 * result + (videoSummaryData?.hashCode()?:0)
    return result
  }

  override fun toString(): String =
      "MovieOrShowEntity(__typename=$typename, videoSummaryData=$videoSummaryData)"
}
