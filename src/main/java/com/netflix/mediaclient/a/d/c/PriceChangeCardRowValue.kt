/*
 * Declares the GraphQL union CLCSPriceChangeCardRowValue, whose members are the object types held
 * by TextProperties and PriceChangeCardRowTransition.
 */
package com.netflix.mediaclient.a.d.c

import com.apollographql.apollo.api.UnionType

class PriceChangeCardRowValue {
    companion object {
        val type: UnionType =
            UnionType("CLCSPriceChangeCardRowValue", TextProperties.type,
                PriceChangeCardRowTransition.type)
    }
}
