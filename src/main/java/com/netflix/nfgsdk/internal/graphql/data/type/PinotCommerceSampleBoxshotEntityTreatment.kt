/*
 * Public object type PinotCommerceSampleBoxshotEntityTreatment, whose only parent is
 * PinotCapabilities.type, built once at companion initialisation.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotCommerceSampleBoxshotEntityTreatment() {
    companion object {
        val type: ObjectType = ObjectType.Builder("PinotCommerceSampleBoxshotEntityTreatment").interfaces(listOf(PinotCapabilities.type)).build()
    }
}
