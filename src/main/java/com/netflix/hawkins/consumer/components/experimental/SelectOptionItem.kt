/*
 * Builds the lazy-list row renderer for a select's dropdown options. The returned lambda looks up
 * an option by index and shows its label. On click it writes the shared selected and expanded
 * states, then calls onSelect. The selected option is drawn larger and bold.
 */
package com.netflix.hawkins.consumer.components.experimental

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.ButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.compose.toTextStyle
import com.netflix.hawkins.consumer.tokens.typography.typographySpec

/**
 * The returned lambda expects an index within options, because it reads the option directly.
 */
private fun selectOptionItem(
    options: List<SelectOption>,
    selected: MutableState<SelectOption?>,
    onSelect: (option: SelectOption) -> Unit,
    expanded: MutableState<Boolean>,
    colors: ButtonColors
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val option = options[index]

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                // The new selection is stored and the menu collapsed before onSelect runs, so the
                // callback already sees the new selected value.
                selected.value = option
                expanded.value = false
                onSelect(option)
            }
            .padding(16.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Uses data-class equality, so any option with the same value and label counts as
        // selected.
        if (option == selected.value) {
            // The selected style is the option-label typography overridden to 20 sp bold.
            Label(
                text = option.label,
                textColor = colors.contentColor,
                modifier = Modifier,
                style = Token.Typography.OptionLabel.typographySpec().toTextStyle().copy(
                    fontSize = (20).sp,
                    fontWeight = FontWeight.Bold
                )
            )
        } else {
            Label(
                text = option.label, textColor = colors.contentColor, modifier = Modifier
            )
        }
    }
}
