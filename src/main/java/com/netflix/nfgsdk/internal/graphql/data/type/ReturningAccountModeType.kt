/*
 * Holds one cached Apollo object type NGPSignupReturningAccountMode, declared without interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class ReturningAccountModeType {
    companion object {
        val cachedType: ObjectType = ObjectType.Builder("NGPSignupReturningAccountMode").build()
	}
}
