/*
 * Describes the selection for a view logging fragment: a non-null metric type and an optional data
 * object carrying view name, context name and tracking info.
 */
package com.netflix.mediaclient.graphql.models.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.mediaclient.graphql.models.type.CompiledTypes
import com.netflix.mediaclient.graphql.models.type.DataTypes
import com.netflix.mediaclient.graphql.models.type.EnumTypes
import com.netflix.mediaclient.graphql.models.type.TrackingTypes

object ViewLoggingSelections {
    /**
     * Sub-selection for data; apart from __typename, all three fields are nullable leaves.
     */
    private val viewFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", CompiledTypes.STRING.type().notNull())
            .build(),
        CompiledField.Builder("viewName", CompiledTypes.STRING.type())
            .build(),
        CompiledField.Builder("contextName", CompiledTypes.STRING.type())
            .build(),
        CompiledField.Builder("trackingInfo", TrackingTypes.TRACKING.type())
            .build()
    )

    /**
     * type is the only non-null field besides __typename, so a response lacking it breaks the
     * declared type. data may be null, and then viewFields is not applied.
     */
    private val fields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", CompiledTypes.STRING.type().notNull())
            .build(),
        CompiledField.Builder("data", DataTypes.DATA.type())
            .selections(viewFields).build(),
        CompiledField.Builder(
            "type",
            EnumTypes.METRIC_TYPE.type().notNull()
        )
            .build()
    )

    @JvmStatic
    fun selections(): List<CompiledSelection> = fields
}
