/*
 * Declares the GraphQL object type AcquisitionSignupError as one shared ObjectType with no
 * interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class AcquisitionSignupError {
    companion object {
        val objectType: ObjectType = ObjectType.Builder("AcquisitionSignupError").build()
    }
}
