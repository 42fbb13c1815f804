/*
 * Describes the GraphQL object type PinotTextCardEntityTreatment with two interfaces, built once
 * into a shared ObjectType. The interface list matches the splash-screen treatment's entry for
 * entry.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public object TextCardEntityTreatmentType {
    private val objectType: ObjectType =
        ObjectType.Builder("PinotTextCardEntityTreatment").interfaces(listOf(prepareForSending.putMetric.CompositeMetrics(),
            PinotUnifiedEntityContainer.set.getMetric())).build()

    public fun type(): ObjectType = objectType

    public object Meta {
        public fun type(): ObjectType = TextCardEntityTreatmentType.type()
    }
}
