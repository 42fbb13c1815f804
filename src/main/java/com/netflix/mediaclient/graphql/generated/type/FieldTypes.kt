package com.netflix.mediaclient.graphql.generated.type

import com.apollographql.apollo.api.ObjectType

/** Schema type helper used by the generated selections of this package. */
object FieldTypes {
    @JvmField
    val fieldType: ObjectType = ObjectType.Builder("CLCSField").build()
}
