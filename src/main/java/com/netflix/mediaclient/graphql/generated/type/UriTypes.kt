package com.netflix.mediaclient.graphql.generated.type

import com.apollographql.apollo.api.CustomScalarType

/** Schema type helper used by the generated selections of this package. */
object UriTypes {
    val uriType: CustomScalarType = CustomScalarType("String", "kotlin.String")
}
