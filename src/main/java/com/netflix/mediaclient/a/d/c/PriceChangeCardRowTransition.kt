/*
 * Holds the Apollo object type descriptor for GraphQL type CLCSPriceChangeCardRowTransition, one
 * of the members of the PriceChangeCardRowValue union.
 */
package com.netflix.mediaclient.a.d.c

import com.apollographql.apollo.api.ObjectType

class PriceChangeCardRowTransition {
    companion object {
        val type: ObjectType =
            ObjectType.Builder("CLCSPriceChangeCardRowTransition").build()
    }
}
