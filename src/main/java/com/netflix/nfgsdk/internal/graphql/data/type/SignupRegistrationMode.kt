/*
 * Exposes the GraphQL object type NGPSignupRegistrationMode, which implements no interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class SignupRegistrationMode {
    companion object {
    val type: ObjectType = ObjectType.Builder(name = "NGPSignupRegistrationMode").build()
    }
}
