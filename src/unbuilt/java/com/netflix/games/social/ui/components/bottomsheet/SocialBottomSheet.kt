/*
 * Shows a modal bottom sheet whose dismissal depends on the current state of social actions. Each
 * dismiss request goes to handleDismissRequest, which reads the latest metrics map through a
 * State. If canDismissSheet allows it, the caller's onDismissRequest runs; otherwise the sheet is
 * shown again from a composition-scoped coroutine. The sheet's content is drawn by SheetContent,
 * which also sets the status and navigation bar appearance on the dialog window after each
 * composition.
 */
package com.netflix.games.social.ui.components.bottomsheet

import android.view.View
import android.view.Window
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.window.DialogWindowProvider
import androidx.core.view.WindowCompat
import com.netflix.games.social.db.SocialAction
import com.netflix.games.social.ui.ActionState
import com.netflix.games.social.ui.canDismissSheet
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.compose.tokenColor
import com.netflix.hawkins.consumer.tokens.e.Device
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A fully-customizable Social Bottom Sheet
 */
@Composable
fun SocialBottomSheet(
    metrics: ImmutableMap<SocialAction, ActionState<Unit>>?,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    sheetState: SheetState = rememberModalBottomSheetState(),
    content: @Composable ColumnScope.() -> Unit,
) {
    // This scope is cancelled when the sheet leaves composition, so a pending show() does not
    // outlive it.
    val permissionScope = rememberCoroutineScope()
    // The dismiss lambda reads this State when it runs, so it sees the newest metrics and not the
    // value from the first composition.
    val currentMetrics = rememberUpdatedState(metrics)

    ModalBottomSheet(
        onDismissRequest = {
            handleDismissRequest(onDismissRequest = onDismissRequest, permissionScope = permissionScope, metricsState = currentMetrics, bottomSheetState = sheetState)
        },
        modifier = modifier.statusBarsPadding(),
        sheetState = sheetState,
        containerColor = tokenColor(Device.resolve(Token.Color.sheetContainer)),
        dragHandle = null,
        content = { SheetContent(content, this) },
    )
}

@Composable
private fun SheetContent(
    content: @Composable ColumnScope.() -> Unit,
    permissionColumnScope: ColumnScope,
) {
    val metricsView = LocalView.current

    (metricsView.parent as? DialogWindowProvider)?.window?.let { window ->
        SideEffect {
            // SideEffect applies the flags after every successful composition, so they are set
            // again on each recomposition.
            metricsWindow(window, metricsView)
        }
    }

    permissionColumnScope.content()
}

// Keeps the system bar icons light on the sheet's dialog window
private fun metricsWindow(window: Window, view: View) {
    WindowCompat.getInsetsController(window, view).isAppearanceLightStatusBars = false
    WindowCompat.getInsetsController(window, view).isAppearanceLightNavigationBars = false
}

/**
 * The sheet state is passed in so a refused dismissal can animate this same sheet back to shown.
 */
private fun handleDismissRequest(onDismissRequest: () -> Unit, permissionScope: CoroutineScope, metricsState: State<ImmutableMap<SocialAction, ActionState<Unit>>?>, bottomSheetState: SheetState) {
    when {
        metricsState.value.canDismissSheet() -> onDismissRequest()
        else -> {
            // Dismissing is not allowed right now, so show the sheet again
            permissionScope.launch { bottomSheetState.show() }
        }
    }
}
