/*
 * Holds the NGPProfileSwitchSuccess schema object type, built once and shared through the
 * companion.
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo3.api.ObjectType

class NGPProfileSwitchSuccess {
    companion object {
        /**
         * The GraphQL type
         */
        val type: ObjectType = ObjectType(name = "NGPProfileSwitchSuccess")
    }
}
