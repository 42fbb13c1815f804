/*
 * Exposes the Apollo object-type descriptor for the GraphQL schema type GrowthSupportUrl.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class GrowthSupportUrl {
  companion object {
    val type: ObjectType = ObjectType.Builder("GrowthSupportUrl").build()
  }
}
