/*
 * Apollo ObjectType for PromoVideo, carrying only its type name.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PromoVideo {
  companion object {
    val type: ObjectType = ObjectType.Builder("PromoVideo").build()
  }
}
