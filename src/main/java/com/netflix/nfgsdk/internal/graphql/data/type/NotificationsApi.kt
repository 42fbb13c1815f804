/*
 * Holds one Apollo interface type, readable through type or through its alias, definition.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

public class NotificationsApi {
  public companion object {
    val definition get() = type

    public val type: InterfaceType = InterfaceType.Builder("PinotTagsContainer").build()
  }
}
