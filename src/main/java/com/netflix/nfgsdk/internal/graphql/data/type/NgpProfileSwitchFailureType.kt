/*
 * Defines the NGPProfileSwitchFailure GraphQL object type, built once when its companion
 * initializes.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class NgpProfileSwitchFailureType {
    public companion object {
        public val type: ObjectType = ObjectType.Builder("NGPProfileSwitchFailure").build()
    }
}
