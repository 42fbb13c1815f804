/*
 * Lays out the same close button and snapping image carousel in a ConstraintLayoutScope, but
 * reports helper changes instead of capturing constraint sets. The scope's helpersHashCode is read
 * before reset() and the children are then constrained. If the hash differs afterwards,
 * onHelpersChanged runs as a side effect once the composition is applied.
 */
package com.netflix.mediaclient.ui.gdp.compose.components

import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.netflix.hawkins.consumer.component.button.HawkinsIconButton
import com.netflix.hawkins.consumer.component.button.HawkinsButtonType
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.icons.Close

/**
 * Composes composables for constrained layout based on the given scope.
 */
@Composable
fun ImageDialogRowContent(
    recomposeTrigger: MutableState<Unit>,
    layoutScope: ConstraintLayoutScope,
    onHelpersChanged: () -> Unit,
    onClick: () -> Unit,
    initialIndex: Int,
    images: List<String>
) {
    recomposeTrigger.value = Unit
    // Read before reset() so that the previous composition's value is kept for the comparison at
    // the end.
    val originalHelpersHashCode = layoutScope.helpersHashCode

    layoutScope.reset()

    // The first ref is the close button and the second is the carousel.
    val (close, tabs) = layoutScope.createRefs()

    // close button
    HawkinsIconButton(
        type = HawkinsButtonType.Secondary,
        onClick = onClick,
        icon = HawkinsIcon.Close,
        contentDescription = "",
        modifier = with(layoutScope) {
            Modifier.constrainAs(
                ref = close,
                constrainBlock = ImageDialogSizeLambda,
            )
        }
    )

    // actual carousel
    val state = rememberLazyListState(initialFirstVisibleItemIndex = initialIndex)
    LazyRow(
        modifier = with(layoutScope) {
            Modifier.constrainAs(
                ref = tabs,
                constrainBlock = remember(close) {
                    // Keyed on close, so the constraint block is rebuilt only when that ref
                    // changes.
                    ImageDialogRowModifier(close)
                }
            )
        },
        state = state,
        content = ImageDialogItems(images = images),
        flingBehavior = rememberSnapFlingBehavior(
            lazyListState = state
        )
    )

    // Run the callback when the helpers changed during this composition
    if (layoutScope.helpersHashCode != originalHelpersHashCode) {
        // SideEffect defers the callback until this composition is applied; when the hashes match,
        // nothing is scheduled.
        SideEffect(onHelpersChanged)
    }
}
