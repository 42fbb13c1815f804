/*
 * Turns row, column and stack layout fragments into immutable layout models. Each child reference
 * is resolved through elementLookup, and the resolved fragment goes to toElement along with the
 * same lookup and input maps. toDiff and toDiffFromCache follow one recipe: padding, spacing,
 * arrangement, wrap, cross-axis alignment, children, container role and semantics, each with a
 * fallback when the fragment omits it. toCompositeMetrics also wraps each stack property in a
 * ResponsiveValue whose base gets a default while absent size tiers stay null. The private enum
 * mappers at the end are shared by all three and send unrecognised values to each model's
 * defaultValue().
 */
@file:JvmName("DiffMapper")

package com.netflix.clcs.mapping.layout

import com.netflix.clcs.core.model.element.ResponsiveValue
import com.netflix.clcs.core.model.element.layout.ColumnLayout
import com.netflix.clcs.core.model.element.layout.CrossAxisAlignment
import com.netflix.clcs.core.model.element.layout.LayoutSemantics
import com.netflix.clcs.core.model.element.layout.MainAxisArrangement
import com.netflix.clcs.core.model.element.layout.RowLayout
import com.netflix.clcs.core.model.element.layout.StackLayout
import com.netflix.clcs.core.model.input.InputPrimitives
import com.netflix.clcs.mapping.toImmutableListOrEmpty
import com.netflix.mediaclient.graphql.clcs.fragment.ChildSizingFragment
import com.netflix.mediaclient.graphql.clcs.fragment.ColumnFragment
import com.netflix.mediaclient.graphql.clcs.fragment.ElementFragment
import com.netflix.mediaclient.graphql.clcs.fragment.RowFragment
import com.netflix.mediaclient.graphql.clcs.fragment.StackFragment
import com.netflix.mediaclient.graphql.clcs.type.AlignmentType
import com.netflix.mediaclient.graphql.clcs.type.ArrangementType
import com.netflix.mediaclient.graphql.clcs.type.ContainerRoleType
import com.netflix.mediaclient.graphql.clcs.type.DirectionType
import com.netflix.mediaclient.graphql.clcs.type.FlexModeType
import com.netflix.mediaclient.graphql.clcs.type.SemanticsPropertyType
import kotlinx.collections.immutable.toImmutableList

// Maps the row, column and stack layout fragments to their layout models.

fun toDiff(
    composeMetrics: RowFragment,
    cardId: String,
    elementLookup: Map<String, ElementFragment>,
    inputPrimitives: Map<String, InputPrimitives.InputPrimitive>,
    sessionId: String?
): RowLayout {
    // Padding is mapped only when the fragment carries a padding fragment, otherwise
    // recompositions stays null, whereas spacing on the next line always goes through
    // toDpOrDefault.
    val recompositions = composeMetrics.padding()?.paddingFragment()?.let(::toLayoutPadding)
    val skippedRecompositions = toDpOrDefault(composeMetrics.spacing()?.dimensionFragment())

    // A null arrangement falls back to START here, while an arrangement that toAlignment does not
    // recognise falls back to MainAxisArrangement.defaultValue(); the two fallbacks are chosen
    // separately.
    val direction = composeMetrics.arrangement()?.toAlignment() ?: MainAxisArrangement.START
    // wrap() is nullable, so an omitted flag means no wrapping.
    val isOverflowEnabled = composeMetrics.wrap() ?: false
    val alignment = composeMetrics.alignment()?.toSet() ?: CrossAxisAlignment.defaultValue()
    // Children arrive as keys only; a key with no entry in elementLookup is skipped by mapNotNull
    // rather than failing, so three child keys with one unknown key yield a two-item list.
    val actions = composeMetrics.children().mapNotNull {
        elementLookup[it.key()]?.let { target ->
            toElement(target, elementLookup, inputPrimitives)
        }
    }.toImmutableListOrEmpty()
    // Only FORM marks the container as a form; any other role, including a null role, maps to
    // None.
    val type = when (composeMetrics.containerRole()) {
        ContainerRoleType.FORM -> LayoutSemantics.ContainerType.Form
        else -> LayoutSemantics.ContainerType.None
    }
    // Unrecognised semantics flags are dropped by toSemanticsProperties.
    val traversalHeirarchy = composeMetrics.semanticsProperties().toSemanticsProperties()
    // Arguments are positional, so their order must match RowLayout's constructor parameters; here
    // children come before padding and spacing.
    return RowLayout(
        cardId,
        sessionId,
        actions,
        recompositions,
        skippedRecompositions,
        isOverflowEnabled,
        direction,
        alignment,
        type,
        traversalHeirarchy
    )
}

