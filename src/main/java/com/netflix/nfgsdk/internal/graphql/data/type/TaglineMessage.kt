package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * TaglineMessage is used to show a brief message to users.
 */
class TaglineMessage {
    companion object {
        /**
         * This type has a single interface, and its schema name matches the class name.
         */
        val type: ObjectType = ObjectType.Builder(name = "TaglineMessage").interfaces(
            listOf(
                getPrevious.getMetric.getMetric()
            )
        ).build()
    }
}
