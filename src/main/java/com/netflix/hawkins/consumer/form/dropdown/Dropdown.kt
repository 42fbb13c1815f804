/*
 * Builds a self-contained dropdown field from its option, state and variant types. The composable
 * keeps two pieces of remembered state, whether the list is open and which option is picked. A
 * press on the field toggles the list. A press on an option stores it, closes the list and then
 * calls back. The state parameter sets both the border colour and the line below the field. The
 * selection lives inside the composable: callers learn of picks through the callback but cannot
 * set or clear it.
 */
package com.netflix.hawkins.consumer.form.dropdown

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.netflix.hawkins.consumer.component.button.ButtonIcon
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.color.borderHigh
import com.netflix.hawkins.consumer.tokens.semantic
import com.netflix.hawkins.consumer.tokens.compose.compose
import kotlinx.collections.immutable.ImmutableList

/** An option of a [Dropdown.Dropdown]: the key it reports when picked and the label it shows. */
class DropdownOption(private val key: String, val label: String) {
    /**
     * The key property is private, so this getter is the only way to read the key.
     */
    fun key(): String = key
}

/** What a dropdown shows below its field: a helper text, or an error that also colours its border. */
sealed class DropdownState {
    /**
     * An empty helper text means nothing is drawn below the field.
     */
    data class Default(val helperText: String) : DropdownState()

    /**
     * Error replaces the helper line with its message and turns the border to the system error
     * colour.
     */
    data class Error(val message: String) : DropdownState()
}

enum class DropdownVariant {
    Standard,
}

object Dropdown {
    /**
     * A field that shows [label] until an option is picked, then the option's label; a press opens
     * the options below it, and a press on one picks it, closes them and tells [onOptionSelected].
     */
    @Composable
    fun Dropdown(
        variant: DropdownVariant,
        label: String,
        options: ImmutableList<DropdownOption>,
        onOptionSelected: (DropdownOption) -> Unit,
        modifier: Modifier = Modifier,
        state: DropdownState = DropdownState.Default(""),
        leadingIcon: ButtonIcon.Custom? = null,
    ) {
        // Uses remember rather than rememberSaveable, so both values reset when the field leaves
        // composition or the activity is recreated.
        var expanded by remember { mutableStateOf(false) }
        // Null means nothing is picked yet, so the field shows the label. remember has no key
        // here, so a picked option stays shown even if a new options list arrives.
        var selected by remember { mutableStateOf<DropdownOption?>(null) }
        // Error state uses the same system error colour as the error message below. Every other
        // state uses borderHigh.
        val borderColor = if (state is DropdownState.Error) Token.Color.semantic("foreground-system-error").compose() else Token.Color.borderHigh().compose()
        Column(modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            // The border is drawn at the outer bounds and the padding sits inside the clickable,
            // so the whole bordered box responds to a press.
            Row(
                Modifier.fillMaxWidth().border(1.dp, borderColor, RoundedCornerShape(4.dp)).clickable { expanded = !expanded }
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A null icon draws nothing, and the text then starts at the left padding.
                leadingIcon?.content?.invoke()
                HawkinsText(selected?.label ?: label)
            }
            // The options are laid out inline in the Column rather than in a popup, so opening the
            // list pushes any following content down.
            if (expanded) {
                for (option in options) {
                    HawkinsText(option.label, Modifier.fillMaxWidth().clickable {
                        // The selection is stored and the list closed before onOptionSelected
                        // runs, so the field shows the option whatever the callback does.
                        selected = option
                        expanded = false
                        onOptionSelected(option)
                    }.padding(horizontal = 16.dp, vertical = 12.dp))
                }
            }
            // Default with the empty helper text, which is the parameter's default, adds no line.
            when (state) {
                is DropdownState.Error -> HawkinsText(state.message, color = Token.Color.semantic("foreground-system-error").compose())
                is DropdownState.Default -> if (state.helperText.isNotEmpty()) HawkinsText(state.helperText)
            }
        }
    }
}
