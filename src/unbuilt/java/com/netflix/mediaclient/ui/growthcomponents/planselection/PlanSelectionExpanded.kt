/*
 * Lays out subscription plan cards side by side using a custom measure policy. Each plan emits a
 * clickable bordered background, an optional tag strip and a content column with a gradient header
 * and a list of value propositions. The policy sorts children by the PlanSelectionChildDataNode in
 * their parent data and gives every column the same width. It bottom-aligns all bodies under a
 * shared tag strip, so cards line up even when only some plans carry a tag. Selection comes from
 * outside: selectedPlan picks the highlighted card by equality, and onSelected reports taps.
 */
package com.netflix.mediaclient.ui.growthcomponents.planselection

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

import com.netflix.hawkins.consumer.component.icon.HawkinsIcon
import com.netflix.hawkins.consumer.component.icon.HawkinsIconSize
import com.netflix.hawkins.consumer.component.text.HawkinsAnnotatedText
import com.netflix.hawkins.consumer.component.text.HawkinsColorText
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.icons.selectedIndicator
import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.color.darkDivider
import com.netflix.hawkins.consumer.tokens.color.formattedContent
import com.netflix.hawkins.consumer.tokens.color.headerContent
import com.netflix.hawkins.consumer.tokens.color.lightDivider
import com.netflix.hawkins.consumer.tokens.color.primaryContent
import com.netflix.hawkins.consumer.tokens.color.secondaryContent
import com.netflix.hawkins.consumer.tokens.color.selectedOutline
import com.netflix.hawkins.consumer.tokens.color.shadowColor
import com.netflix.hawkins.consumer.tokens.color.surface
import com.netflix.hawkins.consumer.tokens.color.unselectedOutline
import com.netflix.hawkins.consumer.tokens.compose.LocalColorMode
import com.netflix.hawkins.consumer.tokens.compose.toColor
import com.netflix.hawkins.consumer.tokens.typography.bodyText
import com.netflix.hawkins.consumer.tokens.typography.boostedBodyText
import com.netflix.hawkins.consumer.tokens.typography.labelText
import com.netflix.hawkins.consumer.tokens.typography.tagText
import com.netflix.hawkins.consumer.tokens.typography.titleText
import com.netflix.mediaclient.ui.growthcomponents.models.Plan
import com.netflix.mediaclient.ui.growthcomponents.models.ValueProposition

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

import kotlin.math.floor

/**
 * The expanded plan item layout
 */
