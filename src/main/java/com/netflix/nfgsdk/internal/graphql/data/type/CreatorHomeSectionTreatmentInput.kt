/*
 * Input holder with one optional base value, Optional.Absent by default, which differs from an
 * explicit Optional.Present(null).
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class CreatorHomeSectionTreatmentInput(
    val base: Optional<CreatorHomeSectionBaseInput> = Optional.Absent
) {
    override fun toString(): String = "IrmaCapabilitiesCreatorHomeSectionTreatmentInput(base=$base)"
}