/**
 * Mirrors toDiff step for step for a column fragment, with the same defaults, child resolution and
 * container-role rule, so keeping both in step keeps rows and columns mapped alike.
 */
fun toDiffFromCache(
    diffCache: ColumnFragment,
    cardId: String,
    elementLookup: Map<String, ElementFragment>,
    inputPrimitives: Map<String, InputPrimitives.InputPrimitive>,
    sessionId: String?
): ColumnLayout {
    val recompositions = diffCache.padding()?.paddingFragment()?.let(::toLayoutPadding)
    val skippedRecompositions = toDpOrDefault(diffCache.spacing()?.dimensionFragment())

    val direction = diffCache.arrangement()?.toAlignment() ?: MainAxisArrangement.START
    val isOverflowEnabled = diffCache.wrap() ?: false
    val alignment = diffCache.alignment()?.toSet() ?: CrossAxisAlignment.defaultValue()
    val actions = diffCache.children().mapNotNull {
        elementLookup[it.key()]?.let { target ->
            toElement(target, elementLookup, inputPrimitives)
        }
    }.toImmutableListOrEmpty()
    val type = when (diffCache.containerRole()) {
        ContainerRoleType.FORM -> LayoutSemantics.ContainerType.Form
        else -> LayoutSemantics.ContainerType.None
    }
    val traversalHeirarchy = diffCache.semanticsProperties().toSemanticsProperties()
    // Same positional argument order as RowLayout in toDiff.
    return ColumnLayout(
        cardId,
        sessionId,
        actions,
        recompositions,
        skippedRecompositions,
        isOverflowEnabled,
        direction,
        alignment,
        type,
        traversalHeirarchy
    )
}

/**
 * Unlike rows and columns, a stack carries a direction, per-child sizing and cross-axis spacing,
 * and every layout property except padding, children and semantics is resolved per size tier.
 */
