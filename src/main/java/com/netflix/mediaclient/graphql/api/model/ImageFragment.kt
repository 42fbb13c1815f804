/*
 * Holds an image's GraphQL type name plus an optional width, height and URL as a NetworkResponse
 * value, with equality, hash and text form all built field by field over the four properties.
 */
package com.netflix.mediaclient.graphql.api.model

import com.netflix.mediaclient.graphql.api.type.NetworkResponse

class ImageFragment(
  val __typename: String,
  val width: Int?,
  val height: Int?,
  val url: String?
) : NetworkResponse {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ImageFragment) return false
    if (__typename != other.__typename) return false
    if (width != other.width) return false
    if (height != other.height) return false
    if (url != other.url) return false
    return true
  }

  override fun hashCode(): Int {
    var result = __typename.hashCode()
    // Each step multiplies by 31 before adding the next field, so field order changes the result,
    // and a null field adds 0.
    result = 31 * result + (width?.hashCode() ?: 0)
    result = 31 * result + (height?.hashCode() ?: 0)
    result = 31 * result + (url?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String = "ImageFragment(" +
      "__typename=$__typename, " +
      "width=$width, " +
      "height=$height, " +
      "url=$url" +
      ")"
}
