/*
 * Lays out a close button and a snapping image carousel inside a caller-supplied
 * ConstraintLayoutScope, then records the constraints this composition produced. On each
 * composition the scope is reset, two refs are created, and both children are constrained. After
 * the composition is applied, a side effect wraps the scope's container in a RawConstraintSet. The
 * first set goes into firstSet and lastSet, and every later set goes to the events channel.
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
import androidx.compose.ui.node.Ref
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import com.netflix.hawkins.consumer.component.button.HawkinsIconButton
import com.netflix.hawkins.consumer.component.button.HawkinsButtonType
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.icons.Close
import kotlinx.coroutines.channels.Channel

/**
 * Composes composables for constrained layout based on the given dsl scope.
 */
@Composable
fun ImageDialogConstraintContent(
    recomposeTrigger: MutableState<Unit>,
    sourceRef: Ref<CompositionSource>,
    layoutScope: ConstraintLayoutScope,
    events: Channel<RawConstraintSet>,
    firstSet: MutableState<RawConstraintSet?>,
    lastSet: MutableState<RawConstraintSet?>,
    onClick: () -> Unit,
    initialIndex: Int,
    images: List<String>
) {
    // Writes the state that ImageDialogMeasurePolicy reads inside measure, which ties this
    // composition to that measurement.
    recomposeTrigger.value = Unit

    // only an unknown source is marked as content
    if (sourceRef.value != CompositionSource.Unknown) {
        // do nothing
    } else {
        sourceRef.value = CompositionSource.Content
    }

    // Must run before createRefs so that refs and constraints are rebuilt for this composition.
    layoutScope.reset()

    // The destructuring order matters: the first ref is the close button and the second is the
    // carousel.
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
                constrainBlock = ImageDialogSizeLambda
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
                    // Keyed on close, so the row's constraint block is recreated only when the
                    // close ref changes.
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


    // Stores the first constraint set, later ones are sent through the events channel
    val applyNewConstraintSet: () -> Unit =
        remember(layoutScope, events) {
            {
                val set = RawConstraintSet(layoutScope.containerObject.clone())
                // If either state is still null, this set is treated as the first one and both
                // states get the same instance; on the first composition both are null.
                if (firstSet.value == null || lastSet.value == null) {
                    firstSet.value = set
                    lastSet.value = firstSet.value
                } else {
                    // trySend does not suspend, so it can be called from this non-suspending side
                    // effect.
                    events.trySend(set)
                }
            }
        }

    // SideEffect runs after the composition is applied, so the set is taken only after every
    // constrainAs call above has run.
    SideEffect(applyNewConstraintSet)
}
