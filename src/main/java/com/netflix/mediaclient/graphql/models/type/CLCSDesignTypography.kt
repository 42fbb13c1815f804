/*
 * Pairs the CLCSDesignTypography schema object type with the compiled field selections that read a
 * typography.
 */
package com.netflix.mediaclient.graphql.models.type

import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.ObjectType
import com.netflix.mediaclient.graphql.models.fragment.selections.DesignTypographySelections

/**
 * Schema object CLCSDesignTypography, a typography named by its design token.
 */
class CLCSDesignTypography {
    companion object {
        @JvmField
        val type: ObjectType = ObjectType.Builder("CLCSDesignTypography").build()

        /**
         * Returns DesignTypographySelections' list directly, so editing that fragment changes what
         * this yields.
         */
        fun selections(): List<CompiledSelection> = DesignTypographySelections.selections()
    }
}
