/*
 * CompositeMetrics() returns the shared AlertDialog object type; the nested interface of the same
 * name is a separate Fragment.Data marker.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Fragment
import com.apollographql.apollo.api.ObjectType

public class AlertDialog {

    companion object diff {
        private val objectType: ObjectType = ObjectType.Builder("AlertDialog").build()

        fun CompositeMetrics(): ObjectType = objectType
    }

    public interface CompositeMetrics : Fragment.Data
}
