/*
 * Holds a parsed stack container. Padding, spacing, arrangement, alignment, children, container
 * role and semantics go to LayoutFragment. Direction, child sizing, cross-axis spacing and their
 * Responsive variants stay here as private immutable fields. Each of these stack-only fields is
 * read through an accessor of the same name that returns it unchanged, nulls included. This class
 * never merges a plain value with its Responsive counterpart.
 */
package com.netflix.mediaclient.graphql.clcs.fragment

import com.netflix.mediaclient.graphql.clcs.type.AlignmentType
import com.netflix.mediaclient.graphql.clcs.type.ArrangementType
import com.netflix.mediaclient.graphql.clcs.type.ContainerRoleType
import com.netflix.mediaclient.graphql.clcs.type.DirectionType
import com.netflix.mediaclient.graphql.clcs.type.SemanticsPropertyType

/**
 * A container that lays its children out as a row or a column, with per-window-size overrides of
 * direction, arrangement, alignment, child sizing and spacing.
 */
class StackFragment(
    padding: Padding?,
    spacing: Spacing?,
    arrangement: ArrangementType?,
    alignment: AlignmentType?,
    children: List<Child>,
    containerRole: ContainerRoleType?,
    semanticsProperties: List<SemanticsPropertyType>?,
    private val direction: DirectionType?,
    private val responsiveDirection: Responsive<DirectionType>?,
    private val responsiveArrangement: Responsive<ArrangementType>?,
    private val responsiveAlignment: Responsive<AlignmentType>?,
    private val childSizing: List<ChildSizing>?,
    private val responsiveChildSizing: Responsive<List<ChildSizing>>?,
    private val responsiveSpacing: Responsive<Spacing>?,
    private val crossAxisSpacing: Spacing?,
    private val responsiveCrossAxisSpacing: Responsive<Spacing>?,
) : LayoutFragment(padding, spacing, arrangement, alignment, children, containerRole, semanticsProperties) {
    /**
     * Returns only the plain direction, and the caller decides between it and responsiveDirection.
     */
    fun direction(): DirectionType? = direction
    fun responsiveDirection(): Responsive<DirectionType>? = responsiveDirection
    fun responsiveArrangement(): Responsive<ArrangementType>? = responsiveArrangement
    fun responsiveAlignment(): Responsive<AlignmentType>? = responsiveAlignment
    /**
     * Nothing here ties this list's length to the number of children.
     */
    fun childSizing(): List<ChildSizing>? = childSizing
    fun responsiveChildSizing(): Responsive<List<ChildSizing>>? = responsiveChildSizing
    fun responsiveSpacing(): Responsive<Spacing>? = responsiveSpacing
    /**
     * Kept apart from the spacing passed to LayoutFragment, so the two axes can hold different
     * values.
     */
    fun crossAxisSpacing(): Spacing? = crossAxisSpacing
    fun responsiveCrossAxisSpacing(): Responsive<Spacing>? = responsiveCrossAxisSpacing
}
