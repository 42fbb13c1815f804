/*
 * Holds one shared Apollo ObjectType for the schema name CLCSAdLoggingSurveyAnswer, built once
 * when the companion object initializes.
 */
package com.netflix.mediaclient.graphql.schema.type

import com.apollographql.apollo.api.ObjectType

class AdLoggingSurveyAnswerType() {
    companion object {
        private val type: ObjectType = ObjectType.Builder("CLCSAdLoggingSurveyAnswer").build()

        public fun type(): ObjectType {
            return type
        }
    }
}
