/*
 * Exposes NGPSocial_ErrorOutcome as a GraphQL interface type, not an object type, built once.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

public class NGPSocial_ErrorOutcome {
  public companion object {
    public val type: InterfaceType =
        InterfaceType.Builder("NGPSocial_ErrorOutcome").build()
  }
}
