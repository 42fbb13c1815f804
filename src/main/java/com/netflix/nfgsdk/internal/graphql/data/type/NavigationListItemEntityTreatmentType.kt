/*
 * Builds once the descriptor for PinotNavigationListItemEntityTreatment with a single interface.
 * Several other treatment types in this package also list that same interface entry.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public object NavigationListItemEntityTreatmentType {
    private val objectType: ObjectType =
        ObjectType.Builder("PinotNavigationListItemEntityTreatment").interfaces(listOf(prepareForSending.putMetric.CompositeMetrics())).build()

    public fun type(): ObjectType = objectType

    public object Meta {
        public fun type(): ObjectType =
            NavigationListItemEntityTreatmentType.type()
    }
}
