/*
 * Declares the GraphQL object type NGPPlayerPrivacy_Settings as one shared ObjectType with no
 * interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPPlayerPrivacy_Settings {
    companion object {
        val objectType: ObjectType = ObjectType.Builder("NGPPlayerPrivacy_Settings").build()
    }
}
