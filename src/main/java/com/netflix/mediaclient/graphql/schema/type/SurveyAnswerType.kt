package com.netflix.mediaclient.graphql.schema.type

import com.apollographql.apollo.api.ObjectType

/**
 * Schema object CLCSAdLoggingSurveyAnswer, one answer of an ad survey.
 */
class SurveyAnswerType {
    companion object {
        fun type(): ObjectType = ObjectType.Builder("CLCSAdLoggingSurveyAnswer").build()
    }
}