@Composable
public fun PlanSelectionExpanded(
    plans: ImmutableList<Plan>,
    onSelected: (Plan) -> Unit,
    selectedPlan: Plan?,
    modifier: Modifier = Modifier,
    spaceBetween: Dp = 16.dp,
    spaceBottom: Dp = 16.dp,
) {
    val scope = ExpandedPlanSelectionScopeInstance
    // One radius is shared by the tag, background and header so their rounded corners match.
    val cornerRadius = 8.dp
    // Longest value-proposition count among all plans, used below to decide which plans draw a
    // trailing divider. maxOf throws on an empty list, so plans must hold at least one entry.
    val maxValueProps = plans.maxOf { it.valuePropositions.size }
    val isRtl = LocalLayoutDirection.current == LayoutDirection.Rtl
    // The policy is rebuilt only when a key changes. remember compares keys with equality, so a
    // new but equal plan list keeps the cached policy.
    val measurePolicy = remember(spaceBetween, plans, spaceBottom, isRtl) {
        MeasurePolicy {
                measurables: List<Measurable>,
                constraints: Constraints,
            ->
            if (constraints.maxWidth == 0) {
                // With zero available width nothing is measured or placed, and the layout
                // collapses to 0 by 0.
                layout(0, 0) { }
            } else {
                // Separate the three types of child (Background, Tag, Content)
                val backgrounds = measurables.filter {
                    (it.parentData as? PlanSelectionChildDataNode)?.type == PlanSelectionChildDataNode.Type.Background
                }
                // Children whose parent data is not a PlanSelectionChildDataNode fall into none of
                // these lists, so they are never measured or placed.
                val headers = measurables.filter {
                    (it.parentData as? PlanSelectionChildDataNode)?.type == PlanSelectionChildDataNode.Type.Tag
                }
                val bodies = measurables.filter {
                    (it.parentData as? PlanSelectionChildDataNode)?.type == PlanSelectionChildDataNode.Type.Content
                }

                // Avoid half-pixels
                val spaceBetweenPx = spaceBetween.roundToPx()
                // Calculating the width of each column by
                // 1. get the max width (constraints.maxWidth);
                // 2. subtract the spaces between the columns: (numberOfColumns - 1) * spaceBetweenPx;
                // 3. divide it by the number of columns on a section: / numberOfColumns;
                val itemWidth =
                    floor((constraints.maxWidth - (plans.size - 1f) * spaceBetweenPx) / plans.size).toInt()
                // Every child is forced to exactly the column width but keeps the incoming height
                // bounds. For example, maxWidth 1000 px, three plans and 48 px spacing give
                // floor((1000 - 2 * 48) / 3) = floor(301.33) = 301 px per column, leaving 1 px
                // unused at the end.
                val itemConstraints = Constraints(
                    minWidth = itemWidth,
                    maxWidth = itemWidth,
                    minHeight = constraints.minHeight,
                    maxHeight = constraints.maxHeight,
                )
                // The maps are keyed by plan. If two plans compare equal, associate keeps only the
                // last child measured for that key, and only that child is placed.
                val bodyMap = bodies.associate {
                    val plan = (it.parentData as PlanSelectionChildDataNode).plan
                    plan to it.measure(itemConstraints)
                }
                val headerMap = headers.associate {
                    val plan = (it.parentData as PlanSelectionChildDataNode).plan
                    plan to it.measure(itemConstraints)
                }
                // Get the final height to place the background
                val spaceBottomPx = spaceBottom.roundToPx()
                // The tallest body sets the shared body height. At least one Content child is
                // required, or maxOf throws.
                val totalContentHeight = bodyMap.values.maxOf { it.height }
                // Adds the tallest tag, or nothing when no plan has a tag. For example, bodies of
                // 600 and 540 px plus one 40 px tag give 640.
                val totalHeight =
                    totalContentHeight + (if (headerMap.isEmpty()) 0 else headerMap.values.maxOf { it.height })
                // Untagged plans get a background as tall as the tallest body, while tagged plans
                // get one as tall as body plus tag strip. Both end at the same bottom edge.
                val totalBodyConstraints = Constraints.fixed(
                    width = itemWidth,
                    height = totalContentHeight,
                )
                val totalConstraints = Constraints.fixed(
                    width = itemWidth,
                    height = totalHeight,
                )
                val surfaceMap = backgrounds
                    .associate {
                        val plan =
                            (it.parentData as PlanSelectionChildDataNode).plan
                        plan to it.measure(
                            // The background of a plan also covers its tag, if any
                            when ((it.parentData as? PlanSelectionChildDataNode)?.plan?.tag) {
                                null -> totalBodyConstraints
                                else -> totalConstraints
                            },
                        )
                    }
                // The reported height adds spaceBottom below the cards. With the example above and
                // 48 px of bottom space, it is 688.
                layout(constraints.maxWidth, totalHeight + spaceBottomPx) {
                    // startX always grows left to right. For RTL the plan index is mirrored
                    // instead, so the first plan ends up in the rightmost column.
                    var startX = 0
                    (0 until plans.size).forEach {
                        val plan = if (isRtl) {
                            plans[plans.lastIndex - it]
                        } else {
                            plans[it]
                        }
                        // Every piece is placed relative to totalHeight. Each background ends at
                        // totalHeight, each body starts below the tag strip at totalHeight -
                        // totalContentHeight (40 in the example), and each tag starts at the top.
                        // Placing the background before body and tag draws it beneath them.
                        surfaceMap[plan]?.let { surface -> surface.place(startX, totalHeight - surface.height) }
                        bodyMap[plan]?.place(startX, y = totalHeight - totalContentHeight)
                        headerMap[plan]?.place(startX, 0)
                        startX += itemWidth + spaceBetweenPx
                    }
                }
            }
        }
    }
    Layout(
        content = {
            plans.forEach {
                // True when this plan lists fewer value propositions than the longest plan, in
                // which case it also draws a divider after its last entry. With a maximum of 5, a
                // plan with 3 entries gets three dividers and one with 5 gets four.
                val hasMoreAttributesThanSelected = it.valuePropositions.size < maxValueProps
                // Compared by equality, so a null selectedPlan leaves every card unselected.
                val isSelectedPlan = it == selectedPlan
                // Background, optional tag and item are emitted per plan. The measure policy
                // matches them by parent data type and plan, not by this emission order.
                PlanBackground(
                    scope = scope,
                    plan = it,
                    isInUse = isSelectedPlan,
                    cornerRadius = cornerRadius,
                    onPlanClick = onSelected,
                )
                it.tag?.let { tag ->
                    PlanTag(
                        scope = scope,
                        tag = tag,
                        plan = it,
                        isInUse = isSelectedPlan,
                        cornerRadius = cornerRadius,
                    )
                }
                PlanItem(
                    scope = scope,
                    plan = it,
                    isSelected = isSelectedPlan,
                    showLastDivider = hasMoreAttributesThanSelected,
                    cornerRadius = cornerRadius,
                )
            }
        },
        modifier = modifier,
        measurePolicy = measurePolicy,
    )
}

