package com.netflix.clcs.ui

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import com.netflix.clcs.models.ButtonLink
import com.netflix.clcs.models.ButtonLinkText
import com.netflix.clcs.models.DeviceBatteryMetrics
import com.netflix.clcs.models.TextElement
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun ClcsButtonLink(
    buttonLink: ButtonLink,
    interactionHandler: DeviceBatteryMetrics,
    modifier: Modifier = Modifier,
) {
    // Collected as state so a new triggered value recomposes the link.
    val triggered =
        interactionHandler
            .triggered()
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
            onClickLabel = buttonLink.label(),
            role = role,
            onClick = onClick,
        )

    val linkContent =
        if (triggered.value == true && buttonLink.triggeredContent() != null) {
            buttonLink.triggeredContent()!!
        } else if (buttonLink.content() is TextElement) {
            // Plain text content is rewrapped with the link's own key, style and metrics; missing
            // text becomes empty plain text.
            ButtonLinkText(
                buttonLink.key(),
                buttonLink.style(),
                buttonLink.label(),
                buttonLink.metricKey(),
                buttonLink.metricValue(),
                (buttonLink.content() as TextElement).text() ?: TextElement.Text.Plain(""),
                buttonLink.onClickEffect(),
                buttonLink.accessibilityLabel(),
            )
        } else {
            buttonLink.content()
        }

    ClcsElement(
        data = linkContent,
        prefs = null,
        interactionHandler = interactionHandler,
        modifier = clickableModifier,
    )
}

private fun recordClick(
    interactionHandler: DeviceBatteryMetrics,
    link: ButtonLink,
    scope: CoroutineScope,
) {
    // The metric is recorded at once, before the click effect is launched.
    interactionHandler.putMetric().putMetric(
        link.metricKey(),
        link.metricValue(),
    )
    link.onClickEffect()?.let { effect ->
        scope.launch {
            interactionHandler.putMetric(effect)
        }
    }
}
