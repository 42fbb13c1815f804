/*
 * Describes the fields read for a container with a display string, optional logging data holding
 * an impression token, and a nullable list of buttons. Each button is read through __typename plus
 * an inline fragment that reuses PinotButtonFields.selections. impressionFields and buttonFields
 * are declared before containerFields, which reads both while it is built.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.ButtonType
import com.netflix.nfgsdk.internal.graphql.data.type.LoggingDataType
import com.netflix.nfgsdk.internal.graphql.data.type.StringScalar

/**
 * Compiled selections for a display string with its logging data and buttons.
 */
object ButtonFields {
    private val impressionFields = listOf<CompiledSelection>(
        CompiledField.Builder(
            name = "impressionToken", type = StringScalar.type
        )
            .build()
    )

    /**
     * __typename lets the fragment be checked per element. The fragment applies only when the
     * value is one of the twelve names in possibleTypes, so a button type missing from the list
     * gets none of PinotButtonFields' selections.
     */
    private val buttonFields = listOf<CompiledSelection>(
        CompiledField.Builder(
            name = "__typename",
            type = StringScalar.type
        )
            .build(),
        CompiledFragment.Builder(
            typeCondition = "PinotButton",
            possibleTypes = listOf(
                "PinotPlaybackButton",
                "PinotAddToListButton",
                "PinotPrePostPlayDefaultButton",
                "PinotPrePostPlayCountdownButton",
                "PinotPrePostPlayCountdownWithProgressBarButton",
                "PinotTextWithChevronButton",
                "PinotHawkinsButton",
                "PinotCountdownHawkinsButton",
                "ab67034_PinotArtworkButton",
                "PinotArtworkButton",
                "PinotMessagingHawkinsButton",
                "AB74220_PinotHawkinsIconButton"
            )
        )
            .selections(PinotButtonFields.selections)
            .build()
    )

    private val containerFields = listOf<CompiledSelection>(
        CompiledField.Builder(
            name = "displayString",
            type = StringScalar.type
        )
            .build(),
        CompiledField.Builder(
            name = "loggingData",
            type = LoggingDataType.type
        )
            .selections(impressionFields)
            .build(),
        CompiledField.Builder(
            name = "buttons",
            type = ButtonType.type.list()
        )
            .selections(buttonFields)
            .build()
    )

    val selections: List<CompiledSelection>
        get() = containerFields
}