@Composable
private fun PlanTag(
    scope: ExpandedPlanSelectionScope,
    tag: String,
    plan: Plan,
    isInUse: Boolean,
    cornerRadius: Dp,
    modifier: Modifier = Modifier,
) {
    val style = Token.Typography.tagText
    val textColor = Token.Color.surface.toColor()
    // A selected plan's tag takes the plan's own primary color, while other tags use the neutral
    // secondaryContent token.
    val bgColor = when (isInUse) {
        // Style from selected plan
        true -> plan.primaryColor.toColor()

        false -> Token.Color.secondaryContent.toColor()
    }

    // Only the top corners are rounded, so the strip's bottom edge stays square where it sits on
    // the body. Padding comes after background, so the 8 dp lies inside the colored area.
    HawkinsColorText(
        modifier = scope.run { modifier.planTag(plan) }
            .background(
                color = bgColor,
                shape = RoundedCornerShape(
                    topStart = cornerRadius,
                    topEnd = cornerRadius,
                ),
            )
            .padding(8.dp),
        text = tag,
        style = style,
        color = textColor,
        textAlign = TextAlign.Center,
    )
}

@Composable
private fun PlanBackground(
    scope: ExpandedPlanSelectionScope,
    plan: Plan,
    isInUse: Boolean,
    cornerRadius: Dp,
    onPlanClick: (Plan) -> Unit,
    modifier: Modifier = Modifier,
) {
    val shape = RoundedCornerShape(cornerRadius)
    // The scope's planBackground modifier comes first. Then the selected card gets a shadow and
    // selected outline, and any other card a plain outline.
    val modifierWithBorder = scope.run { modifier.planBackground(plan) }.let {
        if (isInUse) {
            it.selectedBorder(shape = shape)
        } else {
            it.unselectedBorder(shape = shape)
        }
    }

    // clip comes before clickable, which keeps the press indication inside the rounded shape. The
    // whole card area, sized by the measure policy, reports its plan through onPlanClick.
    Box(
        modifier = modifierWithBorder
            .background(
                color = Token.Color.surface.toColor(),
                shape = shape,
            )
            .clip(shape)
            .clickable { onPlanClick.invoke(plan) },
    )
}

/**
 * A shadow with clip = true also clips the content to the shape, and a 1 dp selected outline is
 * drawn on top of it.
 */
@Composable
private fun Modifier.selectedBorder(
    shape: RoundedCornerShape,
): Modifier =
    this.shadow(
        elevation = 4.dp,
        shape = shape,
        clip = true,
        ambientColor = Token.Color.shadowColor.toColor(),
    )
        .border(
            width = 1.dp,
            color = Token.Color.selectedOutline.toColor(),
            shape = shape,
        )

/**
 * Unselected cards get only a 1 dp outline, with no elevation.
 */
@Composable
private fun Modifier.unselectedBorder(
    shape: RoundedCornerShape,
): Modifier =
    this.border(
        width = 1.dp,
        color = Token.Color.unselectedOutline.toColor(),
        shape = shape,
    )

