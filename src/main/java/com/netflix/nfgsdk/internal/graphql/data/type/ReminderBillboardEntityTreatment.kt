/*
 * Holds the descriptor for the GraphQL object type PinotReminderBillboardEntityTreatment and the
 * eleven interfaces it implements, built once and shared by type() and objectType().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class ReminderBillboardEntityTreatment {
  public companion object {
    private val typeValue: ObjectType = ObjectType.Builder("PinotReminderBillboardEntityTreatment")
        .interfaces(
          listOf(
            PinotBaseBillboardEntityTreatment.putMetric.CompositeMetrics(),
            prepareForSending.putMetric.CompositeMetrics(),
            NetworkConnection.diff.putMetric(),
            ScreenResolution.type,
            UiLocale.getMetric.CompositeMetrics(),
            PinotContentMetadataContainer.type,
            Presentation.contextualEvidenceContainer(),
            PromoVideoContainer.interfaceType(),
            getEntries.diff.putMetric(),
            NotificationsApi.type,
            PinotUnifiedEntityContainer.set.getMetric()
          )
        ).build()

    public fun type(): ObjectType = typeValue

    public fun objectType(): ObjectType = type()
  }
}
