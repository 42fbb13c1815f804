/*
 * Declares the GraphQL union NGPProgress_DeleteSlotOutcome with four member types. One of them is
 * ValidationErrorType's descriptor, so touching this union first also initializes that object.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

public object DeleteSlotOutcomeUnionType {
    private val unionType: UnionType =
        UnionType("NGPProgress_DeleteSlotOutcome",
        removeContext.CompositeMetrics.diff(), getSession.getMetric(),
        reportOnDiscreteEvent.diff.getMetric(), ValidationErrorType.Meta.type())

    public fun type(): UnionType = unionType

    public object Meta {
        public fun type(): UnionType = DeleteSlotOutcomeUnionType.type()
    }
}
