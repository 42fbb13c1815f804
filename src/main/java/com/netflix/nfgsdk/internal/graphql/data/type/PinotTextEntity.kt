/*
 * Holds the Apollo descriptor for the GraphQL object type PinotTextEntity, declared without any
 * interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotTextEntity {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "PinotTextEntity").build()
    }
}