fun toCompositeMetrics(
    compositionAnalytics: StackFragment,
    compositeId: String,
    elementLookup: Map<String, ElementFragment>,
    inputPrimitives: Map<String, InputPrimitives.InputPrimitive>,
    sessionId: String?
): StackLayout {
    val recompositions = compositionAnalytics.padding()?.paddingFragment()?.let(::toLayoutPadding)

    // Each responsive value holds the base value followed by the five responsive overrides
    val type = compositionAnalytics.direction()?.toAlignmentSequence()
        ?: StackLayout.Direction.defaultValue()
    // If direction() is null and responsiveDirection() holds only compact = ROW, the result is
    // (Direction.defaultValue(), ROW, null, null, null, null).
    val alignmentPrimitives = ResponsiveValue(
        type,
        compositionAnalytics.responsiveDirection()?.compact()?.toAlignmentSequence(),
        compositionAnalytics.responsiveDirection()?.medium()?.toAlignmentSequence(),
        compositionAnalytics.responsiveDirection()?.expanded()?.toAlignmentSequence(),
        compositionAnalytics.responsiveDirection()?.large()?.toAlignmentSequence(),
        compositionAnalytics.responsiveDirection()?.extraLarge()?.toAlignmentSequence()
    )

    // As in toDiff, a null base arrangement becomes START, but a missing override tier stays null
    // instead of START, so absent tiers remain distinguishable from an explicit START.
    val direction = compositionAnalytics.arrangement()?.toAlignment() ?: MainAxisArrangement.START
    val directionPrimitives = ResponsiveValue(
        direction,
        compositionAnalytics.responsiveArrangement()?.compact()?.toAlignment(),
        compositionAnalytics.responsiveArrangement()?.medium()?.toAlignment(),
        compositionAnalytics.responsiveArrangement()?.expanded()?.toAlignment(),
        compositionAnalytics.responsiveArrangement()?.large()?.toAlignment(),
        compositionAnalytics.responsiveArrangement()?.extraLarge()?.toAlignment()
    )

    val alignment = compositionAnalytics.alignment()?.toSet() ?: CrossAxisAlignment.defaultValue()
    val alignmentSnapshotPrimitives = ResponsiveValue(
        alignment,
        compositionAnalytics.responsiveAlignment()?.compact()?.toSet(),
        compositionAnalytics.responsiveAlignment()?.medium()?.toSet(),
        compositionAnalytics.responsiveAlignment()?.expanded()?.toSet(),
        compositionAnalytics.responsiveAlignment()?.large()?.toSet(),
        compositionAnalytics.responsiveAlignment()?.extraLarge()?.toSet()
    )

    // A null childSizing() reaches toImmutableListOrEmpty as null, and entries that are neither
    // flex nor span are dropped by mapNotNull.
    val visibleRecompositions = compositionAnalytics.childSizing()
        ?.mapNotNull { toChildSizing(it.childSizingFragment()) }
        .toImmutableListOrEmpty()
    // Override tiers call toImmutableList only when the tier is present, so an absent tier stays
    // null while a present tier whose entries all map to null becomes an empty list; the two cases
    // stay apart.
    val predictiveRecompositionPrimitives = ResponsiveValue(
        visibleRecompositions,
        compositionAnalytics.responsiveChildSizing()?.compact()?.mapNotNull { toChildSizing(it.childSizingFragment()) }?.toImmutableList(),
        compositionAnalytics.responsiveChildSizing()?.medium()?.mapNotNull { toChildSizing(it.childSizingFragment()) }?.toImmutableList(),
        compositionAnalytics.responsiveChildSizing()?.expanded()?.mapNotNull { toChildSizing(it.childSizingFragment()) }?.toImmutableList(),
        compositionAnalytics.responsiveChildSizing()?.large()?.mapNotNull { toChildSizing(it.childSizingFragment()) }?.toImmutableList(),
        compositionAnalytics.responsiveChildSizing()?.extraLarge()?.mapNotNull { toChildSizing(it.childSizingFragment()) }?.toImmutableList()
    )

    // Base spacing always gets a value through toDpOrDefault; each tier below uses toDp only when
    // its dimension fragment exists and is null otherwise.
    val snapshot = toDpOrDefault(compositionAnalytics.spacing()?.dimensionFragment())
    val fps = compositionAnalytics.responsiveSpacing()
        ?.compact()?.dimensionFragment()?.let(::toDp)
    val totalNodes = compositionAnalytics.responsiveSpacing()
        ?.medium()?.dimensionFragment()?.let(::toDp)
    val drawProgress = compositionAnalytics.responsiveSpacing()
        ?.expanded()?.dimensionFragment()?.let(::toDp)
    val drawProgressMin = compositionAnalytics.responsiveSpacing()
        ?.large()?.dimensionFragment()?.let(::toDp)
    val drawProgressMax = compositionAnalytics.responsiveSpacing()
        ?.extraLarge()?.dimensionFragment()?.let(::toDp)
    val graphicsGeneralPrimitives = ResponsiveValue(
        snapshot,
        fps,
        totalNodes,
        drawProgress,
        drawProgressMin,
        drawProgressMax
    )

    // Cross-axis spacing follows the same base-plus-five-tiers pattern as main-axis spacing above.
    val compiledIrUsed = toDpOrDefault(compositionAnalytics.crossAxisSpacing()?.dimensionFragment())
    val drawUsed = compositionAnalytics.responsiveCrossAxisSpacing()?.compact()?.dimensionFragment()?.let(::toDp)
    val drawUsedMin = compositionAnalytics.responsiveCrossAxisSpacing()?.medium()?.dimensionFragment()?.let(::toDp)
    val drawUsedMax = compositionAnalytics.responsiveCrossAxisSpacing()?.expanded()?.dimensionFragment()?.let(::toDp)
    val compositionThread = compositionAnalytics.responsiveCrossAxisSpacing()?.large()?.dimensionFragment()?.let(::toDp)
    val normalizedFrameTiming = compositionAnalytics.responsiveCrossAxisSpacing()?.extraLarge()?.dimensionFragment()?.let(::toDp)
    val compositionGraphicsPrimitives = ResponsiveValue(
        compiledIrUsed,
        drawUsed,
        drawUsedMin,
        drawUsedMax,
        compositionThread,
        normalizedFrameTiming
    )

    // Unlike toDiff, children here go straight to toImmutableList; children() is used without a
    // null check, and unresolved keys are still skipped.
    val affectedCompositions = compositionAnalytics.children().mapNotNull {
        elementLookup[it.key()]?.let { target ->
            toElement(target, elementLookup, inputPrimitives)
        }
    }.toImmutableList()
    val diffType = when (compositionAnalytics.containerRole()) {
        ContainerRoleType.FORM -> LayoutSemantics.ContainerType.Form
        else -> LayoutSemantics.ContainerType.None
    }
    val traversalHeirarchy = compositionAnalytics.semanticsProperties().toSemanticsProperties()
    // Stack argument order differs from RowLayout: padding precedes children, and container type
    // and semantics come before the six responsive values.
    return StackLayout(
        compositeId,
        sessionId,
        recompositions,
        affectedCompositions,
        diffType,
        traversalHeirarchy,
        alignmentPrimitives,
        directionPrimitives,
        alignmentSnapshotPrimitives,
        predictiveRecompositionPrimitives,
        graphicsGeneralPrimitives,
        compositionGraphicsPrimitives
    )
}