@Composable
private fun PlanItem(
    scope: ExpandedPlanSelectionScope,
    plan: Plan,
    isSelected: Boolean,
    showLastDivider: Boolean,
    cornerRadius: Dp,
    modifier: Modifier = Modifier,
) {
    // The column carries the scope's plan modifier. Its measured height is what the policy
    // compares across plans to set totalContentHeight.
    Column(
        modifier = scope.run { modifier.plan(plan) },
    ) {
        PlanHeader(
            plan = plan,
            isInUse = isSelected,
            cornerRadius = cornerRadius,
            modifier = Modifier
                .padding(8.dp)
                .fillMaxWidth(),
        )
        // This horizontal padding adds to the list's own 8 dp inner padding, and the 24 dp bottom
        // padding counts toward the measured body height.
        ValuePropositionList(
            list = plan.valuePropositions.toImmutableList(),
            showLastDivider = showLastDivider,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(top = 8.dp, bottom = 24.dp),
        )
    }
}

@Composable
private fun PlanHeader(
    plan: Plan,
    isInUse: Boolean,
    cornerRadius: Dp,
    modifier: Modifier = Modifier,
) {
    // Infinite center coordinates resolve to the drawing area's width and height. The gradient
    // therefore radiates from the bottom-right corner, running from primary to secondary color
    // over a 300 px radius.
    Box(
        modifier = modifier
            .background(
                brush = Brush.radialGradient(
                    colors = listOf(
                        plan.primaryColor.toColor(),
                        plan.secondaryColor.toColor(),
                    ),
                    center = Offset(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY),
                    radius = 300f,
                ),
                shape = RoundedCornerShape(cornerRadius),
            )
            .padding(16.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        // The 24 dp bottom padding keeps the subtitle clear of the selected indicator aligned at
        // the bottom end.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 24.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            HawkinsText(
                text = plan.name,
                color = Token.Color.headerContent,
                style = Token.Typography.titleText,
            )

            HawkinsText(
                text = plan.subtitle,
                color = Token.Color.headerContent,
                style = Token.Typography.bodyText,
            )
        }

        // The indicator appears only on the selected plan's header, on top of the text column.
        if (isInUse) {
            HawkinsIcon(
                icon = HawkinsIcon.selectedIndicator,
                contentDescription = null,
                modifier = Modifier.align(Alignment.BottomEnd),
                size = HawkinsIconSize.Small,
                tint = Token.Color.headerContent,
            )
        }
    }
}

@Composable
private fun ValuePropositionList(
    list: ImmutableList<ValueProposition>,
    showLastDivider: Boolean,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .padding(horizontal = 8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Each entry renders its name, then its description, then possibly a divider.
        list.forEachIndexed { i, it ->
            HawkinsText(
                text = it.name,
                color = Token.Color.primaryContent,
                style = Token.Typography.labelText,
            )
            // Boosted entries use the stronger body style for their description.
            val textStyle = when (it.isBoosted) {
                true -> Token.Typography.boostedBodyText
                false -> Token.Typography.bodyText
            }
            // Plain descriptions are shown as given, while formatted ones are first parsed as HTML
            // into an AnnotatedString.
            when (val description = it.description) {
                is ValueProposition.TextString.PlainString -> HawkinsText(
                    text = description.string,
                    color = Token.Color.secondaryContent,
                    style = textStyle,
                )

                is ValueProposition.TextString.FormattedString -> {
                    val annotatedString = AnnotatedString.fromHtml(description.string)
                    // When hasStrikethrough is true, the parsed text goes through
                    // applyOffersStylingToLineThrough with the entry's style. Otherwise it is
                    // end-aligned and given ColumnScope weight 1f, so it takes a share of the
                    // column's remaining height.
                    if (hasStrikethrough(description.string)) {
                        HawkinsAnnotatedText(
                            text = annotatedString.applyOffersStylingToLineThrough(textStyle),
                            color = Token.Color.formattedContent,
                            style = textStyle,
                        )
                    } else {
                        HawkinsAnnotatedText(
                            text = annotatedString,
                            modifier = Modifier.weight(weight = 1f),
                            color = Token.Color.formattedContent,
                            style = textStyle,
                            textAlign = TextAlign.End,
                        )
                    }
                }
            }
            // Dividers separate entries, and one follows the last entry only when showLastDivider
            // is set. For example, three entries with showLastDivider false give two dividers.
            if (i < list.lastIndex || showLastDivider) {
                HorizontalDivider(
                    color = if (LocalColorMode.current == ColorMode.Light) {
                        Token.Color.lightDivider.toColor()
                    } else {
                        Token.Color.darkDivider.toColor()
                    },
                )
            }
        }
    }
}
