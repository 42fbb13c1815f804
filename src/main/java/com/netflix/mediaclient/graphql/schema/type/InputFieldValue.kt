package com.netflix.mediaclient.graphql.schema.type


/** Schema type helper used by the generated selections of this package. */
object InputFieldValue {
}
