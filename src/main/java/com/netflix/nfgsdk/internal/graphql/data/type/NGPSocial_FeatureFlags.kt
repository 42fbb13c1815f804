/*
 * Exposes the NGPSocial_FeatureFlags object type, built once with no declared interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class NGPSocial_FeatureFlags {
  public companion object {
    public val type: ObjectType =
        ObjectType.Builder("NGPSocial_FeatureFlags").build()
  }
}
