/*
 * Builds the PinotBaseBillboardEntityTreatment interface type once and exposes it three ways: the
 * definition field, the type getter and putMetric.CompositeMetrics().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

class PinotBaseBillboardEntityTreatment {
  /**
   * putMetric is a nested object, not the companion, so callers write
   * PinotBaseBillboardEntityTreatment.putMetric.CompositeMetrics().
   */
  object putMetric {
    fun CompositeMetrics() = PinotBaseBillboardEntityTreatment.definition
  }

  companion object {
    /**
     * Interface type extending nine interfaces; each referenced companion is initialized while
     * this definition is built.
     */
    val definition: InterfaceType = run {
            // Presentation is the only entry read through a function call; the others read a type
            // property.
            InterfaceType.Builder(name = "PinotBaseBillboardEntityTreatment")
                .interfaces(
                    listOf(prepareForSending.type, NetworkConnection.type, ScreenResolution.type,
                        PinotContentMetadataContainer.type, Presentation.contextualEvidenceContainer(), getSocialApi.type, getEntries.type,
                        NotificationsApi.type, PinotUnifiedEntityContainer.type)
                )
                .build()
        }

    /**
     * Returns the same instance as definition.
     */
    val type: InterfaceType
      get() = definition
  }
}
