/*
 * Holds one cached Apollo object type NGPPlayer_SuggestedHandle without interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class SuggestedHandleType {
    companion object {
        val cachedType: ObjectType = ObjectType.Builder("NGPPlayer_SuggestedHandle").build()
	}
}
