/*
 * Describes the GraphQL object type AB74427_PinotVerticalClipCardEntityTreatment with four
 * interfaces, built once on first access and returned by type() and Meta.type(). Its first
 * interface entry is also the first one in the splash-screen, text-card and navigation-list-item
 * treatments.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public object VerticalClipCardEntityTreatmentType {
    /**
     * Shares PinotContentMetadataContainer.type and PinotUnifiedEntityContainer.set.getMetric() with
     * ContinueWatchingEntityTreatmentType.
     */
    private val objectType: ObjectType =
        ObjectType.Builder("AB74427_PinotVerticalClipCardEntityTreatment").interfaces(listOf(prepareForSending.putMetric.CompositeMetrics(),
            NetworkConnection.diff.putMetric(), PinotContentMetadataContainer.type, PinotUnifiedEntityContainer.set.getMetric())).build()

    public fun type(): ObjectType = objectType

    public object Meta {
        public fun type(): ObjectType = VerticalClipCardEntityTreatmentType.type()
    }
}
