/*
 * Holds a GraphQL fragment implementing ThreeDsDeviceCollectionConfiguration: plain url, token and
 * fallbackUrl strings, plus three nested objects that each pair a __typename with a
 * StringFieldFragment.
 */
package com.netflix.mediaclient.graphql.models.fragment

import com.netflix.mediaclient.graphql.models.interfaces.ThreeDsDeviceCollectionConfiguration

data class CardEmvcoThreeDsDeviceCollectionConfigurationFragment(
  val __typename: String,
  val url: String,
  val token: String,
  val responseToken: ResponseToken,
  val windowSize: WindowSize,
  val fallback: Fallback,
  val fallbackUrl: String,
) : ThreeDsDeviceCollectionConfiguration {
  /**
   * Fallback, ResponseToken and WindowSize share one shape and differ only in Kotlin type.
   */
  data class Fallback(
    val __typename: String,
    val stringFieldFragment: StringFieldFragment,
  )

  data class ResponseToken(
    val __typename: String,
    val stringFieldFragment: StringFieldFragment,
  )

  data class WindowSize(
    val __typename: String,
    val stringFieldFragment: StringFieldFragment,
  )
}
