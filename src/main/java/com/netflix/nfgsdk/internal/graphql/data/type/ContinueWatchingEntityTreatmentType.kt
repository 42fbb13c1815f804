/*
 * Builds the schema descriptor for PinotContinueWatchingEntityTreatment once, when the object is
 * initialized, and declares six implemented interfaces in a list. type() and Meta.type() return
 * the same shared instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public object ContinueWatchingEntityTreatmentType {
    private val objectType: ObjectType =
        ObjectType.Builder("PinotContinueWatchingEntityTreatment").interfaces(listOf(getMax.CompositeMetrics.putMetric(),
            prepareForSending.putMetric.CompositeMetrics(),
            ScreenResolution.type,
            UiLocale.getMetric.CompositeMetrics(), PinotContentMetadataContainer.type, PinotUnifiedEntityContainer.set.getMetric())).build()

    public fun type(): ObjectType = objectType

    public object Meta {
        public fun type(): ObjectType = ContinueWatchingEntityTreatmentType.type()
    }
}
