/*
 * Shows a phone-number country-code picker: a compact button that displays the chosen dial code
 * with a chevron, and a dialog listing countries as selectable rows. The caller owns all state. It
 * passes the selected Country and the list in, and receives choices through onCountrySelect, and
 * dismiss requests through onDismiss. Opening the dialog from the button's onClick is also left to
 * the caller. The dialog and row components resolve their colours under ProvideAppearance, so an
 * explicit appearance argument overrides the ambient one for everything inside them.
 */
package com.netflix.hawkins.consumer.components.experimental

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.netflix.hawkins.consumer.component.icon.HawkinsIconSize
import com.netflix.hawkins.consumer.component.icon.HawkinsIconView
import com.netflix.hawkins.consumer.component.input.Country
import com.netflix.hawkins.consumer.component.input.dialCode
import com.netflix.hawkins.consumer.component.input.flag
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.icons.chevronDown
import com.netflix.hawkins.consumer.tokens.Appearance
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.color.pressed
import com.netflix.hawkins.consumer.tokens.color.surface
import com.netflix.hawkins.consumer.tokens.color.surfaceSelected
import com.netflix.hawkins.consumer.tokens.color.textPrimary
import com.netflix.hawkins.consumer.tokens.color.textSecondary
import com.netflix.hawkins.consumer.tokens.compose.LocalAppearance
import com.netflix.hawkins.consumer.tokens.compose.ProvideAppearance
import com.netflix.hawkins.consumer.tokens.compose.resolveColor
import com.netflix.hawkins.consumer.tokens.compose.resolveTextStyle
import com.netflix.hawkins.consumer.tokens.compose.spacingDp
import com.netflix.hawkins.consumer.tokens.spacing.extraSmall
import com.netflix.hawkins.consumer.tokens.spacing.small
import com.netflix.hawkins.consumer.tokens.typography.body
import com.netflix.hawkins.consumer.tokens.typography.bodyStrong
import com.netflix.hawkins.consumer.tokens.typography.label

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * Built with named arguments. The entries in the list below pass the same four values
 * positionally, in the order code, name, phone code prefix, flag emoji.
 */
internal val usCountry = Country(
    code = "US",
    name = "United States",
    phoneCodePrefix = "1",
    flagEmoji = "🇺🇸",
)
/**
 * Placed in the list below by reference rather than rebuilt, like usCountry.
 */
private val jpCountry = Country(
    code = "JP",
    name = "Japan",
    phoneCodePrefix = "81",
    flagEmoji = "🇯🇵",
)

/**
 * Entries are in a hand-picked order, not sorted by name or dial code. "CA" and "US" share prefix
 * "1", so a dial code alone cannot identify an entry here.
 */
private val countries = listOf(
    usCountry,
    Country("CA", "Canada", "1", "🇨🇦"),
    Country("RU", "Russia", "7", "🇷🇺"),
    Country("CN", "China", "86", "🇨🇳"),
    Country("IN", "India", "91", "🇮🇳"),
    Country("IT", "Italy", "39", "🇮🇹"),
    Country("GB", "United Kingdom", "44", "🇬🇧"),
    Country("NO", "Norway", "47", "🇳🇴"),
    Country("PL", "Poland", "48", "🇵🇱"),
    Country("DE", "Germany", "49", "🇩🇪"),
    Country("MX", "Mexico", "52", "🇲🇽"),
    Country("BR", "Brazil", "55", "🇧🇷"),
    Country("AU", "Australia", "61", "🇦🇺"),
    Country("NZ", "New Zealand", "64", "🇳🇿"),
    Country("SG", "Singapore", "65", "🇸🇬"),
    jpCountry,
    Country("KR", "South Korea", "82", "🇰🇷"),
    Country("FR", "France", "33", "🇫🇷"),
    Country("ES", "Spain", "34", "🇪🇸"),
    Country("NL", "Netherlands", "31", "🇳🇱"),
    Country("CH", "Switzerland", "41", "🇨🇭"),
    Country("SE", "Sweden", "46", "🇸🇪"),
    Country("ZA", "South Africa", "27", "🇿🇦"),
    Country("PT", "Portugal", "351", "🇵🇹"),
    Country("AE", "United Arab Emirates", "971", "🇦🇪"),
).toImmutableList()

/**
 * Renders countries as a scrolling list inside a Dialog and highlights the entry equal to
 * selectedCountry. Tapping a row only reports the choice through onCountrySelect. The dialog stays
 * open until the caller stops composing it, typically in response to onDismiss or after handling
 * the selection.
 */
