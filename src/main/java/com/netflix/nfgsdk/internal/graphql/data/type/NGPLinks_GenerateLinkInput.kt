/*
 * Link-generation input whose payload defaults to Absent, which leaves the field unsent unless a
 * value is given.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class NGPLinks_GenerateLinkInput(
        public val payload: Optional<kotlin.String> = Optional.Absent
) {
    override fun toString(): kotlin.String = "NGPLinks_GenerateLinkInput(payload=$payload)"
}
