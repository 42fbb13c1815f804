/*
 * Builds the NGPLinks_LinkError object type once, declared to implement NGPErrorOutcome; set() in
 * the getMetric companion returns it.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class NGPLinks_LinkError {

    companion object getMetric {
        private val objectType: ObjectType = ObjectType.Builder("NGPLinks_LinkError")
            .interfaces(listOf(NGPErrorOutcome.interfaceType()))
            .build()

        fun set(): ObjectType = objectType
    }
}
