/*
 * Declares the GraphQL object type IrmaCreatorHomeSectionTreatment and the three interfaces it
 * implements, in the order listed.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class IrmaCreatorHomeSectionTreatment {
    companion object {
        /**
         * The interface descriptors are read from other types' companions when this companion is
         * first initialized.
         */
        val type: ObjectType = ObjectType.Builder(name = "IrmaCreatorHomeSectionTreatment")
            .interfaces(listOf(add.getMetric.set(), LoggingSource.type,
                prepareForSending.putMetric.CompositeMetrics())).build()
    }
}
