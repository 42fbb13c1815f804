/*
 * Public object type PinotHawkinsFlexLayout with three parent interfaces, built once at companion
 * initialisation.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType
import com.apollographql.apollo.api.ObjectType

/**
 * A visual flex layout.
 */
class PinotHawkinsFlexLayout {
  companion object {
    /**
     * Despite its name, this property holds the built ObjectType, not a builder.
     * PinotHawkinsFlexibleComponent.type resolves through that class's getter to its
     * flexibleComponentType.
     */
    val Builder: ObjectType = ObjectType.Builder("PinotHawkinsFlexLayout")
        .interfaces(
            listOf<InterfaceType>(
                WebViewGameplayEvent.type,
                PinotHawkinsFlexibleComponent.type,
                PinotHawkinsStyledComponent.CompositeMetrics()
            )
        )
        .build()
  }
}