/**
 * Only COLUMN and ROW map directly; any other DirectionType value falls back to
 * Direction.defaultValue().
 */
private fun DirectionType.toAlignmentSequence(): StackLayout.Direction =
    when (this) {
        DirectionType.COLUMN -> StackLayout.Direction.COLUMN
        DirectionType.ROW -> StackLayout.Direction.ROW
        else -> StackLayout.Direction.defaultValue()
    }

/**
 * Five arrangements map one to one; any other ArrangementType value takes
 * MainAxisArrangement.defaultValue().
 */
private fun ArrangementType.toAlignment(): MainAxisArrangement =
    when (this) {
        ArrangementType.START -> MainAxisArrangement.START
        ArrangementType.CENTER -> MainAxisArrangement.CENTER
        ArrangementType.END -> MainAxisArrangement.END
        ArrangementType.SPACE_BETWEEN -> MainAxisArrangement.SPACE_BETWEEN
        ArrangementType.SPACE_EVENLY -> MainAxisArrangement.SPACE_EVENLY
        else -> MainAxisArrangement.defaultValue()
    }

/**
 * Five alignments map by name; any other value takes CrossAxisAlignment.defaultValue(), the same
 * default the callers use when alignment() is null.
 */
private fun AlignmentType.toSet(): CrossAxisAlignment =
    when (this) {
        AlignmentType.START -> CrossAxisAlignment.START
        AlignmentType.CENTER -> CrossAxisAlignment.CENTER
        AlignmentType.END -> CrossAxisAlignment.END
        AlignmentType.STRETCH -> CrossAxisAlignment.STRETCH
        AlignmentType.BASELINE -> CrossAxisAlignment.BASELINE
        else -> CrossAxisAlignment.defaultValue()
    }

// A flex entry takes precedence over a span entry; neither gives no sizing
private fun toChildSizing(
    metrics: ChildSizingFragment
): StackLayout.ChildSizing? {
    val flex = metrics.flex()
    if (flex != null) {
        // A missing factor becomes 0; if the factor carries a fraction, toInt() truncates it, so
        // 1.5 becomes 1.
        val skippedLines = flex.factor()?.toInt() ?: 0
        // A null or unrecognised mode falls through to else and takes Mode.defaultValue().
        val operation = when (flex.mode()) {
            FlexModeType.AUTO -> StackLayout.ChildSizing.Flex.Mode.AUTO
            FlexModeType.GROW -> StackLayout.ChildSizing.Flex.Mode.GROW
            FlexModeType.NONE -> StackLayout.ChildSizing.Flex.Mode.NONE
            else -> StackLayout.ChildSizing.Flex.Mode.defaultValue()
        }
        return StackLayout.ChildSizing.Flex(operation, skippedLines)
    }
    val span = metrics.span()
    if (span != null) {
        // A missing offset becomes 0, while count is passed through as given.
        val skippedLines = span.offset()?.toInt() ?: 0
        return StackLayout.ChildSizing.Span(span.count(), skippedLines)
    }
    // Neither flex nor span is present; every caller removes this null through mapNotNull.
    return null
}

/**
 * The when has no else branch, so each SemanticsPropertyType entry needs a branch here; UNKNOWN__
 * maps to null and is removed, so [IS_TRAVERSAL_GROUP, UNKNOWN__] yields just IsTraversalGroup,
 * and a null list skips mapping and reaches toImmutableListOrEmpty as null.
 */
private fun List<SemanticsPropertyType>?.toSemanticsProperties() = this?.mapNotNull {
    when (it) {
        SemanticsPropertyType.IS_TRAVERSAL_GROUP -> LayoutSemantics.Property.IsTraversalGroup
        SemanticsPropertyType.UNKNOWN__ -> null
    }
}.toImmutableListOrEmpty()
