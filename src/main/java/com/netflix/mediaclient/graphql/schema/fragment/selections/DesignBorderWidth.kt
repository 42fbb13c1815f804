/*
 * Describes a border width object with four optional sides: top, bottom, start and end. Each side
 * selects its own __typename plus a CLCSDesignBorderWidth fragment whose fields come from
 * BorderWidthFields. The four per-side lists have the same content and are declared before
 * borderWidths, which nests them.
 */
package com.netflix.mediaclient.graphql.schema.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.mediaclient.graphql.schema.type.BorderWidthType
import com.netflix.mediaclient.graphql.schema.type.StringType

// Compiled selections for the top/bottom/start/end border widths of a design element.
object DesignBorderWidth {
    /**
     * The fragment contributes fields only when the side's __typename is CLCSDesignBorderWidth;
     * any other type yields just __typename.
     */
    private val topSelections: List<CompiledSelection> = listOf(
            CompiledField.Builder("__typename", StringType.Companion.type().notNull()).build(),
            CompiledFragment.Builder("CLCSDesignBorderWidth", listOf("CLCSDesignBorderWidth"))
                    .selections(BorderWidthFields.selections()).build()
    )

    private val bottomSelections: List<CompiledSelection> = listOf(
            CompiledField.Builder("__typename", StringType.Companion.type().notNull()).build(),
            CompiledFragment.Builder("CLCSDesignBorderWidth", listOf("CLCSDesignBorderWidth"))
                    .selections(BorderWidthFields.selections()).build()
    )

    private val startSelections: List<CompiledSelection> = listOf(
            CompiledField.Builder("__typename", StringType.Companion.type().notNull()).build(),
            CompiledFragment.Builder("CLCSDesignBorderWidth", listOf("CLCSDesignBorderWidth"))
                    .selections(BorderWidthFields.selections()).build()
    )

    /**
     * Each side list calls BorderWidthFields.selections() while this object initializes, so
     * BorderWidthFields is initialized first.
     */
    private val endSelections: List<CompiledSelection> = listOf(
            CompiledField.Builder("__typename", StringType.Companion.type().notNull()).build(),
            CompiledFragment.Builder("CLCSDesignBorderWidth", listOf("CLCSDesignBorderWidth"))
                    .selections(BorderWidthFields.selections()).build()
    )

    /**
     * All four sides are nullable. A border with only top set, for instance, still matches, and
     * bottom, start and end are read as null.
     */
    private val borderWidths: List<CompiledSelection> = listOf(
            CompiledField.Builder("__typename", StringType.Companion.type().notNull()).build(),
            CompiledField.Builder("top", BorderWidthType.Companion.type()).selections(topSelections).build(),
            CompiledField.Builder("bottom", BorderWidthType.Companion.type()).selections(bottomSelections).build(),
            CompiledField.Builder("start", BorderWidthType.Companion.type()).selections(startSelections).build(),
            CompiledField.Builder("end", BorderWidthType.Companion.type()).selections(endSelections).build()
    )

    @JvmStatic
    fun selections(): List<CompiledSelection> {
        // Returns the same prebuilt list on every call.
        return borderWidths
    }
}
