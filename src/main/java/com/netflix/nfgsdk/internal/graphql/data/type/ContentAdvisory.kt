/*
 * Apollo ObjectType descriptor for ContentAdvisory, which implements a single interface type.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class ContentAdvisory {
  companion object {
    val type: ObjectType = ObjectType.Builder("ContentAdvisory").interfaces(listOf(notifyOnStarted.putMetric.getMetric()))
        .build()
  }
}
