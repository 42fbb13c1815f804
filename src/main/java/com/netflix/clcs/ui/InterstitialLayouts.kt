package com.netflix.clcs.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.netflix.clcs.core.model.component.Component
import com.netflix.clcs.core.screen.Screen
import com.netflix.clcs.models.FullPage
import com.netflix.clcs.models.Modal
import com.netflix.clcs.ui.composable.ClcsComponent
import com.netflix.hawkins.consumer.component.button.HawkinsButton
import com.netflix.hawkins.consumer.component.button.HawkinsButtonType
import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.nfgsdk.R
import kotlinx.coroutines.launch

// The layouts the interstitial coordinator's presentation modes show a screen in. Each shows the
// screen's content (a modal's or full page's content, else the root itself) through the content
// factories, and a modal's close button when the modal can be closed.

/** A full-screen page: the content fills the window and scrolls. */
@Composable
internal fun FullscreenLayout(state: Screen, coordinator: InterstitialCoordinator) {
    Box(Modifier.fillMaxSize().background(pageColor(state))) {
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
            ClcsComponent(contentOf(state), Modifier.fillMaxWidth())
        }
        CloseButton(state, coordinator, Modifier.align(Alignment.TopEnd))
    }
}

/** A bottom sheet: the content sits at the bottom of the window, as wide as it. */
@Composable
internal fun SheetLayout(state: Screen, coordinator: InterstitialCoordinator, modifier: Modifier = Modifier) {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
        Column(modifier.fillMaxWidth().background(pageColor(state))) {
            CloseButton(state, coordinator, Modifier.align(Alignment.End))
            ClcsComponent(contentOf(state), Modifier.fillMaxWidth())
        }
    }
}

/** Inline: the content alone, where the host places it. */
@Composable
internal fun InlineLayout(state: Screen, coordinator: InterstitialCoordinator) {
    ClcsComponent(contentOf(state))
}

/** A dialog: the content centred over a scrim, in the host dialog's window. */
@Composable
internal fun DialogLayout(state: Screen, coordinator: InterstitialCoordinator) {
    Box(Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.6f)), contentAlignment = Alignment.Center) {
        Column(Modifier.padding(24.dp).background(pageColor(state)).padding(16.dp)) {
            CloseButton(state, coordinator, Modifier.align(Alignment.End))
            ClcsComponent(contentOf(state))
        }
    }
}

private fun contentOf(state: Screen): Component = when (val root = state.componentTree.root) {
    is Modal -> root.content
    is FullPage -> root.content
    else -> root
}

@Composable
private fun pageColor(state: Screen): Color =
    if (state.appearance == ColorMode.Light) Color.White else Color.Black

@Composable
private fun CloseButton(state: Screen, coordinator: InterstitialCoordinator, modifier: Modifier) {
    val modal = state.componentTree.root as? Modal ?: return
    val onClose = modal.onClose ?: return
    val scope = rememberCoroutineScope()
    HawkinsButton(
        type = modal.closeButtonType ?: HawkinsButtonType.Tertiary,
        text = stringResource(R.string.accessibility_close_button),
        onClick = { scope.launch { coordinator.execute(onClose) } },
        modifier = modifier,
    )
}
