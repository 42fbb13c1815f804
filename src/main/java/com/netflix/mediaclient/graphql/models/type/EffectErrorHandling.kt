/*
 * Declares the GraphQL union CLCSEffectErrorHandling with ShowErrorToastEffectErrorHandling as its
 * single listed member.
 */
package com.netflix.mediaclient.graphql.models.type

import com.apollographql.apollo.api.UnionType

class EffectErrorHandling {
    companion object {
        val type: UnionType = UnionType(
                "CLCSEffectErrorHandling",
                ShowErrorToastEffectErrorHandling.type
        )
    }
}
