/*
 * Builds an Apollo ObjectType named PinotEntityNameListSection that lists two interfaces,
 * LoggingSource.type and the result of getParentView.diff.CompositeMetrics(), and exposes it via
 * typeObject.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotEntityNameListSection {
    companion object {
        private val type: ObjectType = ObjectType.Builder("PinotEntityNameListSection").interfaces(listOf(LoggingSource.type, getParentView.diff.CompositeMetrics())).build()

        val typeObject: ObjectType
            get() = type
    }
}
