/*
 * Apollo ObjectType for NGPLinks_GeneratedLink, carrying only its type name.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPLinks_GeneratedLink {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPLinks_GeneratedLink").build()
  }
}
