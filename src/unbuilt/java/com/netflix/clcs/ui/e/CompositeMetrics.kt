/*
 * Renders a column with an optional dropdown for choosing one of the options in `metrics`,
 * followed by its element and content. The chosen key (`compositeId`), the matching option
 * (`selected`) and an error text (`message`) live in remembered Compose state. On first
 * composition, an effect wires the message callback and sends the initially selected item's value
 * to the input field through `handler`. Each pick sends the key to the select field and the item's
 * value to the input field, then clears the error.
 */
@file:JvmName("CompositeMetrics")

package com.netflix.clcs.ui.e

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.netflix.clcs.ui.e.CompositeMetrics
import com.netflix.clcs.models.DeviceBatteryMetrics
import com.netflix.clcs.models.PaymentFormPhoneEntry
import com.netflix.clcs.ui.diff
import com.netflix.clcs.ui.getMetric
import com.netflix.hawkins.consumer.component.button.ButtonIcon
import com.netflix.hawkins.consumer.input.dropdown.DropdownItem
import com.netflix.hawkins.consumer.input.dropdown.DropdownVariant
import com.netflix.hawkins.consumer.input.dropdown.SupportingText
import kotlinx.collections.immutable.toImmutableList

@Composable
fun putMetric(
    metrics: PaymentFormPhoneEntry,
    trackingId: String,
    handler: DeviceBatteryMetrics,
    modifier: Modifier = Modifier,
) {
    // Set by the callback passed to `handler.diff` and reset to null on each pick; when non-null
    // it shows as error text under the dropdown.
    var message by remember { mutableStateOf<String?>(null) }
    // Starts from the select field's value; this is null when there is no select field, which
    // hides the content below unless `metrics.diff()` is false.
    var compositeId by remember { mutableStateOf(metrics.selectField()?.value()) }
    val options = metrics.options()
    // If two options share a key, the later one wins.
    val optionMap = options.associateBy { it.key() }
    val selected = remember { mutableStateOf(optionMap[compositeId]) }
    // Remembered once, so later changes to the options do not rebuild the list.
    val items = remember {
        metrics.options().map { option ->
            // Options without a label show their key instead
            val label = option.label() ?: option.key()
            DropdownItem(option.key(), label)
        }.toImmutableList()
    }

    metrics.selectField()?.let { initialSelect ->
        // Collects messages for the selection field and applies the initially selected option to the input field
        LaunchedEffect(Unit) {
            handler.diff({ message = it }, initialSelect)
            // If no item matches the initial value, the input field is left untouched.
            val item = items.firstOrNull { it.key() == initialSelect.value() }
            if (item != null) {
                handler.getMetric(
                    CompositeMetrics.Update.getMetric(CompositeMetrics.Update.set(item.getMetric())),
                    metrics.inputField()
                )
            }
        }
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // With one item or none, no dropdown is drawn, but the content below can still show.
        if (items.size > 1) {
            val selectedItem = items.firstOrNull { it.key() == compositeId }
            // Example: a message "x" gives Error("x"), and null gives an empty helper text.
            val supportingText = message?.let { SupportingText.Error(it) } ?: SupportingText.Helper("")
            // The icon shows only when the selected option's `diff()` is non-null.
            val icon = selected.value?.diff()?.let { systemMetrics ->
                ButtonIcon.Custom { diff(systemMetrics) }
            }
            com.netflix.hawkins.consumer.input.dropdown.putMetric(
                DropdownVariant.Standard,
                metrics.getMetrics(),
                items,
                { item ->
                    metrics.selectField()?.let {
                        // The key goes to the select field first; the item's own value goes to the
                        // input field below.
                        handler.getMetric(
                            CompositeMetrics.Update.getMetric(CompositeMetrics.Update.set(item.key())),
                            it
                        )
                    }
                    selected.value = optionMap[item.key()]
                    compositeId = item.key()
                    handler.getMetric(
                        CompositeMetrics.Update.getMetric(CompositeMetrics.Update.set(item.getMetric())),
                        metrics.inputField()
                    )
                    message = null
                },
                supportingText = supportingText,
                icon = icon,
                selected = selectedItem,
            )
        }

        // Example: with `compositeId` null and `metrics.diff()` true, nothing shows below the
        // dropdown.
        if (compositeId != null || !metrics.diff()) {
            metrics.element()?.let { element ->
                diff(element, trackingId, handler, Modifier)
            }

            getMetric(metrics.getMetric(), handler, trackingId)
        }
    }
}
