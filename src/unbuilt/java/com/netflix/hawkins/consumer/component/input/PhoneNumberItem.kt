/*
 * Draws one lazy-list row for the country at the given index. The row is tagged with its index for
 * accessibility and made clickable through a SelectCountryClick handler that shares the caller's
 * selected and expanded state. The flag is hidden from accessibility services, and the dial code
 * appears only when it is not empty.
 */
package com.netflix.hawkins.consumer.component.input

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import com.netflix.hawkins.consumer.component.text.StyledText
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.color.MutedTextColors
import com.netflix.hawkins.consumer.tokens.color.SurfaceColors
import com.netflix.hawkins.consumer.tokens.color.TextColors
import com.netflix.hawkins.consumer.tokens.compose.composeColor
import com.netflix.hawkins.consumer.tokens.typography.BodyTypography
import com.netflix.hawkins.consumer.tokens.typography.DetailTypography

/**
 * Row of the country list: flag, country name and, when present, the dial code.
 */
class PhoneNumberItem(
    private val countries: List<Country>,
    private val selected: MutableState<Country?>,
    private val expanded: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Index must be within countries; an out-of-range index throws IndexOutOfBoundsException.
        val country = countries[index]
        val horizontal = Arrangement.spacedBy(8.dp)
        val centerVertically = Alignment.CenterVertically
        // Keyed on index, so the same semantics object is reused across recompositions until this
        // row's index changes.
        val collectionItem = remember(index) { CollectionItemSemantics(index) }
        // Padding comes after background and clickable, so the colour and the touch target both
        // include the 16dp padding. With mergeDescendants false, the name and dial code stay
        // separate accessibility nodes.
        Row(
            modifier = Modifier
                .semantics(mergeDescendants = false, properties = collectionItem)
                .fillMaxWidth()
                .background(composeColor(SurfaceColors.getDefault(Token.Color.Palette)))
                .clickable(onClick = remember(country) { SelectCountryClick(country, selected, expanded) })
                .padding(16.dp),
            horizontalArrangement = horizontal,
            verticalAlignment = centerVertically,
        ) {
            // The flag's semantics are cleared and replaced with nothing, so screen readers skip
            // it and read only the name and dial code.
            StyledText(
                text = country.flag,
                modifier = Modifier.clearAndSetSemantics(NoopSemantics),
                color = TextColors.getPrimary(Token.Color.Palette),
                textStyle = BodyTypography.getDefault(Token.Typography.Styles),
            )
            StyledText(
                text = country.name,
                color = TextColors.getPrimary(Token.Color.Palette),
                textStyle = BodyTypography.getDefault(Token.Typography.Styles),
            )
            // An empty dial code leaves the row with two texts. A dial code of "44" is displayed
            // as "+44" after the invisible mark.
            if (country.dialCode.isNotEmpty()) {
                // The left-to-right mark keeps the plus sign before the digits in RTL layouts.
                StyledText(
                    text = "\u200e+${country.dialCode}",
                    color = MutedTextColors.getDefault(Token.Color.Palette),
                    textStyle = DetailTypography.getDefault(Token.Typography.Styles),
                )
            }
        }
    }
}
