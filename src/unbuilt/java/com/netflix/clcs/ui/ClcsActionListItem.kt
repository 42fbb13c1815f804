/*
 * Renders an action list item as a Hawkins list item and picks the trailing control first from
 * whether the item has a press action, then from its type. Clickable, link and switch presses all
 * go through handlePress, which logs the interaction and launches the item's press effect on the
 * composable's coroutine scope. Action group buttons go through handleButtonPress instead, which
 * launches only that button's own effect and logs nothing. The optional start and end elements are
 * drawn by ClcsElement with the same focus key and interaction handler.
 */
package com.netflix.clcs.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.netflix.clcs.core.model.field.Field
import com.netflix.clcs.models.ActionListItem
import com.netflix.clcs.models.ScreenInteractionHandler
import com.netflix.hawkins.consumer.component.button.HawkinsButton
import com.netflix.hawkins.consumer.component.listitem.HawkinsListItem
import com.netflix.hawkins.consumer.component.listitem.ListItemContent
import com.netflix.hawkins.consumer.component.listitem.ListItemSize
import com.netflix.hawkins.consumer.component.listitem.ListItemSlot
import com.netflix.hawkins.consumer.component.listitem.ListItemTrailing
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.compose.toDp
import com.netflix.hawkins.consumer.tokens.a.ContextType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Renders an [ActionListItem] as a Hawkins list item whose trailing control depends on the item's type.
 *
 * @param actionListItem Model data of the list item
 * @param initialFocusKey Focus key handed on to the start and end elements
 * @param interactionHandler [ScreenInteractionHandler] that logs presses and runs effects
 * @param modifier Compose Modifier to be applied to the component
 */
@Composable
public fun ClcsActionListItem(
    actionListItem: ActionListItem,
    initialFocusKey: String?,
    interactionHandler: ScreenInteractionHandler,
    modifier: Modifier = Modifier,
) {
    // Coroutines launched from this scope are cancelled when this item leaves the composition,
    // which stops any effects still running.
    val scope = rememberCoroutineScope()

    // Seeded once from isSwitchOn. Because remember has no key, a later change to isSwitchOn on
    // the same composed item does not reset the switch.
    var switchOn by remember { mutableStateOf(actionListItem.isSwitchOn) }

    // hasPressAction takes priority over type. For example, a SWITCH item with a press action
    // renders as a plain clickable, with no switch and no field update.
    val page = if (actionListItem.hasPressAction) {
        ListItemTrailing.Clickable {
            handlePress(interactionHandler, actionListItem, scope)
        }
    } else {
        when (actionListItem.type) {
            ActionListItem.Type.NAVIGATION_INTERNAL -> {
                ListItemTrailing.InternalLink {
                    handlePress(interactionHandler, actionListItem, scope)
                }
            }

            ActionListItem.Type.NAVIGATION_EXTERNAL -> {
                ListItemTrailing.ExternalLink {
                    handlePress(interactionHandler, actionListItem, scope)
                }
            }

            // The switch state is kept locally and also written to the item's field, if it has one
            ActionListItem.Type.SWITCH -> {
                // On a toggle, local state changes first so the switch redraws. The new value is
                // then written as a BooleanValue only when switchField is non-null, and the press
                // is logged last.
                ListItemTrailing.Switch(
                    selected = switchOn,
                    onSelectedChange = { enabled ->
                        switchOn = enabled
                        actionListItem.switchField?.let { field ->
                            interactionHandler.updateField(
                                Field.Value.BooleanValue(enabled),
                                field,
                            )
                        }

                        handlePress(interactionHandler, actionListItem, scope)
                    },
                    switchData = actionListItem.switchLabel,
                )
            }

            ActionListItem.Type.ACTION_GROUP -> {
                // The trailing slot holds the button row. If there are no buttons, or none has an
                // icon, the row is empty.
                ListItemTrailing.Custom(null) {
                    ActionGroup(actionListItem, scope, interactionHandler)
                }
            }
        }
    }

    // The when is exhaustive with no else branch, so adding a Size value fails to compile until it
    // is mapped here.
    val size = when (actionListItem.size) {
        ActionListItem.Size.SMALL -> ListItemSize.Small
        ActionListItem.Size.MEDIUM -> ListItemSize.Medium
    }

    // A null title becomes an empty string, while subtitle is passed through and may be null.
    val description = ListItemContent.Text(
        title = actionListItem.title ?: "",
        isChecked = actionListItem.isSelected,
        subtitle = actionListItem.subtitle,
    )

    // A null startElement yields a null slot, so no content is given for it.
    val setName = actionListItem.startElement?.let {
        ListItemSlot.Content {
            ClcsElement(it, initialFocusKey, interactionHandler)
        }
    }

    // A null endElement likewise yields a null slot.
    val trackingId = actionListItem.endElement?.let {
        ListItemSlot.Content {
            ClcsElement(it, initialFocusKey, interactionHandler)
        }
    }

    // isEnabled is the inverse of isDisabled.
    HawkinsListItem(
        colors = page,
        description = description,
        modifier = modifier,
        size = size,
        thumbnail = setName,
        trackInfo = trackingId,
        isEnabled = !actionListItem.isDisabled,
    )
}

// Logs the press and runs the item's press effect, if any
private fun handlePress(
    interactionHandler: ScreenInteractionHandler,
    actionListItem: ActionListItem,
    scope: CoroutineScope,
) {
    // Logging happens on every press, even when there is no pressEffect to run.
    interactionHandler.interactionLogger.logInteraction(
        actionListItem.trackingInfo,
        actionListItem.trackingContext,
    )

    // launch returns at once, so handlePress does not wait for the effect to finish.
    actionListItem.pressEffect?.let { effect ->
        scope.launch {
            interactionHandler.handleEffect(effect)
        }
    }
}

// Row of icon buttons; buttons without an icon are skipped
@Composable
private fun ActionGroup(
    actionListItem: ActionListItem,
    scope: CoroutineScope,
    interactionHandler: ScreenInteractionHandler,
) {
    // Buttons are spaced by the ItemGap spacing token converted to dp and are aligned to the top
    // of the row.
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.spacedBy(ContextType.of(Token.Spacing.ItemGap).toDp()),
        verticalAlignment = Alignment.Top,
    ) {
        // A null accessibilityLabel is passed as an empty label.
        actionListItem.buttons.forEach { buttonData ->
            buttonData.icon?.let { icon ->
                HawkinsButton(
                    type = buttonData.buttonType,
                    onClick = {
                        handleButtonPress(
                            buttonData = buttonData,
                            scope = scope,
                            interactionHandler = interactionHandler,
                        )
                    },
                    icon = icon,
                    label = buttonData.accessibilityLabel ?: "",
                )
            }
        }
    }
}

/**
 * Unlike handlePress, this logs nothing, and a button with a null effect does nothing when
 * clicked.
 */
private fun handleButtonPress(
    buttonData: ActionListItem.Button,
    scope: CoroutineScope,
    interactionHandler: ScreenInteractionHandler,
) {
    buttonData.effect?.let { effect ->
        scope.launch {
            interactionHandler.handleEffect(effect)
        }
    }
}
