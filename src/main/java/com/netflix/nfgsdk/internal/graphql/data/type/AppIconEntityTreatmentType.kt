/*
 * Describes the GraphQL object type IrmaAppIconEntityTreatment and the four interfaces it
 * implements. They are built once into a single ObjectType, which type() and Meta.type() both
 * return.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public object AppIconEntityTreatmentType {
    private val objectType: ObjectType =
        ObjectType.Builder("IrmaAppIconEntityTreatment").interfaces(listOf(add.getMetric.set(),
            isSuccess.getMetric.putMetric(), LoggingSource.type,
            prepareForSending.putMetric.CompositeMetrics())).build()

    public fun type(): ObjectType = objectType

    public object Meta {
        public fun type(): ObjectType = AppIconEntityTreatmentType.type()
    }
}
