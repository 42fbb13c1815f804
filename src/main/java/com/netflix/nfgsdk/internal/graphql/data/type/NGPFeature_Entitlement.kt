/*
 * Apollo ObjectType descriptor for NGPFeature_Entitlement, with no interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPFeature_Entitlement {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPFeature_Entitlement").build()

    /**
     * Function form of the property; it returns the same instance.
     */
    fun type(): ObjectType = type
  }
}
