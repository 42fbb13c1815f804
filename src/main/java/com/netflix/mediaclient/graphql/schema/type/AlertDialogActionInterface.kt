/*
 * Holds one shared descriptor for the GraphQL interface AlertDialogAction, built with no
 * supertypes.
 */
package com.netflix.mediaclient.graphql.schema.type

import com.apollographql.apollo.api.InterfaceType

class AlertDialogActionInterface {
    companion object {
        val alertDialogAction: InterfaceType = InterfaceType.Builder("AlertDialogAction").build()
    }
}
