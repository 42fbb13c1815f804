/*
 * Declares the GraphQL union CLCSFlowSubmitActionOutcome with three member types: ScreenTypes,
 * FlowSubmitSecondaryOutcome and FlowSubmitTertiaryOutcome, each referenced through its companion
 * type.
 */
package com.netflix.mediaclient.graphql.models.type

import com.apollographql.apollo.api.UnionType
import com.netflix.mediaclient.a.d.c.ScreenTypes

class FlowSubmitActionOutcome {
    companion object {
        val type: UnionType = UnionType(
                "CLCSFlowSubmitActionOutcome",
                ScreenTypes.type,
                FlowSubmitSecondaryOutcome.type,
                FlowSubmitTertiaryOutcome.type
        )
    }
}
