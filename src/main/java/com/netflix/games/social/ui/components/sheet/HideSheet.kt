package com.netflix.games.social.ui.components.sheet

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Hides the sheet in [scope] and calls [onHidden] once hiding has ended, whether it completed or was
 * cancelled.
 */
fun SheetState.hideSheet(scope: CoroutineScope, onHidden: () -> Unit) {
    scope.launch { hide() }.invokeOnCompletion { onHidden() }
}
