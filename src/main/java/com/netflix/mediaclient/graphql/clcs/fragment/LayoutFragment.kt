/*
 * Holds a screen's layout containers: an abstract base with the fields that rows and columns
 * share, plus small wrapper types for padding, spacing, child keys, child sizing and values per
 * window-size class. RowFragment and ColumnFragment pass the shared arguments up and keep only
 * wrap themselves. Their constructors take wrap between arrangement and alignment, an order that
 * differs from the base's, so positional callers must follow the subclass order.
 */
package com.netflix.mediaclient.graphql.clcs.fragment

import com.apollographql.apollo.api.Fragment
import com.netflix.mediaclient.graphql.clcs.type.AlignmentType
import com.netflix.mediaclient.graphql.clcs.type.ArrangementType
import com.netflix.mediaclient.graphql.clcs.type.ContainerRoleType
import com.netflix.mediaclient.graphql.clcs.type.SemanticsPropertyType

/**
 * The fields every layout container (row, column, stack) has. Children are referred to by the key
 * of another element of the same screen.
 */
abstract class LayoutFragment(
    private val padding: Padding?,
    private val spacing: Spacing?,
    private val arrangement: ArrangementType?,
    private val alignment: AlignmentType?,
    private val children: List<Child>,
    private val containerRole: ContainerRoleType?,
    private val semanticsProperties: List<SemanticsPropertyType>?,
) : Fragment.Data {
    /**
     * The base exposes only getters, and because it is not a data class, containers get no
     * generated equals, copy or toString.
     */
    fun padding(): Padding? = padding
    fun spacing(): Spacing? = spacing
    fun arrangement(): ArrangementType? = arrangement
    fun alignment(): AlignmentType? = alignment
    fun children(): List<Child> = children
    fun containerRole(): ContainerRoleType? = containerRole
    fun semanticsProperties(): List<SemanticsPropertyType>? = semanticsProperties

    /**
     * __typename takes part in the generated equals and toString but has no getter.
     */
    data class Padding(private val __typename: String, private val paddingFragment: PaddingFragment) {
        fun paddingFragment(): PaddingFragment = paddingFragment
    }

    /**
     * Like Padding, this pairs a hidden __typename with the fragment that callers read.
     */
    data class Spacing(private val __typename: String, private val dimensionFragment: DimensionFragment) {
        fun dimensionFragment(): DimensionFragment = dimensionFragment
    }

    data class Child(private val key: String) {
        fun key(): String = key
    }

    data class ChildSizing(private val __typename: String, private val childSizingFragment: ChildSizingFragment) {
        fun childSizingFragment(): ChildSizingFragment = childSizingFragment
    }

    /** One value per window-size class; a missing class keeps the base value. */
    data class Responsive<T>(
        private val compact: T?,
        private val medium: T?,
        private val expanded: T?,
        private val large: T?,
        private val extraLarge: T?,
    ) {
        /**
         * Returns null for a window-size class the server left out; nothing here substitutes the
         * base value.
         */
        fun compact(): T? = compact
        fun medium(): T? = medium
        fun expanded(): T? = expanded
        fun large(): T? = large
        fun extraLarge(): T? = extraLarge
    }
}

/** A horizontal container; wrap lets its children flow onto more lines. */
class RowFragment(
    padding: Padding?, spacing: Spacing?, arrangement: ArrangementType?, private val wrap: Boolean?, alignment: AlignmentType?,
    children: List<Child>, containerRole: ContainerRoleType?, semanticsProperties: List<SemanticsPropertyType>?,
) : LayoutFragment(padding, spacing, arrangement, alignment, children, containerRole, semanticsProperties) {
    /**
     * Null when the server sends no wrap setting. Two rows with equal values are still unequal,
     * because RowFragment is a plain class.
     */
    fun wrap(): Boolean? = wrap
}

/** A vertical container. */
class ColumnFragment(
    padding: Padding?, spacing: Spacing?, arrangement: ArrangementType?, private val wrap: Boolean?, alignment: AlignmentType?,
    children: List<Child>, containerRole: ContainerRoleType?, semanticsProperties: List<SemanticsPropertyType>?,
) : LayoutFragment(padding, spacing, arrangement, alignment, children, containerRole, semanticsProperties) {
    /**
     * The same wrap flag as a row has, with the same null case and the same identity-based
     * equality.
     */
    fun wrap(): Boolean? = wrap
}
