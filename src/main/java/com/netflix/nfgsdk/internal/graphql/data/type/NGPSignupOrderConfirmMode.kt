/*
 * Exposes the NGPSignupOrderConfirmMode object type, built once when the companion initializes.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class NGPSignupOrderConfirmMode {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("NGPSignupOrderConfirmMode")
        .build()
  }
}
