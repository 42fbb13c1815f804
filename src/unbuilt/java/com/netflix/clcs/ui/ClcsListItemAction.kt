/*
 * Renders one list-item action as a clickable, padded row and sends taps to an interaction
 * handler. The composable builds a modifier chain from the container style (container, click,
 * decoration, optional background, padding). It then lays out a weighted group of icon, text and
 * child elements beside a trailing indicator icon. A tap calls handleClick, which logs the item's
 * key and tracking info and then, only when an effect is set, launches that effect on the
 * composition's coroutine scope. Child elements receive the same focus key and handler.
 */
package com.netflix.clcs.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.netflix.clcs.core.model.components.style.ContainerStyle
import com.netflix.clcs.extensions.containerFrom
import com.netflix.clcs.extensions.decorationFrom
import com.netflix.clcs.extensions.paddingValuesFrom
import com.netflix.clcs.models.Effect
import com.netflix.clcs.models.InteractionHandler
import com.netflix.clcs.models.ListItemAction
import com.netflix.hawkins.consumer.component.icon.HawkinsIconSize
import com.netflix.hawkins.consumer.component.icon.Icon
import com.netflix.hawkins.consumer.component.text.Text
import com.netflix.hawkins.consumer.icons.DrillIn
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.icons.LinkOut
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.color.IconPrimary
import com.netflix.hawkins.consumer.tokens.color.TextPrimary
import com.netflix.hawkins.consumer.tokens.compose.toComposeColor
import com.netflix.hawkins.consumer.tokens.typography.DefaultText
import com.netflix.hawkins.consumer.tokens.typography.MediumText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Composable that displays a single [ListItemAction]: an optional leading icon, optional text and
 * the action's elements, followed by a trailing drill-in or link-out icon.
 */
@Composable
public fun ClcsListItemAction(
  listItemAction: ListItemAction,
  initialFocusKey: String?,
  interactionHandler: InteractionHandler,
  modifier: Modifier = Modifier,
) {
  // The scope belongs to this composition, so an effect launched from a click is cancelled once
  // the item leaves the composition.
  val coroutineScope: CoroutineScope = rememberCoroutineScope()
  val containerStyle: ContainerStyle? = listItemAction.containerStyle
  val alignment: Arrangement.Horizontal = Arrangement.SpaceBetween
  val alignment2: Alignment.Vertical = Alignment.CenterVertically
  val containerModifier: Modifier = modifier.containerFrom(containerStyle)
  // The lambda is remembered and keyed on the handler, the item and the scope. Recompositions
  // therefore reuse one click callback until one of those three changes.
  val metric: () -> Unit =
    remember(interactionHandler, listItemAction, coroutineScope) {
      { handleClick(interactionHandler, listItemAction, coroutineScope) }
    }
  // Clickable comes before padding in the chain, so the tappable area includes the padding and not
  // only the inner content.
  val clickableModifier: Modifier =
    containerModifier
      .clickable(onClick = metric)
      .decorationFrom(listItemAction.containerStyle)
  // Background is only applied when the container style resolves a color.
  val backgroundToken: Token.Color? =
    if (containerStyle == null) null else containerStyle.backgroundColor.resolve()
  val backgroundColor: Color? =
    if (backgroundToken == null) null else backgroundToken.toComposeColor()
  val backgroundModifier: Modifier =
    if (backgroundColor != null) clickableModifier.background(backgroundColor) else clickableModifier
  // 16 dp on every side is passed as the default padding, together with the style, which may be
  // null.
  val paddedModifier: Modifier =
    backgroundModifier.padding(
      paddingValuesFrom(containerStyle, ContainerStyle.Padding.all(16.dp))
    )
  // SpaceBetween, combined with the inner row's weight of 1f, lets the content group fill the
  // remaining width and pushes the indicator to the trailing edge.
  Row(
    modifier = paddedModifier,
    horizontalArrangement = alignment,
    verticalAlignment = alignment2,
  ) {
    Row(
      verticalAlignment = Alignment.CenterVertically,
      horizontalArrangement = Arrangement.spacedBy(16.dp),
      modifier = Modifier.weight(1f),
    ) {
      // The leading icon is decorative, with no content description, and sits 16 dp from the text
      // column.
      if (listItemAction.icon != null) {
        val iconId: HawkinsIcon = listItemAction.icon
        val colorToken: Token.Color = Token.Color.IconPrimary
        Icon(
          icon = iconId,
          contentDescription = null,
          size = HawkinsIconSize.Standard,
          color = colorToken,
        )
      }
      // Text and child elements stack with 4 dp gaps; when the text is null, only the elements are
      // shown.
      Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        if (listItemAction.text != null) {
          Text(
            text = listItemAction.text,
            color = Token.Color.TextPrimary,
            typography =
              if (listItemAction.size == ListItemAction.Size.MEDIUM) {
                Token.Typography.MediumText
              } else {
                Token.Typography.DefaultText
              },
          )
        }
        // Each child is rendered through ClcsElement with the same initialFocusKey and handler, so
        // its interactions follow the same path.
        for (element in listItemAction.elements) {
          ClcsElement(element, initialFocusKey, interactionHandler)
        }
      }
    }
    // Any indicator value not matched below draws no trailing icon.
    when (listItemAction.indicator) {
      ListItemAction.Indicator.DRILL -> {
        // The trailing indicator is smaller than the leading icon and is also decorative.
        val maybeSet: HawkinsIcon = HawkinsIcon.DrillIn
        val colorToken: Token.Color = Token.Color.IconPrimary
        Icon(
          icon = maybeSet,
          contentDescription = null,
          size = HawkinsIconSize.Small,
          color = colorToken,
        )
      }
      ListItemAction.Indicator.LINKOUT -> {
        val maybeSet: HawkinsIcon = HawkinsIcon.LinkOut
        val colorToken: Token.Color = Token.Color.IconPrimary
        Icon(
          icon = maybeSet,
          contentDescription = null,
          size = HawkinsIconSize.Small,
          color = colorToken,
        )
      }
    }
  }
}

/** Handles the click event of the [ListItemAction]. */
private fun handleClick(
  interactionHandler: InteractionHandler,
  listItemAction: ListItemAction,
  coroutineScope: CoroutineScope,
) {
  // Logging runs on every click, before the effect check, whether or not an effect exists.
  interactionHandler.logger.log(listItemAction.key, listItemAction.trackingInfo)
  val configuration: Effect? = listItemAction.effect
  if (configuration != null) {
    // The effect runs inside a coroutine launched on the remembered scope, so the click callback
    // returns without waiting for it.
    coroutineScope.launch {
      interactionHandler.handleEffect(configuration)
    }
  }
}
