/*
 * Schema descriptor for the NGPAccess object type, whose only interface is LoggingSource.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPAccess {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "NGPAccess").interfaces(listOf(LoggingSource.type)).build()
    }
}
