/*
 * Holds one cached Apollo object type NGPPlayerPrivacy_Block without interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PlayerPrivacyBlockType {
    companion object {
        val cachedType: ObjectType = ObjectType.Builder("NGPPlayerPrivacy_Block").build()
	}
}
