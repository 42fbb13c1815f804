/*
 * Input with one optional EntityTreatmentBaseInput, Optional.Absent unless given; toString names
 * the type with an Irma prefix.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class StandardBoxshotEntityTreatmentInput(
    val base: Optional<EntityTreatmentBaseInput> = Optional.Absent
) {
    override fun toString(): String = "IrmaCapabilitiesStandardBoxshotEntityTreatmentInput(base=$base)"
}
