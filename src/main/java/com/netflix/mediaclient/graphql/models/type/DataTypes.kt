package com.netflix.mediaclient.graphql.models.type

import com.apollographql.apollo.api.ObjectType

/** Schema type helper used by the generated selections of this package. */
object DataTypes {
    object DATA {
        fun type(): ObjectType = ObjectType.Builder("CLCSViewLoggingData").build()
    }
}
