/*
 * Holds the Apollo schema descriptor for the GraphQL interface type named Advisory.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

class Advisory {
    companion object {
        val type: InterfaceType = InterfaceType.Builder(name = "Advisory").build()
    }
}
