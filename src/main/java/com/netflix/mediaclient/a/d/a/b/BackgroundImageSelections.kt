/*
 * Selects an optional backgroundImage and, through an inline fragment, reads the image fields from
 * ImageFields.fields() when the object is a CLCSImage. __backgroundImage is nested under the
 * backgroundImage field of _internal_pql, so it must be declared first.
 */
package com.netflix.mediaclient.a.d.a.b

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.mediaclient.a.d.c.GraphQlTypes
import com.netflix.mediaclient.a.d.c.ImageTypes

object BackgroundImageSelections {
    /**
     * The fragment's fields apply only when the returned __typename is CLCSImage, its single
     * possible type. The __typename entry selected just before it is what makes that check
     * possible.
     */
    private val __backgroundImage: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQlTypes.scalars.string().notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "CLCSImage",
            possibleTypes = listOf("CLCSImage")
        ).selections(ImageFields.fields()).build()
    )

    @JvmStatic
    val _internal_pql: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQlTypes.scalars.string().notNull()
        ).build(),
        CompiledField.Builder(
            name = "backgroundImage",
            type = ImageTypes.image.type()
        ).selections(__backgroundImage).build()
    )
}
