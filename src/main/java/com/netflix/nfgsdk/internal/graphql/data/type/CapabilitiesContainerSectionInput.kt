/*
 * Input wrapper whose single base field defaults to Optional.Absent, so leaving it out keeps the
 * field unset.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class CapabilitiesContainerSectionInput(
    val base: Optional<ContainerSectionBaseInput> = Optional.Absent
) {
    override fun toString(): String = "AB71816_PinotCapabilitiesContainerSectionInput(base=$base)"
}
