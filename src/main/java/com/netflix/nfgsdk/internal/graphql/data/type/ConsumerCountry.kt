/*
 * Builds the ConsumerCountry object type once, with the type from LoggingSource.diff.getMetric()
 * as its one interface, and returns that instance from diff().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class ConsumerCountry {

    companion object putMetric {
        private val objectType: ObjectType = ObjectType.Builder("ConsumerCountry")
            .interfaces(
                listOf(
                    LoggingSource.diff
                        .getMetric()
                )
            )
            .build()

        fun diff(): ObjectType = objectType
    }
}
