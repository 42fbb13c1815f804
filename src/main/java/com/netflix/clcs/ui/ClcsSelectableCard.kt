/*
 * Draws a selectable card as a column of its content and an optional button, and links its
 * selection to the interaction handler. A value listener on the card's field feeds a callback
 * flow, collected as Compose state, that switches the style and button. Pressing the button writes
 * the card's value into that field, which the listener then reports back.
 */
package com.netflix.clcs.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.netflix.clcs.core.model.field.Field
import com.netflix.clcs.core.model.component.ResponsiveProperty as ResponsiveValue
import com.netflix.clcs.models.InteractionHandler
import com.netflix.clcs.models.SelectableCard
import com.netflix.clcs.modifiers.clcsStyle as styled
import com.netflix.clcs.ui.ClcsButton as ClcsCardContent
import com.netflix.clcs.ui.composable.ClcsComponent
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow

/**
 * Shows the given [card]. The card counts as selected while the value the [interactionHandler]
 * holds for the card's field equals the card's own value; it then uses its selected style and content.
 */
@Composable
public fun ClcsSelectableCard(
    card: SelectableCard,
    interactionHandler: InteractionHandler,
    initialFocusKey: String?,
    modifier: Modifier = Modifier,
) {
    // Starts as false, so the card shows unselected until the handler reports a value.
    val isSelected by remember {
        callbackFlow {
            // With no field nothing is registered and the card stays unselected; otherwise only a
            // string value equal to the card's value counts as selected.
            card.field?.let { key ->
                interactionHandler.registerValueListener({ value -> trySend((value as? Field.FieldValue.StringValue)?.value == card.value) }, key)
            }
            awaitClose()
        }
    }.collectAsState(false)

    val cardFill = if (isSelected) card.styleSelected else card.style
    val cardContent = if (isSelected) card.buttonSelected else card.button
    // Spacing comes from a responsive value with 16 and 40 dp entries, and 16 dp is used if it
    // resolves to null.
    Column(
        verticalArrangement = Arrangement.spacedBy(ResponsiveValue(16.dp, 16.dp, null, 40.dp, null, null).resolve() ?: 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier.styled(cardFill),
    ) {
        ClcsComponent(
            component = card.content,
            modifier = Modifier.fillMaxWidth(),
        )
        if (cardContent != null) {
            ClcsCardContent(
                button = cardContent,
                interactionHandler = interactionHandler,
                initialFocusKey = initialFocusKey.orEmpty(),
                modifier = Modifier.fillMaxWidth(),
                onPress = remember(card, interactionHandler) { { reportMetric(card, interactionHandler) } },
            )
        }
    }
}

/**
 * With no field nothing is written; a null card value is written as a null field value.
 */
private fun reportMetric(card: SelectableCard, interactionHandler: InteractionHandler) {
    val keyContent = card.field ?: return
    val additionalKey = card.value?.let { Field.FieldValue.StringValue(it) }
    interactionHandler.setFieldValue(additionalKey, keyContent)
}
