/*
 * Holds the one ObjectType for NGPLinks_GenerateLinkSuccess, built once when the companion loads.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class GenerateLinkSuccess {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPLinks_GenerateLinkSuccess").build()
  }
}
