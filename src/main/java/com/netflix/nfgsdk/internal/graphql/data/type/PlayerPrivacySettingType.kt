/*
 * Declares the GraphQL object type "NGPPlayerPrivacy_Setting", which has no interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PlayerPrivacySettingType {
    companion object {
        val type: ObjectType = ObjectType.Builder("NGPPlayerPrivacy_Setting").build()
    }
}
