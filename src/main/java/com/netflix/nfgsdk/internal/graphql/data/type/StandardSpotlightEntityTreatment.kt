/*
 * Defines the GraphQL object type AB70657_PinotStandardSpotlightEntityTreatment with eleven
 * implemented interfaces. Some entries are read as plain type fields and others come from calls on
 * other holders. All of them are evaluated once, when this companion initializes, so any failure
 * there surfaces on first access to the type.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Treatment for standard spotlight entity.
 */
class StandardSpotlightEntityTreatment {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "AB70657_PinotStandardSpotlightEntityTreatment").interfaces(
            listOf(
                PinotBaseBillboardEntityTreatment.putMetric.CompositeMetrics(),
                prepareForSending.putMetric.CompositeMetrics(),
                NetworkConnection.diff.putMetric(),
                ScreenResolution.type,
                UiLocale.getMetric.CompositeMetrics(),
                PinotContentMetadataContainer.type,
                Presentation.contextualEvidenceContainer(),
                getSocialApi.CompositeMetrics.set(),
                getEntries.diff.putMetric(),
                NotificationsApi.type,
                PinotUnifiedEntityContainer.set.getMetric()
            )
        ).build()
    }
}
