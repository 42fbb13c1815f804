/*
 * Describes the GraphQL object type NGPProgress_ValidationError with one interface.
 * DeleteSlotOutcomeUnionType lists this descriptor as one of its union members.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public object ValidationErrorType {
    private val objectType: ObjectType = ObjectType.Builder("NGPProgress_ValidationError").interfaces(listOf(getHeaders.diff.diff())).build()

    public fun type(): ObjectType = objectType

    public object Meta {
        public fun type(): ObjectType = ValidationErrorType.type()
    }
}