@Composable
fun HawkinsPhoneNumberCountryCodeDialog(
    selectedCountry: Country,
    countries: ImmutableList<Country>,
    onCountrySelect: (Country) -> Unit,
    onDismiss: () -> Unit,
    appearance: Appearance = LocalAppearance.current,
    properties: DialogProperties = DialogProperties(),
) {
    // Wraps the Dialog so that rows, which default to LocalAppearance.current, pick up this
    // appearance.
    ProvideAppearance(appearance) {
        Dialog(
            onDismissRequest = onDismiss,
            properties = properties,
        ) {
            // fillMaxWidth here fills the dialog's content width, which DialogProperties
            // constrain.
            LazyColumn(
                modifier = Modifier.fillMaxWidth(),
            ) {
                // Keys are country codes, so LazyColumn requires them to be unique. A list
                // containing the same code twice fails at composition. A null contentType puts
                // every row in one reuse pool.
                items(
                    count = countries.size,
                    key = { countries[it].code },
                    contentType = { null },
                ) { index ->
                    val country = countries[index]
                    // Selection uses ==, so it depends on Country's equality. If no entry equals
                    // selectedCountry, no row is highlighted.
                    HawkinsPhoneNumberCountryPickerRow(
                        country = country,
                        onCountrySelect = onCountrySelect,
                        modifier = Modifier.fillMaxWidth(),
                        selected = country == selectedCountry,
                    )
                }
            }
        }
    }
}

/**
 * Draws one tappable country line: an optional flag, then the name, then "+" and the dial code.
 * The background switches between the selected and normal surface tokens.
 */
@Composable
fun HawkinsPhoneNumberCountryPickerRow(
    country: Country,
    onCountrySelect: (Country) -> Unit,
    modifier: Modifier = Modifier,
    appearance: Appearance = LocalAppearance.current,
    selected: Boolean = false,
) {
    // Colours resolved below come from this appearance, not from the caller's surrounding one.
    ProvideAppearance(appearance) {
        val backgroundColor = if (selected) {
            resolveColor(Token.Color.surfaceSelected)
        } else {
            resolveColor(Token.Color.surface)
        }

        // Modifier order matters. The background and click target are applied before the padding,
        // so the whole padded area is coloured and responds to taps.
        Row(
            modifier = modifier
                .background(color = backgroundColor)
                .clickable { onCountrySelect(country) }
                .padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Countries with an empty flag get no leading text, so the name starts at the padding
            // edge.
            if (country.flag.isNotEmpty()) {
                HawkinsText(
                    text = country.flag,
                    foregroundColor = Token.Color.textPrimary,
                    style = Token.Typography.body,
                )
            }
            // weight(1f, fill = false) lets a long name such as "United Arab Emirates" shrink and
            // wrap, while the dial code keeps its space at the end.
            HawkinsText(
                text = country.name,
                modifier = Modifier.weight(1f, fill = false),
                foregroundColor = Token.Color.textPrimary,
                style = Token.Typography.body,
            )
            // For prefix "351", this shows "+351". IntrinsicSize.Min and maxLines = 1 keep the
            // code on a single line.
            HawkinsText(
                text = "+" + country.dialCode,
                modifier = Modifier.width(IntrinsicSize.Min),
                foregroundColor = Token.Color.textSecondary,
                style = Token.Typography.bodyStrong,
                maxLines = 1,
            )
        }
    }
}

/**
 * Compact trigger showing the selected dial code and a chevron. Unlike the dialog and row, it has
 * no appearance parameter and resolves its tokens from the ambient appearance.
 */
@Composable
fun HawkinsPhoneNumberCountryCodeButton(
    selectedCountry: Country,
    textColor: Color,
    iconTint: Token.Color?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Remembered so the ripple keeps tracking press state across recompositions.
    val interactionSource = remember { MutableInteractionSource() }
    // The Row stays clickable and keeps its test tag even when no code is rendered.
    Row(
        modifier = modifier
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(
                    color = resolveColor(Token.Color.pressed)
                ),
                onClick = onClick,
            )
            .testTag("CountryCodeButton"),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // If the dial code is empty, neither the text nor the chevron is drawn, leaving an empty
        // clickable Row.
        val code = selectedCountry.dialCode
        if (code.isNotEmpty()) {
            // The 40 dp minimum width keeps short codes like "+1" from collapsing the button width
            // compared with "+971".
            Text(
                text = "+" + code,
                modifier = Modifier
                    .widthIn(min = 40.dp)
                    .padding(end = spacingDp(Token.Spacing.small)),
                color = textColor,
                style = resolveTextStyle(Token.Typography.label),
            )
            // Adds to the small end padding already on the text, so the gap before the chevron is
            // small plus extraSmall spacing.
            Spacer(modifier = Modifier.width(spacingDp(Token.Spacing.extraSmall)))
            // A null iconTint passes null as tintColor instead of resolving a token.
            HawkinsIconView(
                icon = HawkinsIcon.chevronDown,
                contentDescription = null,
                iconSize = HawkinsIconSize.Small,
                tintColor = iconTint?.let { resolveColor(iconTint) },
            )
        }
    }
}
