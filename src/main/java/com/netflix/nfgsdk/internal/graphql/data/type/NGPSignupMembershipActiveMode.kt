/*
 * Holds the NGPSignupMembershipActiveMode object type, built once; companion putMetric returns the
 * same instance from CompositeMetrics().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class NGPSignupMembershipActiveMode {

    companion object putMetric {
        private val objectType: ObjectType = ObjectType.Builder("NGPSignupMembershipActiveMode").build()

        fun CompositeMetrics(): ObjectType = objectType
    }
}
