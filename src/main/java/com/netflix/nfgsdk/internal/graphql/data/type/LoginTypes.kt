/*
 * Defines the LoginOutcome union over three member object types, each fetched through its
 * Accessor, so those objects initialize first.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

object LoginTypes {
    private val unionType: UnionType = UnionType(
        name = "LoginOutcome",
        LoginSuccessType.Accessor.type(),
        LoginFailureType.Accessor.type(),
        LoginAlternateOutcomeType.Accessor.type(),
    )

    fun type(): UnionType = unionType


    object Accessor {
        fun type(): UnionType = LoginTypes.type()
    }
}
