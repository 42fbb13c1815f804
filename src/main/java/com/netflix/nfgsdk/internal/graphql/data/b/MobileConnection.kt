/*
 * Describes the object type NGPSSOLoginSuccess, which declares no interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo3.api.ObjectType

class MobileConnection {
    companion object {
    /**
     * Returns the same instance as ssoLoginSuccess.
     */
    val type get() = ssoLoginSuccessType

        private val ssoLoginSuccessType = ObjectType(
            name = "NGPSSOLoginSuccess"
        )

        val ssoLoginSuccess: ObjectType
            get() = ssoLoginSuccessType
    }
}
