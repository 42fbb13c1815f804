/*
 * Draws a link-style CLCS component that is clickable with a button role and runs its onPress
 * effect through the interaction handler. The handler's loading flow is collected as state. While
 * that state is true, the link shows its contentLoading component if one is set. Clicks go through
 * recordClick, which launches the effect on a scope tied to this composable.
 */
package com.netflix.clcs.ui

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import com.netflix.clcs.models.ButtonLink
import com.netflix.clcs.models.InteractionHandler as DeviceBatteryMetrics
import com.netflix.clcs.ui.composable.ClcsComponent as ClcsElement
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun ClcsButtonLink(
    buttonLink: ButtonLink,
    interactionHandler: DeviceBatteryMetrics,
    modifier: Modifier = Modifier,
) {
    // collectAsState recomposes on each emission, and only a value equal to true counts as loading
    // below.
    val triggered =
        interactionHandler
            .isLoading()
            .collectAsState()
    val coroutineScope = rememberCoroutineScope()
    val role = Role.Button
    val onClick: () -> Unit =
        remember(buttonLink, interactionHandler, coroutineScope) {
            {
                recordClick(interactionHandler, buttonLink, coroutineScope)
            }
        }
    val clickableModifier =
        modifier.clickable(
            onClickLabel = buttonLink.accessibilityDescription,
            role = role,
            onClick = onClick,
        )

    // Both conditions must hold; without contentLoading, the regular content stays visible while
    // loading.
    val linkContent =
        if (triggered.value == true && buttonLink.contentLoading != null) {
            buttonLink.contentLoading!!
        } else {
            buttonLink.content
        }

    ClcsElement(
        component = linkContent,
        modifier = clickableModifier,
    )
}

private fun recordClick(
    interactionHandler: DeviceBatteryMetrics,
    link: ButtonLink,
    scope: CoroutineScope,
) {
    // A null onPress makes the click do nothing.
    link.onPress?.let { effect ->
        scope.launch {
            interactionHandler.execute(effect)
        }
    }
}
