/*
 * Describes the GraphQL object type CLCSStringField for Apollo, declaring that it implements the
 * interfaces held by FormFieldType, InputFieldType and ValidatedFieldType.
 */
package com.netflix.mediaclient.graphql.clcs.type

import com.apollographql.apollo.api.ObjectType

class StringFieldType {
  companion object {
    val stringField: ObjectType = ObjectType.Builder("CLCSStringField")
        .interfaces(listOf(FormFieldType.formField,
        InputFieldType.inputField,
        ValidatedFieldType.validatedField))
        .build()
  }
}
