/*
 * Builds the object type PinotHawkinsButton, whose only parent is
 * WebViewGameplayEvent.interfaceType(), and returns that single instance from buttonType().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class PinotHawkinsButton {
  public companion object {
    private val hawkinsButtonType: ObjectType = ObjectType.Builder("PinotHawkinsButton")
        .interfaces(listOf(WebViewGameplayEvent.interfaceType())
        ).build()

    public fun buttonType(): ObjectType {
      return hawkinsButtonType
    }
  }
}
