/*
 * Exposes the GraphQL object type GatewayRequestDetails, which declares no interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class GatewayRequestDetails {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "GatewayRequestDetails").build()
    }
}
