/*
 * Holds one shared Apollo ObjectType named CLCSPlan, built once and returned by type().
 */
package com.netflix.mediaclient.graphql.schema.type

import com.apollographql.apollo.api.ObjectType

class PlanType() {
    companion object {
        private val type: ObjectType = ObjectType.Builder("CLCSPlan").build()

        public fun type(): ObjectType {
            return type
        }
    }
}
