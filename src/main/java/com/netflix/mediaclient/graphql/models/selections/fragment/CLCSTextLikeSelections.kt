/*
 * Builds the selection a text-like element is read with: plain and per-breakpoint typography,
 * colour, plain and per-breakpoint alignment, and a list of link effects. Typography and colour
 * each select the type name and then a fragment. That fragment holds the token from
 * DesignTypographySelections or DesignColorSelections. The per-breakpoint objects repeat one field
 * for each of five sizes, xs through xl. Each link effect pairs a required uri with a required
 * effect whose selections come from EffectFragmentSelections. The top-level list has no
 * __typename, unlike every nested list.
 */
package com.netflix.mediaclient.graphql.models.selections.fragment

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.EnumType
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.netflix.mediaclient.graphql.models.fragment.selections.DesignColorSelections
import com.netflix.mediaclient.graphql.models.fragment.selections.DesignTypographySelections
import com.netflix.mediaclient.graphql.models.fragment.selections.EffectFragmentSelections
import com.netflix.mediaclient.graphql.models.type.CLCSDesignColor
import com.netflix.mediaclient.graphql.models.type.CLCSDesignTypography
import com.netflix.mediaclient.graphql.models.type.CLCSEffect
import com.netflix.mediaclient.graphql.models.type.CLCSTextAlignmentResponsive
import com.netflix.mediaclient.graphql.models.type.GraphQLString
import com.apollographql.apollo.api.ObjectType

/**
 * The fields of the CLCSTextLike fragment (TextLikeFragment): typography, per breakpoint too,
 * colour, alignment, per breakpoint too, and the effects of the text's links by uri.
 */
object CLCSTextLikeSelections {
    /**
     * Built with an empty list of known values, so the enum's value set is not spelled out here.
     * Both alignment and each breakpoint alignment use it.
     */
    private val alignment = EnumType("CLCSTextAlignment", listOf())

    private val typography: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("CLCSDesignTypography", listOf("CLCSDesignTypography"))
            .selections(DesignTypographySelections.selections()).build()
    )

    /**
     * Maps the five breakpoint names to fields that share the typography selection. For example,
     * xs becomes a CLCSDesignTypography field named xs that reads the token. With the leading type
     * name, the result has six entries.
     */
    private val typographyResponsive: List<CompiledSelection> = listOf(CompiledField.Builder("__typename", GraphQLString.type.notNull()).build()) +
        listOf("xs", "s", "m", "l", "xl").map { CompiledField.Builder(it, CLCSDesignTypography.type).selections(typography).build() }

    private val color: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("CLCSDesignColor", listOf("CLCSDesignColor")).selections(DesignColorSelections.selections()).build()
    )

    /**
     * Same pattern as typographyResponsive, but each breakpoint field is a scalar enum with no
     * sub-selection, again six entries in all.
     */
    private val alignmentResponsive: List<CompiledSelection> = listOf(CompiledField.Builder("__typename", GraphQLString.type.notNull()).build()) +
        listOf("xs", "s", "m", "l", "xl").map { CompiledField.Builder(it, alignment).build() }

    private val effect: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("CLCSEffect", listOf("CLCSEffect")).selections(EffectFragmentSelections.selections()).build()
    )

    /**
     * uri and effect are both notNull, and the enclosing list type marks each entry non-null,
     * though the list itself may be null.
     */
    private val linkEffect: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("uri", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("effect", CLCSEffect.type().notNull()).selections(effect).build()
    )

    private val fields: List<CompiledSelection> = listOf(
        CompiledField.Builder("typography", CLCSDesignTypography.type).selections(typography).build(),
        CompiledField.Builder("typographyResponsive", ObjectType.Builder("CLCSDesignTypographyResponsive").build()).selections(typographyResponsive).build(),
        CompiledField.Builder("color", CLCSDesignColor.type).selections(color).build(),
        CompiledField.Builder("alignment", alignment).build(),
        CompiledField.Builder("alignmentResponsive", CLCSTextAlignmentResponsive.getTextAlignmentType()).selections(alignmentResponsive).build(),
        CompiledField.Builder("linkEffects", ObjectType.Builder("CLCSLinkEffect").build().notNull().list()).selections(linkEffect).build()
    )

    fun selections(): List<CompiledSelection> = fields
}
