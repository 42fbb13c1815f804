/*
 * Declares the GraphQL object type PinotNavigateToGameUpdateAction as one shared ObjectType.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotNavigateToGameUpdateAction {
    companion object {
        /**
         * Lists the three GameUpdateAction interfaces; reading them initializes their companions
         * first.
         */
        val objectType: ObjectType = ObjectType.Builder("PinotNavigateToGameUpdateAction").interfaces(
            listOf(GameUpdateActionFirstInterface.interfaceType, GameUpdateActionSecondInterface.interfaceType, GameUpdateActionThirdInterface.interfaceType)
        ).build()
    }
}
