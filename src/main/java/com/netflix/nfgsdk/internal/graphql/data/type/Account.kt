/*
 * Declares the GraphQL object type Account as implementing LoggingSource, so fragments on that
 * interface can match it.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class Account {
    companion object {
        val type: ObjectType = ObjectType.Builder("Account")
            .interfaces(
                listOf(LoggingSource.type))
            .build()
    }
}
