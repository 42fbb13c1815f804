/*
 * Renders a LayoutElement's children as metric entries, either stacked in a single column or split
 * into rows, passing each child to MetricContent with the same cloudId and battery metrics. The
 * element's direction, justification, alignment, spacing and per-child sizing are resolved first
 * and then mapped onto Compose arrangements and modifiers. Children are paired with sizing entries
 * by position and reordered by each entry's order value. Any Flex entry whose grow is NONE is
 * dropped. In the row layout, the container's measured width is kept in state so that Grid entries
 * can size themselves in twelfths of it.
 */
@file:JvmName("SystemMetricsLoggerDelegate")

package com.netflix.clcs.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import com.netflix.clcs.core.model.elements.layout.FlexContent
import com.netflix.clcs.core.model.elements.layout.HorizontalAlignment
import com.netflix.clcs.core.model.elements.layout.LayoutElement
import com.netflix.clcs.core.model.elements.layout.LayoutElement.ChildSizing
import com.netflix.clcs.core.modifiers.applyAttributes
import com.netflix.clcs.models.DeviceBatteryMetrics
import com.netflix.clcs.styling.applyStyle

@Composable
fun SystemMetricsLogger(
  systemMetricsLoggerMetrics: LayoutElement,
  cloudId: String?,
  deviceBatteryMetrics: DeviceBatteryMetrics,
  modifier: Modifier = Modifier
) {
  // Every layout property is resolved once, up front, so both branches below work from the same
  // values.
  val layout = systemMetricsLoggerMetrics.direction.resolve()
  val justifyContent = systemMetricsLoggerMetrics.justifyContent.resolve()
  val alignItems = systemMetricsLoggerMetrics.alignItems.resolve()
  // Holds one sizing entry per child, matched by position, and may be empty.
  val diffs = systemMetricsLoggerMetrics.childSizing.resolve()
  val separation = systemMetricsLoggerMetrics.horizontalSpacing.resolve()
  val spacing = systemMetricsLoggerMetrics.verticalSpacing.resolve()
  // Any direction other than COLUMN takes the row branch.
  if (layout == LayoutElement.Direction.COLUMN) {
    val colModifier = modifier
      .applyStyle(systemMetricsLoggerMetrics.style)
      .applyAttributes(systemMetricsLoggerMetrics.attributes)
    // With no sizing given, each child gets a default Flex entry, so the zip below keeps every
    // child.
    val diffs = diffs.ifEmpty {
      List(systemMetricsLoggerMetrics.children.size) {
        ChildSizing.Flex()
      }
    }
    Column(
      modifier = colModifier,
      verticalArrangement = when (justifyContent) {
        // Only the START, CENTER and END cases apply the vertical spacing; SPACE_BETWEEN and
        // SPACE_EVENLY ignore it.
        FlexContent.START -> Arrangement.spacedBy(spacing, Alignment.Top)
        FlexContent.CENTER -> Arrangement.spacedBy(spacing, Alignment.CenterVertically)
        FlexContent.END -> Arrangement.spacedBy(spacing, Alignment.Bottom)
        FlexContent.SPACE_BETWEEN -> Arrangement.SpaceBetween
        FlexContent.SPACE_EVENLY -> Arrangement.SpaceEvenly
      },
      horizontalAlignment = when (alignItems) {
        HorizontalAlignment.START -> Alignment.Start
        HorizontalAlignment.CENTER -> Alignment.CenterHorizontally
        HorizontalAlignment.END -> Alignment.End
        // STRETCH and BASELINE have no column alignment of their own. They fall back to Start, and
        // STRETCH is handled per child through fillMaxWidth.
        HorizontalAlignment.STRETCH -> Alignment.Start
        HorizontalAlignment.BASELINE -> Alignment.Start
      }
    ) {
      // Zip stops at the shorter list, so children without a sizing entry are not shown. The sort
      // is stable and ascending by order: children A, B and C with orders 2, 0 and 1 appear as B,
      // C, A.
      systemMetricsLoggerMetrics.children.zip(diffs).sortedWith(DiffComparator()).forEach { (metric, diff) ->
        if (diff is ChildSizing.Flex && diff.grow == ChildSizing.Flex.Grow.NONE) {
          return@forEach
        }
        // Only a Flex entry with GROW takes a weight. Grid entries and other Flex entries keep
        // their natural height.
        val growBasis = if (diff is ChildSizing.Flex && diff.grow == ChildSizing.Flex.Grow.GROW) {
          Modifier.weight(1f)
        } else {
          Modifier
        }
        val widthModifier = if (alignItems == HorizontalAlignment.STRETCH) {
          Modifier.fillMaxWidth()
        } else {
          Modifier
        }
        MetricContent(
          metric,
          cloudId,
          deviceBatteryMetrics,
          Modifier
            .then(widthModifier)
            .then(growBasis)
        )
      }
    }
  } else {
    // Stores the container's width in pixels, written after layout. It is 0 on the first
    // composition, and later compositions read the measured value.
    val itemHeight = remember { mutableStateOf(0) }
    val diffs = diffs.ifEmpty {
      List(systemMetricsLoggerMetrics.children.size) {
        ChildSizing.Flex()
      }
    }
    // STRETCH reaches the else case here and aligns to the top.
    val verticalAlignment = when (alignItems) {
      HorizontalAlignment.START -> Alignment.Top
      HorizontalAlignment.CENTER -> Alignment.CenterVertically
      HorizontalAlignment.END -> Alignment.Bottom
      HorizontalAlignment.BASELINE -> Alignment.Bottom
      else -> Alignment.Top
    }
    val rowSeparator = Arrangement.spacedBy(spacing, verticalAlignment)
    // The intrinsic max height lets children that use fillMaxHeight match the tallest sibling.
    val rowModifier = modifier
      .applyStyle(systemMetricsLoggerMetrics.style)
      .applyAttributes(systemMetricsLoggerMetrics.attributes)
      .height(IntrinsicSize.Max)
      .onGloballyPositioned(
        // Keeps the measured width of the container for grid-sized items.
        remember {
          { coordinates: LayoutCoordinates ->
            itemHeight.value = coordinates.size.width
          }
        }
      )
    Column(
      modifier = rowModifier,
      verticalArrangement = rowSeparator,
      horizontalAlignment = Alignment.Start
    ) {
      // The row size is the number of sizing entries. For example, 7 children and 3 entries give
      // rows of 3, 3 and 1. The maxOf guard keeps chunked from getting 0, which only arises with
      // no children and then yields no rows.
      systemMetricsLoggerMetrics.children.chunked(maxOf(diffs.size, 1)).forEach { items ->
        val horizontalSeparator = when (justifyContent) {
          FlexContent.START -> Arrangement.spacedBy(separation, Alignment.Start)
          FlexContent.CENTER -> Arrangement.spacedBy(separation, Alignment.CenterHorizontally)
          FlexContent.END -> Arrangement.spacedBy(separation, Alignment.End)
          FlexContent.SPACE_BETWEEN -> Arrangement.SpaceBetween
          FlexContent.SPACE_EVENLY -> Arrangement.SpaceEvenly
        }
        val verticalAlign = when (alignItems) {
          HorizontalAlignment.START -> Alignment.Top
          HorizontalAlignment.CENTER -> Alignment.CenterVertically
          HorizontalAlignment.END -> Alignment.Bottom
          HorizontalAlignment.STRETCH -> Alignment.Top
          HorizontalAlignment.BASELINE -> Alignment.Top
        }
          // Each row fills the width. Under STRETCH, every row also shares the column's height
          // through an equal weight.
          val col = Modifier.fillMaxWidth()
            .then(
              when (alignItems) {
                HorizontalAlignment.STRETCH -> Modifier.weight(1f)
                else -> Modifier
              }
            )
        Row(
          modifier = col,
          horizontalArrangement = horizontalSeparator,
          verticalAlignment = verticalAlign
        ) {
            // Each row pairs its items with the sizing list from its start, so a short last row
            // uses only the leading entries.
            items.zip(diffs).sortedWith(MetricComparator()).forEach { (metric, diff) ->
              if (diff is ChildSizing.Flex && diff.grow == ChildSizing.Flex.Grow.NONE) {
                return@forEach
              }
              val growModifier =
                when (diff) {
                  is ChildSizing.Flex -> {
                    if (diff.grow == ChildSizing.Flex.Grow.GROW) {
                      Modifier.weight(1f)
                    } else {
                      Modifier
                    }
                  }
                  is ChildSizing.Grid -> {
                    // Example: a 1000 px width at density 2 gives 500 dp. With an 8 dp separation
                    // and 3 entries, that leaves 500 − 16 = 484 dp, so span 4 gives 484 × 4/12 ≈
                    // 161.3 dp.
                    val density = LocalDensity.current
                    // A grid item spans its share of twelve columns of the measured width, less the gaps between items.
                    val calculatedWidth = (with(density) { itemHeight.value.toDp() } - (separation * (diffs.count() - 1))) *
                      (diff.span / 12f)
                    Modifier.width(calculatedWidth)
                  }
                }
              MetricContent(
                metric,
                cloudId,
                deviceBatteryMetrics,
                Modifier
                  .then(growModifier)
                  .then(
                    when (alignItems) {
                      // fillMaxHeight relies on the intrinsic max height set on the container.
                      // Otherwise the child takes its minimum intrinsic height.
                      HorizontalAlignment.STRETCH -> Modifier.fillMaxHeight()
                      else -> Modifier.height(IntrinsicSize.Min)
                    }
                  )
                  .then(
                    when (alignItems) {
                      // Baseline alignment is applied per child, since the row's own vertical
                      // alignment is Top for BASELINE.
                      HorizontalAlignment.BASELINE -> Modifier.alignByBaseline()
                      else -> Modifier
                    }
                  )
              )
            }
          }
      }
    }
  }
}

