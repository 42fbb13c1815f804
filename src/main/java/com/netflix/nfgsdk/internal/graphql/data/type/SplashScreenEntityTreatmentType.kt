/*
 * Describes PinotStandardSplashScreenEntityTreatment with the same two interfaces, in the same
 * order, that TextCardEntityTreatmentType declares. The ObjectType is built once and returned by
 * type() and Meta.type().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public object SplashScreenEntityTreatmentType {
    private val objectType: ObjectType =
        ObjectType.Builder("PinotStandardSplashScreenEntityTreatment").interfaces(listOf(prepareForSending.putMetric.CompositeMetrics(),
            PinotUnifiedEntityContainer.set.getMetric())).build()

    public fun type(): ObjectType = objectType

    public object Meta {
        public fun type(): ObjectType = SplashScreenEntityTreatmentType.type()
    }
}
