/*
 * Holds the AcquisitionPlanFeature object type, built once per load with no interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class AcquisitionPlanFeature() {
    companion object {
        val type: ObjectType = ObjectType.Builder("AcquisitionPlanFeature").build()
    }
}
