/*
 * Describes the object type AcquisitionRecaptchaConfiguration, with no interfaces, as one instance
 * built when the companion first initializes.
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo3.api.ObjectType

class NoConnectionError {
    companion object {
        private val recaptchaConfigurationType = ObjectType(
            name = "AcquisitionRecaptchaConfiguration"
        )

        val recaptchaConfiguration: ObjectType
            get() = recaptchaConfigurationType
    }
}
