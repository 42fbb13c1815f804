/*
 * Holds the text styling of a TextLike value: one typography, color and alignment, variants of
 * typography and alignment keyed xs, s, m, l and xl, and a list of link effects. Each nested
 * wrapper pairs a __typename with a shared fragment (TypographyFragment, ColorFragment or
 * EffectFragment). The styling values live in those fragments, not in this class. Every top-level
 * style field is nullable, so readers must handle absent styling or links.
 */
package com.netflix.mediaclient.graphql.api.fragment

import com.netflix.mediaclient.graphql.api.type.Alignment
import com.netflix.mediaclient.graphql.api.type.TextLike
import com.netflix.mediaclient.graphql.models.fragment.ColorFragment
import com.netflix.mediaclient.graphql.models.fragment.TypographyFragment
import com.netflix.mediaclient.graphql.models.fragment.EffectFragment

data class TextLikeFragment(
    val __typename: String,
    val typography: Typography?,
    val typographyResponsive: TypographyResponsive?,
    val color: Color?,
    val alignment: Alignment?,
    val alignmentResponsive: AlignmentResponsive?,
    val linkEffects: List<LinkEffect>?
) : TextLike {

    data class Typography(
        val __typename: String,
        val typographyFragment: TypographyFragment
    )

    /**
     * Each slot is nullable and wraps its own TypographyFragment, so any subset of slots may be
     * present.
     */
    data class TypographyResponsive(
        val __typename: String,
        val xs: Xs?,
        val s: S?,
        val m: M?,
        val l: L?,
        val xl: Xl?
    )

    data class Xs(
        val __typename: String,
        val typographyFragment: TypographyFragment
    )

    data class S(
        val __typename: String,
        val typographyFragment: TypographyFragment
    )

    data class M(
        val __typename: String,
        val typographyFragment: TypographyFragment
    )

    data class L(
        val __typename: String,
        val typographyFragment: TypographyFragment
    )

    data class Xl(
        val __typename: String,
        val typographyFragment: TypographyFragment
    )

    data class Color(
        val __typename: String,
        val colorFragment: ColorFragment
    )

    /**
     * Unlike the typography variants, these slots hold Alignment values directly rather than
     * through wrapper types.
     */
    data class AlignmentResponsive(
        val __typename: String,
        val xs: Alignment?,
        val s: Alignment?,
        val m: Alignment?,
        val l: Alignment?,
        val xl: Alignment?
    )

    /**
     * Each entry ties a uri to one effect, and neither field is nullable.
     */
    data class LinkEffect(
        val __typename: String,
        val uri: String,
        val effect: Effect
    )

    data class Effect(
        val __typename: String,
        val effectFragment: EffectFragment
    )
}
