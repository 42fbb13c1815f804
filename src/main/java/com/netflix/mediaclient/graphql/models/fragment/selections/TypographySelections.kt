/*
 * Forwards to DesignTypographySelections.selections(), so both give the one list of type name and
 * token.
 */
package com.netflix.mediaclient.graphql.models.fragment.selections

import com.apollographql.apollo.api.CompiledSelection
import com.netflix.mediaclient.graphql.models.fragment.selections.DesignTypographySelections

/**
 * A CLCSDesignTypography's fields, the ones [DesignTypographySelections] holds.
 */
object TypographySelections {
    fun getSelections(): List<CompiledSelection> = DesignTypographySelections.selections()
}
