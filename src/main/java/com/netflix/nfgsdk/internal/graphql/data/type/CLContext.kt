package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

class CLContext {
  object putMetric {
    fun diff() = CLContext.type
  }

  companion object {
    val definition get() = type

    /**
     * Declares no supertypes, and every call shares this one instance.
     */
    private val type: InterfaceType = InterfaceType.Builder("PinotBaseSectionTreatment").build()

    fun interfaceType(): InterfaceType {
        return type
    }
  }
}
