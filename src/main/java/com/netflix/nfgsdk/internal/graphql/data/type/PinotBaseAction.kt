/*
 * Defines the PinotBaseAction interface type, built once as a subtype of getShouldScrubData.type.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

class PinotBaseAction {
  companion object {
    /**
     * Extends getShouldScrubData, so implementers list both, as ValidateInput does.
     */
    private val definition: InterfaceType = run {
            // Reading getShouldScrubData.type here initializes that class's companion first.
            InterfaceType.Builder(name = "PinotBaseAction")
                .interfaces(listOf(getShouldScrubData.type))
                .build()
        }

    /**
     * Getter only, so callers cannot replace the shared definition.
     */
    val type: InterfaceType
      get() = definition
  }
}
