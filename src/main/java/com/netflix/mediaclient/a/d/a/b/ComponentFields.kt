package com.netflix.mediaclient.a.d.a.b

import com.apollographql.apollo.api.CompiledSelection
import com.netflix.mediaclient.graphql.models.fragment.selections.BooleanFieldSelections
import com.netflix.mediaclient.graphql.models.fragment.selections.DesignColorSelections
import com.netflix.mediaclient.graphql.models.fragment.selections.DesignTypographySelections
import com.netflix.mediaclient.graphql.models.fragment.selections.LocalizedFormattedStringSelections

/* The fragments' fields under the names ComponentSelections gives them. */

/** The fields of a CLCSDesignColor: its design token. */
object ColorFields {
    fun fields(): List<CompiledSelection> = DesignColorSelections.root()
}

/** The fields of a CLCSBooleanField. */
object BooleanFields {
    fun fields(): List<CompiledSelection> = BooleanFieldSelections.selections()
}

/** The fields of a CLCSEffect. */
object EffectFields {
    fun fields(): List<CompiledSelection> = EffectSelections.selections
}

/** The fields of a LocalizedFormattedString: its formatted value. */
object LocalizedFormattedStringFields {
    fun fields(): List<CompiledSelection> = LocalizedFormattedStringSelections.selections()
}

/** The fields of a CLCSDesignTypography: its design token. */
object TypographyFields {
    fun fields(): List<CompiledSelection> = DesignTypographySelections.selections()
}
