/*
 * Holds the Apollo ObjectType named NGPVendPlayerAuthorizationCodeError in a companion object
 * named Type.
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo3.api.ObjectType

class NGPVendPlayerAuthorizationCodeError {
    companion object Type {
        val ngpVendPlayerAuthorizationCodeError: ObjectType = ObjectType("NGPVendPlayerAuthorizationCodeError")
    }
}
