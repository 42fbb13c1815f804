/*
 * Holds one shared Apollo ObjectType for CLCSPlanValueProposition, created once and returned
 * unchanged by type().
 */
package com.netflix.mediaclient.graphql.schema.type

import com.apollographql.apollo.api.ObjectType

class PlanValuePropositionType() {
    companion object {
        private val type: ObjectType = ObjectType.Builder("CLCSPlanValueProposition").build()

        public fun type(): ObjectType {
            return type
        }
    }
}
