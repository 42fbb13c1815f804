/*
 * Wraps an optional ButtonBaseInput; because base defaults to absent, a no-argument instance
 * carries no value for that field.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class ExperimentationPlayerConfigGetError(
  val base: Optional<ButtonBaseInput> = Optional.absent(),
) {
  // Prints the schema's input type name
  override fun toString(): String =
    "PinotCapabilitiesPrePostPlayCountdownWithProgressBarButtonInput(base=$base)"
}
