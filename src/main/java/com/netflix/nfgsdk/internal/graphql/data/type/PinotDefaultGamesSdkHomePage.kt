/*
 * Defines the Apollo object type PinotDefaultGamesSdkHomePage, built once in the companion and
 * read through its public type property.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotDefaultGamesSdkHomePage {
  companion object {
    /**
     * Registered as implementing LoggingSource and PageInterface.
     */
    val type: ObjectType = ObjectType.Builder("PinotDefaultGamesSdkHomePage")
        .interfaces(listOf(LoggingSource.type, PageInterface.type)).build()
  }
}
