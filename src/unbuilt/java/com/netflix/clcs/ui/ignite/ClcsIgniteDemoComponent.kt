/*
 * Builds an item list from the demo model and renders it through Ignite, then emits a full-width
 * button whose click forwards the model's optional Effect to the interaction handler inside a
 * coroutine tied to this composition. The handler and focus key pass straight through to Ignite,
 * and the caller's modifier applies only to Ignite, not to the button.
 */
package com.netflix.clcs.ui.ignite

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.netflix.clcs.core.model.component.layout.ItemData
import com.netflix.clcs.core.model.component.layout.Mode
import com.netflix.clcs.core.model.component.layout.Validity
import com.netflix.clcs.models.Effect
import com.netflix.clcs.models.InteractionHandler
import com.netflix.clcs.models.SampleMetric
import com.netflix.clcs.models.ignite.IgniteDemo
import com.netflix.clcs.ui.Ignite
import com.netflix.hawkins.consumer.component.button.HawkinsButton
import com.netflix.hawkins.consumer.component.button.HawkinsButtonSize
import com.netflix.hawkins.consumer.component.button.HawkinsButtonType
import com.netflix.hawkins.consumer.component.common.Axis
import com.netflix.hawkins.consumer.component.common.Priority
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.launch

/**
 * Renders the given [IgniteDemo] component through [Ignite] as an item holding the demo's
 * children, using the given [initialFocusKey] and [interactionHandler]. Below it, a dismiss
 * button hands the component's [Effect] to the [interactionHandler].
 */
@Composable
public fun ClcsIgniteDemoComponent(
    igniteDemoComponent: IgniteDemo,
    initialFocusKey: String,
    interactionHandler: InteractionHandler,
    modifier: Modifier = Modifier
) {
    // The order is fixed: the "Child" entry, then child and secondary when non-null, then the
    // "Children" entry, then every entry of items; listOfNotNull drops only a null child or
    // secondary.
    val listItems = listOfNotNull(
        SampleMetric("", null, "Child", Axis.Horizontal, Priority.High),
        igniteDemoComponent.child,
        igniteDemoComponent.secondary,
        SampleMetric("", null, "Children", Axis.Horizontal, Priority.High)
    ) + igniteDemoComponent.items

    // Work launched in this scope is cancelled when this composable leaves composition.
    val coroutineScope = rememberCoroutineScope()
    val effect = igniteDemoComponent.effect
    // The trailing Unit makes the lambda return Unit as onClick expects; when there is no effect,
    // the click does nothing.
    val onDismissClick = {
        // Example of interacting with the [Effect] in the context of a Compose Button click.
        effect?.let {
            coroutineScope.launch {
                interactionHandler.handle(it)
            }
        }
        Unit
    }

    // Title and subtitle come from the demo model, and the built list is made immutable before it
    // is handed over.
    Ignite(
        model = ItemData(
            igniteDemoComponent.title,
            igniteDemoComponent.subtitle,
            listItems.toImmutableList(),
            null,
            10.dp,
            false,
            Validity.START,
            Mode.START,
        ),
        initialFocusKey = initialFocusKey,
        interactionHandler = interactionHandler,
        modifier = modifier
    )

    HawkinsButton(
        buttonType = HawkinsButtonType.Brand,
        text = "My Dismiss Button",
        onClick = onDismissClick,
        modifier = Modifier.fillMaxWidth(),
        size = HawkinsButtonSize.Standard,
    )
}
