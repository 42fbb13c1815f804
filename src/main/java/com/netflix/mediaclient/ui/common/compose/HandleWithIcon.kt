/*
 * Shows a player handle on one row, after a small controller icon. The icon and text both take the
 * handle colour token. A blank handle renders nothing at all.
 */
package com.netflix.mediaclient.ui.common.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.netflix.hawkins.consumer.component.icon.HawkinsIconView
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.icons.ExternalControllerDisconnected
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.typography.HandleTypography
import com.netflix.hawkins.consumer.tokens.compose.TokenColors
import com.netflix.hawkins.consumer.tokens.colors.HandleColor
import com.netflix.hawkins.consumer.component.icon.HawkinsIconSize

@Composable
fun HandleWithIcon(
  handle: String,
  modifier: Modifier = Modifier,
) {
  // isNotBlank also rejects whitespace-only text such as "  ". In that case no Row is emitted, so
  // the caller's modifier, including any padding, takes no space.
  if (handle.isNotBlank()) {
    Row(
      modifier = modifier,
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.CenterVertically
    ) {
      // The icon gets a bare Modifier, so the caller's modifier applies only to the enclosing Row.
      // The tint converts the colour token through TokenColors, while the text below is given the
      // token directly.
      HawkinsIconView(
        ExternalControllerDisconnected.icon(HawkinsIcon),
        contentDescription = "",
        modifier = Modifier,
        size = HawkinsIconSize.Small,
        tint = TokenColors.colorOf(HandleColor.resolve(Token.Color))
      )

      // The spacer adds a fixed 4 dp gap between the icon and the handle.
      Spacer(Modifier.size(4.dp))
      // With maxLines = 1 and Ellipsis, a long handle is cut off with an ellipsis instead of
      // wrapping onto a second line.
      HawkinsText(
        text = handle,
        color = HandleColor.resolve(Token.Color),
        style = HandleTypography.resolve(Token.Typography),
        overflow = TextOverflow.Ellipsis,
        softWrap = true,
        maxLines = 1,
      )
    }
  }
}
