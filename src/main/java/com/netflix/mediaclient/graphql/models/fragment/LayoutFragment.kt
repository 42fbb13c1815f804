/*
 * Holds one layout node as decoded from a GraphQL response, with each field's __typename kept. The
 * node carries direction, content justification, item alignment, a template, column and row
 * spacing, a container style, children and semantic data. Every layout property comes as a plain
 * value plus a Responsive counterpart with one slot per size from xs to xl. Small wrapper classes
 * pair a __typename with a shared fragment (TemplateItemFragment, DesignSpaceSizeFragment or
 * ContainerStyleFragment). No methods are declared, so the data class supplies equality, hashing
 * and copy.
 */
package com.netflix.mediaclient.graphql.models.fragment

import com.netflix.mediaclient.graphql.clcs.type.ArrangementType as ContentJustification
import com.netflix.mediaclient.graphql.clcs.type.DirectionType as Direction
import com.netflix.mediaclient.graphql.models.type.Fragment
import com.netflix.mediaclient.graphql.clcs.type.AlignmentType as ItemAlignment
import com.netflix.mediaclient.a.d.c.SemanticElement
import com.netflix.mediaclient.graphql.schema.type.SemanticRole

/**
 * Every property except __typename and children is nullable. Nothing in this class chooses between
 * a plain value and its Responsive twin, so any precedence between them is left to the code
 * reading the object.
 */
data class LayoutFragment(
    val __typename: String,
    val direction: Direction?,
    val directionResponsive: DirectionResponsive?,
    val contentJustification: ContentJustification?,
    val contentJustificationResponsive: ContentJustificationResponsive?,
    val itemAlignment: ItemAlignment?,
    val itemAlignmentResponsive: ItemAlignmentResponsive?,
    val template: List<Template>?,
    val templateResponsive: TemplateResponsive?,
    val columnSpacing: ColumnSpacing?,
    val columnSpacingResponsive: ColumnSpacingResponsive?,
    val rowSpacing: RowSpacing?,
    val rowSpacingResponsive: RowSpacingResponsive?,
    val style: Style?,
    val children: List<Child>,
    val semanticElement: SemanticElement?,
    val semanticRoles: List<SemanticRole>?,
) : Fragment {
    /**
     * Each size slot is nullable on its own, so a value may set only some sizes, for example xs
     * and l, and leave s, m and xl null.
     */
    data class DirectionResponsive(
        val __typename: String,
        val xs: Direction?,
        val s: Direction?,
        val m: Direction?,
        val l: Direction?,
        val xl: Direction?,
    )

    data class ContentJustificationResponsive(
        val __typename: String,
        val xs: ContentJustification?,
        val s: ContentJustification?,
        val m: ContentJustification?,
        val l: ContentJustification?,
        val xl: ContentJustification?,
    )

    data class ItemAlignmentResponsive(
        val __typename: String,
        val xs: ItemAlignment?,
        val s: ItemAlignment?,
        val m: ItemAlignment?,
        val l: ItemAlignment?,
        val xl: ItemAlignment?,
    )

    /**
     * The template list may be null or empty, and under data class equality those two states are
     * not equal.
     */
    data class Template(
        val __typename: String,

        val templateItemFragment: TemplateItemFragment,
    )

    /**
     * The second slot here is named small, not s as in the other Responsive types. Each size holds
     * a list of its own wrapper type.
     */
    data class TemplateResponsive(
        val __typename: String,
        val xs: List<X>?,
        val small: List<Small>?,
        val m: List<M>?,
        val l: List<L>?,
        val xl: List<Xl>?,
    ) {
        companion object {
            const val SIZE: Int = 8
        }
    }

    /**
     * X, Small, M, L and Xl have the same shape but are distinct types, so moving items between
     * sizes means rewrapping templateItemFragment.
     */
    data class X(
        val __typename: String,

        val templateItemFragment: TemplateItemFragment,
    )

    data class Small(
        val __typename: String,

        val templateItemFragment: TemplateItemFragment,
    )

    data class M(
        val __typename: String,

        val templateItemFragment: TemplateItemFragment,
    )

    data class L(
        val __typename: String,

        val templateItemFragment: TemplateItemFragment,
    )

    data class Xl(
        val __typename: String,

        val templateItemFragment: TemplateItemFragment,
    )

    data class ColumnSpacing(
        val __typename: String,

        val designSpaceSizeFragment: DesignSpaceSizeFragment,
    )

    /**
     * The 1 suffix on Xs through Xl1 keeps these names apart from the template wrappers and from
     * the row-spacing types, which use the suffix 2.
     */
    data class ColumnSpacingResponsive(
        val __typename: String,
        val xs: Xs?,
        val s: S?,
        val m: M1?,
        val l: L1?,
        val xl: Xl1?,
    )

    data class Xs(
        val __typename: String,

        val designSpaceSizeFragment: DesignSpaceSizeFragment,
    )

    data class S(
        val __typename: String,

        val designSpaceSizeFragment: DesignSpaceSizeFragment,
    )

    data class M1(
        val __typename: String,

        val designSpaceSizeFragment: DesignSpaceSizeFragment,
    )

    data class L1(
        val __typename: String,

        val designSpaceSizeFragment: DesignSpaceSizeFragment,
    )

    data class Xl1(
        val __typename: String,

        val designSpaceSizeFragment: DesignSpaceSizeFragment,
    )

    /**
     * Has the same shape as ColumnSpacing but is a separate type, so the two spacings cannot be
     * swapped for each other.
     */
    data class RowSpacing(
        val __typename: String,

        val designSpaceSizeFragment: DesignSpaceSizeFragment,
    )

    data class RowSpacingResponsive(
        val __typename: String,
        val xs: Xs1?,
        val s: S1?,
        val m: M2?,
        val l: L2?,
        val xl: Xl2?,
    )

    data class Xs1(
        val __typename: String,

        val designSpaceSizeFragment: DesignSpaceSizeFragment,
    )

    data class S1(
        val __typename: String,

        val designSpaceSizeFragment: DesignSpaceSizeFragment,
    )

    data class M2(
        val __typename: String,

        val designSpaceSizeFragment: DesignSpaceSizeFragment,
    )

    data class L2(
        val __typename: String,

        val designSpaceSizeFragment: DesignSpaceSizeFragment,
    )

    data class Xl2(
        val __typename: String,

        val designSpaceSizeFragment: DesignSpaceSizeFragment,
    )

    /**
     * Wraps the container styling fragment for this layout node.
     */
    data class Style(
        val __typename: String,

        val containerStyleFragment: ContainerStyleFragment,
    )

    /**
     * A child carries only a key string and no content, and this class does not reject duplicate
     * keys.
     */
    data class Child(
        val __typename: String,
        val key: String,
    )
}
