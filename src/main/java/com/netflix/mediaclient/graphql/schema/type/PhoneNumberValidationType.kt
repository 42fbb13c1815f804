/*
 * Holds one shared descriptor for the GraphQL object type
 * CLCSStringValueCheckClientPhoneNumberValidation, with no interfaces declared.
 */
package com.netflix.mediaclient.graphql.schema.type

import com.apollographql.apollo.api.ObjectType

class PhoneNumberValidationType {
    companion object {
        val phoneNumberValidation: ObjectType = ObjectType.Builder("CLCSStringValueCheckClientPhoneNumberValidation").build()
    }
}