/**
 * Orders sizing pairs by the order value of a Flex or Grid entry. A null pair or any other entry
 * counts as 0.
 */
private class DiffComparator : Comparator<Pair<*, ChildSizing>> {
  override fun compare(o1: Pair<*, ChildSizing>?, o2: Pair<*, ChildSizing>?): Int {
    // The safe calls turn a null pair into a null entry, which then falls through both casts to 0.
    val o1Diff = o1?.second.let { diff ->
      (diff as? ChildSizing.Flex)?.order
        ?: (diff as? ChildSizing.Grid)?.order
        ?: 0
    }
    val o2Diff = o2?.second.let { diff ->
      (diff as? ChildSizing.Flex)?.order
        ?: (diff as? ChildSizing.Grid)?.order
        ?: 0
    }
    // Ascending integer comparison: smaller order values sort first.
    return compareValues(o1Diff, o2Diff)
  }
}

/**
 * Uses the same rule as DiffComparator, ordering pairs by the Flex or Grid order value with 0 as
 * the default, and is the one applied within each row.
 */
private class MetricComparator : Comparator<Pair<*, ChildSizing>> {
  override fun compare(o1: Pair<*, ChildSizing>?, o2: Pair<*, ChildSizing>?): Int {
    val o1Diff = o1?.second.let { diff ->
      (diff as? ChildSizing.Flex)?.order
        ?: (diff as? ChildSizing.Grid)?.order
        ?: 0
    }
    val o2Diff = o2?.second.let { diff ->
      (diff as? ChildSizing.Flex)?.order
        ?: (diff as? ChildSizing.Grid)?.order
        ?: 0
    }
    return compareValues(o1Diff, o2Diff)
  }
}
