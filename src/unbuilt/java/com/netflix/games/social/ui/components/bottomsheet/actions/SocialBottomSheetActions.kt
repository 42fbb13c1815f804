/*
 * Renders a bottom sheet's primary action button and an optional secondary one, and renders
 * nothing when there is no primary action. BoxWithConstraints supplies the available width, and
 * ConstrainedContent uses it to choose between a wide layout and a narrow column. In the wide
 * layout, an animated spacer weight slides the primary button aside while the secondary button
 * fades in beside it. In the narrow layout, SizeTrackingMeasurePolicy reports the secondary
 * button's measured size into a remembered MutableState. A Spacer sized from that state keeps the
 * space reserved after the button animates away.
 */
package com.netflix.games.social.ui.components.bottomsheet.actions

import android.content.res.Resources
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

import com.netflix.hawkins.consumer.component.action.SecondaryAction
import com.netflix.hawkins.consumer.component.button.HawkinsButtonType
import com.netflix.mediaclient.ui.common.compose.ActionButton
import com.netflix.mediaclient.ui.common.compose.ActionButtonProperties
import com.netflix.mediaclient.ui.common.compose.overBottomSheetWidthThreshold

@Composable
fun SocialBottomSheetActions(metrics: SocialMetrics, modifier: Modifier = Modifier) {
    // The secondary action alone is never shown.
    metrics.primaryAction ?: return
    BoxWithConstraints(
        modifier = modifier
    ) {
        ConstrainedContent(metrics = metrics, scope = this)
    }
}

@Composable
private fun ConstrainedContent(metrics: SocialMetrics, scope: BoxWithConstraintsScope) {
    if (scope.overBottomSheetWidthThreshold()) {
        WideLayout(metrics = metrics)
    } else {
        NarrowLayout(metrics = metrics)
    }
}

@Composable
private fun WideLayout(
    metrics: SocialMetrics
) {
    // The weight (300 ms) and spacer width (1000 ms) animate independently, so the two rows can
    // drift out of step during a transition.
    val secondaryWeight by animateFloatAsState(
        targetValue = if (metrics.isExpanded) 1f else 0f,
        animationSpec = tween(300),
        label = "secondaryWeight"
    )
    val spacerWidth by animateDpAsState(
        targetValue = if (metrics.isExpanded) 8.dp else 0.dp,
        animationSpec = tween(durationMillis = 1000),
        label = "spacerWidth"
    )
    // The trailing weight-1 Spacer keeps the secondary button at half the row width, matching the
    // primary button's half in the row below.
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        SecondaryMetricVisibility(
            metrics = metrics,
            modifier = Modifier.weight(1f),
        )
        Spacer(modifier = Modifier.weight(1f))
    }
    Row(
        verticalAlignment = Alignment.Top
    ) {
        // The spacers are dropped once the weight reaches 0. For example, at weight 0.5 the
        // leading spacer gets 0.5/1.5 of the free width and the primary button gets 1/1.5, about
        // two thirds. At weight 1 each gets half.
        if (metrics.secondaryAction != null && secondaryWeight > 0f) {
            Spacer(modifier = Modifier.weight(secondaryWeight))
            Spacer(modifier = Modifier.size(spacerWidth))
        }
        PrimaryButton(metrics = metrics, modifier = Modifier.weight(1f))
    }
}

@Composable
private fun NarrowLayout(
    metrics: SocialMetrics, modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        PrimaryButton(metrics = metrics, modifier = Modifier.fillMaxWidth())
        MetricsBox(metrics = metrics, modifier = Modifier.fillMaxWidth())
    }
}

@Composable
private fun MetricsBox(
    metrics: SocialMetrics, modifier: Modifier = Modifier
) {
    // The state is remembered before the early return, so this slot is taken on every composition.
    // It starts at 0×0 and stays there until the button is first measured.
    val intSizes = remember { mutableStateOf(IntSize(0, 0)) }
    val secondaryAction = metrics.secondaryAction ?: return
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = modifier,
    ) {
        // Converts the stored pixel size to dp using the system display density. For example, 300
        // px at density 2.0 gives 150.dp. Because the state is never reset, the Spacer keeps the
        // last measured size after the button is hidden.
        Spacer(
            Modifier.size(
                width = (intSizes.value.width / (Resources.getSystem().displayMetrics.density)).dp,
                height = (intSizes.value.height / (Resources.getSystem().displayMetrics.density)).dp
            )
        )
        // Both children sit at TopStart in the same Box, so the box takes the larger of the Spacer
        // and the button.
        AnimatedVisibility(visible = metrics.isExpanded, content = {
            SecondaryMetricButton(
                metric = secondaryAction, sizeState = intSizes, metrics = metrics
            )
        })
    }
}

@Composable
private fun SecondaryMetricVisibility(
    metrics: SocialMetrics,
    modifier: Modifier = Modifier,
) {
    val secondaryAction = metrics.secondaryAction ?: return
    // The exit fades over 100 ms, while the enter uses AnimatedVisibility's default transition.
    AnimatedVisibility(
        visible = metrics.isExpanded,
        modifier = modifier,
        exit = fadeOut(animationSpec = tween(100), targetAlpha = 0f),
    ) {
        SecondaryButton(metric = secondaryAction, metrics = metrics)
    }
}

@Composable
private fun SecondaryMetricButton(
    metric: SecondaryAction,
    sizeState: MutableState<IntSize>,
    metrics: SocialMetrics
) {
    // The policy is built once and keeps the sizeState passed on the first composition.
    val measurePolices = remember {
        SizeTrackingMeasurePolicy(
            sizeState = sizeState
        )
    }
    // The button is measured through the size-tracking policy, so each measure pass writes its
    // size back to MetricsBox's state.
    Layout(content = {
        SecondaryButton(metric = metric, metrics = metrics)
    }, measurePolicy = measurePolices)
}

@Composable
private fun SecondaryButton(
    metric: SecondaryAction, metrics: SocialMetrics
) {
    // fillMaxSize takes the full constraints that the enclosing layout or weight gives the button.
    ActionButton(
        title = metric.label(),
        callback = metric.onClick(),
        modifier = Modifier.fillMaxSize(),
        type = HawkinsButtonType.Secondary,
        isEnabled = metrics.isSecondaryEnabled(),
        isSelected = metrics.isSecondarySelected(),
        isLoading = metrics.isSecondaryLoading(),
        attributes = ActionButtonProperties(isMultipleLinesAllowed = true, isFullWidth = true),
        testTag = "test_tag_socials_bottom_sheet_secondary",
        accessibilityCallback = metrics.secondaryCallback(),
    )
}

@Composable
private fun PrimaryButton(
    metrics: SocialMetrics, modifier: Modifier = Modifier
) {
    // With no primary action the button is skipped, leaving any sibling layout in place.
    val primaryAction = metrics.primaryAction ?: return
    // animateContentSize animates changes in the button's measured size, for example when the wide
    // layout's spacer weight changes the width it is given.
    ActionButton(
        title = primaryAction.label(),
        callback = primaryAction.onClick(),
        modifier = modifier.animateContentSize(),
        type = HawkinsButtonType.Primary,
        isEnabled = metrics.isPrimaryEnabled(),
        isSelected = metrics.isPrimarySelected(),
        isLoading = metrics.isPrimaryLoading(),
        attributes = ActionButtonProperties(isMultipleLinesAllowed = true, isFullWidth = true),
        testTag = "test_tag_socials_bottom_sheet_primary",
        accessibilityCallback = metrics.primaryCallback()
    )
}
