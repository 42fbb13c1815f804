/*
 * Holds the single PinotBaseSectionTreatment interface type; interfaceType(), definition and
 * putMetric.diff() all return it, and section treatments list it.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

class PinotBaseSectionTreatment {
  object putMetric {
    fun diff() = PinotBaseSectionTreatment.type
  }

  companion object {
    val definition get() = type

    private val type: InterfaceType = InterfaceType.Builder("PinotBaseSectionTreatment").build()

    fun interfaceType(): InterfaceType {
        return type
    }
  }
}
