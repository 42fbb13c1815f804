/*
 * Builds the VideoTextEvidence schema type once as an InterfaceType, not an ObjectType, and type
 * exposes that single instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

@Suppress("UNCHECKED_CAST")
public class VideoTextEvidenceType {
  public companion object {
    private val interfaceType: InterfaceType = InterfaceType.Builder("VideoTextEvidence")
        .build()

    public val type: InterfaceType
      get() = interfaceType
  }
}
