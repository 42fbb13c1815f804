/*
 * Creates one GraphQL interface type descriptor when the companion is initialized and exposes it
 * through both the definition property and contextualEvidenceContainer.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

public class Presentation {
  public companion object {
    val definition get() = contextualEvidenceContainerType

    private val contextualEvidenceContainerType: InterfaceType =
        InterfaceType.Builder("PinotContextualEvidenceContainer").build()

    public fun contextualEvidenceContainer(): InterfaceType {
      return contextualEvidenceContainerType
    }
  }
}
