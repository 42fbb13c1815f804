package com.netflix.hawkins.consumer.component.textlink

import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextDecoration

import com.netflix.hawkins.modifier.interactive
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.compose.HawkinsThemeDefaults
import com.netflix.hawkins.consumer.tokens.compose.textLinkTokens

/**
 * A text link styled with the Hawkins text link tokens.
 * The text is underlined; pressed or focused links use the active color and text style.
 * @param text Text to be displayed on the text link
 * @param onClick Callback when text link is clicked
 * @param type Type of text link styling: [LinkType.Primary] or [LinkType.Secondary]
 * @param enabled Whether user interaction is enabled or not
 * @param textLinkTheme Colors and text styles to be applied. Defaults to [textLinkTokens]
 */
@Composable
public fun HawkinsTextLink(
  text: String,
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
  textLinkTheme: HawkinsTheme.TextLink = HawkinsThemeDefaults.textLinkTokens(),
  type: LinkType = LinkType.Primary,
  enabled: Boolean = true,
) {
  val textColors =
    when (type) {
      LinkType.Primary -> textLinkTheme.colors().primaryActive()
      LinkType.Secondary -> textLinkTheme.colors().secondaryActive()
    }

  val disabledTextColors =
    when (type) {
      LinkType.Primary -> textLinkTheme.colors().primaryDisabled()
      LinkType.Secondary -> textLinkTheme.colors().secondaryDisabled()
    }

  val activeTextStyle = textLinkTheme.typography().activeStyle()
  val inactiveTextStyle = textLinkTheme.typography().restingStyle()

  // Remembered so that pressed and focused state survive recomposition.
  val interactionSource = remember { MutableInteractionSource() }
  val isPressed = interactionSource.collectIsPressedAsState().value
  val isFocused = interactionSource.collectIsFocusedAsState().value
  // A pressed or focused link counts as active, which switches both the style and the color.
  val isActive = isPressed || isFocused
  val textStyle = if (isActive) activeTextStyle else inactiveTextStyle
  // The active color comes from the same tokens that pressedColor returns.
  val textColor = if (isActive) textColors else
    restingColor(type, textLinkTheme)

  if (enabled) {
    // Only enabled links are focusable. Focus and clicks share one interaction source, so both
    // feed isActive. With no indication, feedback comes only from the color and style change.
    Text(modifier = modifier.interactive().focusable(
            interactionSource = remember { interactionSource }, enabled = enabled
        ).clickable(
            interactionSource = remember { interactionSource },
            indication = null,
            role = Role.Button,
            onClickLabel = text,
            onClick = onClick,
        ), text = text, style = textStyle.copy(textDecoration = TextDecoration.Underline), color = textColor)
  } else {
    // With enabled = false, clickable ignores clicks and the link is not focusable. The text uses
    // the active style and the disabled color whatever the interaction state.
    Text(
        modifier =
            modifier
                .interactive()
                .clickable(
                    interactionSource = remember { interactionSource },
                    indication = null,
                    role = Role.Button,
                    onClickLabel = text,
                    enabled = enabled,
                    onClick = onClick,
                ),
        text = text,
        style = activeTextStyle.copy(textDecoration = TextDecoration.Underline),
        color = disabledTextColors,
    )
  }
}

/**
 * Get resting color based on type of text link
 */
public fun restingColor(type: LinkType, metrics: HawkinsTheme.TextLink): Color = when (type) {
  LinkType.Primary -> metrics.colors().primaryResting()
  LinkType.Secondary -> metrics.colors().secondaryResting()
}

/**
 * Get pressed color based on type of text link
 */
public fun pressedColor(type: LinkType, metrics: HawkinsTheme.TextLink): Color = when (type) {
  // These are the same active tokens that HawkinsTextLink uses while a link is pressed or focused.
  LinkType.Primary -> metrics.colors().primaryActive()
  LinkType.Secondary -> metrics.colors().secondaryActive()
}
