/*
 * Holds the shared ObjectType for CLCSPriceChangeCardRowLabelWithSuffix, one of the members of the
 * CLCSPriceChangeCardRowLabel union.
 */
package com.netflix.mediaclient.graphql.schema.type

import com.apollographql.apollo.api.ObjectType

class PriceChangeCardRowLabelWithSuffixType() {
    companion object {
        private val type: ObjectType = ObjectType.Builder("CLCSPriceChangeCardRowLabelWithSuffix").build()

        public fun type(): ObjectType {
            return type
        }
    }
}
