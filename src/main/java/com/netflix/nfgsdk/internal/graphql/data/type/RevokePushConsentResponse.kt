/*
 * Holds the cached descriptor for the GraphQL object type RevokePushConsentResponse, which has no
 * interfaces; objectType() only forwards to type().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class RevokePushConsentResponse {
  public companion object {
    private val typeValue: ObjectType = ObjectType.Builder("RevokePushConsentResponse").build()

    public fun type(): ObjectType = typeValue

    public fun objectType(): ObjectType = type()
  }
}
