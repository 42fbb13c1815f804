/*
 * Describes the CLCSPriceChangeCardRowLabel union, whose possible members are the types from
 * PriceChangeCardRowLabelValue and PriceChangeCardRowLabelWithSuffixType.
 */
package com.netflix.mediaclient.graphql.schema.type

import com.apollographql.apollo.api.UnionType

class PriceChangeCardRowLabelType() {
    companion object {
        /**
         * Both member descriptors are fetched during companion initialization, so they are built
         * before the union.
         */
        private val type: UnionType = UnionType("CLCSPriceChangeCardRowLabel", PriceChangeCardRowLabelValue.type(), PriceChangeCardRowLabelWithSuffixType.type())

        public fun type(): UnionType {
            return type
        }
    }
}
