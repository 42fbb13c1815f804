/*
 * Holds the schema descriptor for the AcquisitionRecaptchaConfiguration object type, the only name
 * here without the CLCS prefix.
 */
package com.netflix.mediaclient.graphql.schema.type

import com.apollographql.apollo.api.ObjectType

class RecaptchaConfigurationType {
    companion object {
        val type: ObjectType = ObjectType.Builder("AcquisitionRecaptchaConfiguration").build()
    }
}
