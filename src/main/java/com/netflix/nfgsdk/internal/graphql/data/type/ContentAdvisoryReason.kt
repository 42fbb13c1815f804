/*
 * Apollo ObjectType descriptor for ContentAdvisoryReason, declared with no interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class ContentAdvisoryReason {
  companion object {
    val type: ObjectType = ObjectType.Builder("ContentAdvisoryReason").build()
  }
}
