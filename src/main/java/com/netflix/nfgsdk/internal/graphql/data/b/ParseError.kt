/*
 * Describes the object type AcquisitionLoginConfiguration, with no interfaces, as a single
 * read-only instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo3.api.ObjectType

class ParseError {
    companion object {
        private val loginConfigurationType = ObjectType(
            name = "AcquisitionLoginConfiguration"
        )

        val loginConfiguration: ObjectType
            get() = loginConfigurationType
    }
}
