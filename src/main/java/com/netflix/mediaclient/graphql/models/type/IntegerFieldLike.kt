/*
 * Apollo descriptor for the GraphQL interface CLCSIntegerFieldLike, built with no fields listed.
 */
package com.netflix.mediaclient.graphql.models.type

import com.apollographql.apollo.api.InterfaceType

class IntegerFieldLike {
    companion object {
        val type: InterfaceType = InterfaceType.Builder("CLCSIntegerFieldLike").build()
    }
}
