/*
 * Declares a named GraphQL object type without interfaces; Type.getType returns that instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

object FeatureUnavailable {
  val type: ObjectType = ObjectType.Builder("FeatureUnavailable").build()

  object Type {
    fun getType(): ObjectType = type
  }
}
