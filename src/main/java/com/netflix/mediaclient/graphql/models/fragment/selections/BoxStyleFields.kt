package com.netflix.mediaclient.graphql.models.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.notNull
import com.netflix.mediaclient.graphql.models.type.GraphQLString

/*
 * The fragment fields that BoxStyleSelections (a container's padding, colours, border widths and
 * radii) selects inside its typed fragments, in the `XFragment.fields()` form it calls.
 */

private fun token(): List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("token", GraphQLString.type.notNull()).build()
)

/** Four sides (or corners), each a design token of the given type. */
private fun sides(names: List<String>, tokenType: String): List<CompiledSelection> {
    val tokenSelections = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder(tokenType, listOf(tokenType)).selections(token()).build()
    )
    return listOf(CompiledField.Builder("__typename", GraphQLString.type.notNull()).build()) +
        names.map { CompiledField.Builder(it, ObjectType.Builder(tokenType).build()).selections(tokenSelections).build() }
}

/** PaddingSizeFragment: a padding size's design token. */
object PaddingSizeFragment {
    fun fields(): List<CompiledSelection> = token()
}

/** DesignColorFragment: a colour's design token. */
object DesignColorFragment {
    fun fields(): List<CompiledSelection> = DesignColorSelections.selections()
}

/** BorderRadiusFragment: the radius of each corner, a design token. */
object BorderRadiusFragment {
    fun fields(): List<CompiledSelection> = sides(listOf("topStart", "topEnd", "bottomStart", "bottomEnd"), "CLCSDesignBorderRadius")
}

/** BorderWidthFragment: the width of each side, a design token. */
object BorderWidthFields {
    fun fields(): List<CompiledSelection> = sides(listOf("top", "bottom", "start", "end"), "CLCSDesignBorderWidth")
}
