/*
 * Wraps one optional ButtonBaseInput as an input object; base stays absent, and unsent, until a
 * caller supplies it.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class ExperimentationPlayerConfigGet(
  val base: Optional<ButtonBaseInput> = Optional.absent(),
) {
  // Prints the schema's input type name
  override fun toString(): String =
    "PinotCapabilitiesPrePostPlayCountdownButtonInput(base=$base)"
}
