/*
 * Builds an Apollo ObjectType named PinotChipEntityTreatment whose only interface comes from
 * calling prepareForSending.putMetric.CompositeMetrics(), and exposes it through typeObject.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotChipEntityTreatment {
    companion object {
        private val type: ObjectType = ObjectType.Builder("PinotChipEntityTreatment").interfaces(listOf(prepareForSending.putMetric.CompositeMetrics())).build()

        val typeObject: ObjectType
            get() = type
    }
}
