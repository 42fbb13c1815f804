/*
 * Holds the cached descriptor for the GraphQL interface PinotPromoVideoContainer, which
 * ReminderBillboardEntityTreatment includes among its interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

public class PromoVideoContainer {
  public companion object {
    private val typeValue: InterfaceType = InterfaceType.Builder("PinotPromoVideoContainer").build()

    public fun type(): InterfaceType = typeValue

    public fun interfaceType(): InterfaceType = type()
  }
}
