/*
 * Creates the NGPAuthenticatedUser schema ObjectType once and declares that it implements
 * LoggingSource, so reading it here first initializes LoggingSource.type.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

@Suppress("UNCHECKED_CAST")
public class NgpAuthenticatedUserType {
  public companion object {
    private val objectType: ObjectType = ObjectType.Builder("NGPAuthenticatedUser")
        .interfaces(listOf(LoggingSource.type))
        .build()

    public val type: ObjectType
      get() = objectType
  }
}
