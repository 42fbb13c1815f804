/*
 * Holds the Apollo schema descriptor for the CLCSTextLinkLike GraphQL interface type.
 */
package com.netflix.mediaclient.graphql.schema.type

import com.apollographql.apollo.api.InterfaceType

class TextLinkLikeType {
    companion object {
        val type: InterfaceType = InterfaceType.Builder("CLCSTextLinkLike").build()
    }
}
