/*
 * Declares the NGPSignupRequired object type descriptor, which lists no interfaces and is built
 * once at companion initialization.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NetflixAppPlatformNetflixAppPlatformImpl {
    companion object {
        val signupRequired: ObjectType =
            ObjectType.Builder(
                name = "NGPSignupRequired",
            ).build()
    }
}
