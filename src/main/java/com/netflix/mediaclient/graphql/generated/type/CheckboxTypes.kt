package com.netflix.mediaclient.graphql.generated.type

import com.apollographql.apollo.api.ObjectType

/** Schema type helper used by the generated selections of this package. */
object CheckboxTypes {
    val checkboxType: ObjectType = ObjectType.Builder("CLCSCheckbox").build()
}
