/*
 * Input holder pairing a required path string with an optional, nullable page-capabilities value.
 * There is no default, so callers must pass Optional.Absent explicitly to omit it.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class GamePlayerList(
  val pageCapabilities: Optional<GameHeartbeat?>,
  val path: String
) {
  override fun toString(): String =
      "PinotGamesSdkHomeRequestOptionsInput(pageCapabilities=$pageCapabilities, path=$path)"
}
