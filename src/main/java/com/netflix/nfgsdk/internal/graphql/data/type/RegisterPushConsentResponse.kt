/*
 * Holds the cached descriptor for the GraphQL object type RegisterPushConsentResponse, which has
 * no interfaces; type() and objectType() return the same instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class RegisterPushConsentResponse {
  public companion object {
    private val typeValue: ObjectType = ObjectType.Builder("RegisterPushConsentResponse").build()

    public fun type(): ObjectType = typeValue

    public fun objectType(): ObjectType = type()
  }
}
