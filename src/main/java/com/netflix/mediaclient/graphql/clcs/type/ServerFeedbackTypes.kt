package com.netflix.mediaclient.graphql.clcs.type

import com.netflix.mediaclient.graphql.schema.type.ServerFeedbackType

/** Schema type helper used by the generated selections of this package. */
object ServerFeedbackTypes {
    @JvmField
    val type = ServerFeedbackType.type
}
