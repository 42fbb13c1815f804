/*
 * Supplies the building blocks for a modal action sheet: a placeholder box holding a spinner, a
 * helper that hides a sheet and then runs a callback, and a sheet state that only agrees to hide
 * when the current action states allow it. rememberSheetState installs allowSheetValue as the
 * confirmValueChange check. That check reads metrics.value each time a change is proposed, so
 * later updates to the same State take effect without building a new sheet state. hideSheet starts
 * the hide on the caller's scope and runs the callback from the job's completion handler.
 */
package com.netflix.games.social.ui.components.actionsheet

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.netflix.games.social.db.SocialAction
import com.netflix.games.social.ui.LoadState
import com.netflix.games.social.ui.canDismiss
import com.netflix.hawkins.consumer.component.progress.ProgressSpinner
import com.netflix.hawkins.consumer.component.progress.SpinnerSize
import com.netflix.mediaclient.ui.common.compose.overWidthThreshold

import kotlinx.collections.immutable.ImmutableMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Full-width box with a centered spinner; shorter when the layout is over the width threshold.
 */
@Composable
internal fun MetricsBox(
    scope: BoxWithConstraintsScope,
) {
    // overWidthThreshold judges the constraints of the enclosing BoxWithConstraints; the box is
    // 120dp tall over the threshold and 180dp otherwise.
    val overWidth = overWidthThreshold(scope = scope)
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(if (overWidth) 120.dp else 180.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        // The 56dp spinner is centred by its own align, which overrides the box's TopStart
        // default.
        ProgressSpinner(
            modifier = Modifier
                .size(56.dp)
                .align(Alignment.Center),
            sizeVariant = SpinnerSize.Standard,
            strokeWidth = 2.dp,
        )
    }
}

/**
 * Hides the sheet and calls [onHidden] once hiding has finished, whether it completed or not.
 */
internal fun hideSheet(
    state: SheetState,
    scope: CoroutineScope,
    onHidden: () -> Unit,
) {
    // invokeOnCompletion runs whether the launched hide finishes, is cancelled (for example by a
    // drag or by scope cancellation) or throws, so onHidden still runs when the animation is cut
    // short.
    scope
        .launch {
            state.hide()
        }.invokeOnCompletion {
            onSheetHidden(it, onHidden)
        }
}

private fun onSheetHidden(
    throwable: Throwable?,
    onHidden: () -> Unit,
) {
    // The throwable is not consulted, so the callback behaves the same however the hide job ended.
    onHidden()
}

/**
 * Sheet state that only lets the sheet hide when the current action states allow it.
 */
@Composable
internal fun rememberSheetState(
    metrics: State<ImmutableMap<SocialAction, LoadState<Unit>?>?>,
): SheetState {
    // Keyed on the State object rather than its value, so the lambda survives value changes and
    // allowSheetValue still sees the latest map.
    val confirmValueChange = remember(metrics) {
        { sheetValue: SheetValue ->
            allowSheetValue(
                state = metrics,
                sheetValue = sheetValue,
            )
        }
    }

    // skipPartiallyExpanded = true leaves the sheet with only the Expanded and Hidden resting
    // values.
    return rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
        confirmValueChange = confirmValueChange,
    )
}

private fun allowSheetValue(
    state: State<ImmutableMap<SocialAction, LoadState<Unit>?>?>,
    sheetValue: SheetValue,
): Boolean =
    if (sheetValue == SheetValue.Hidden) {
        // Only a move to Hidden is gated; canDismiss is called on the possibly null map itself.
        state.value.canDismiss()
    } else {
        true
    }
