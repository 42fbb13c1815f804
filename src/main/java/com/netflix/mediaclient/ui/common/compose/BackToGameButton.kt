/*
 * Draws the current game's icon as a 44 dp circular-ripple button, and a click sends
 * BaseUiEvent.BackToGame to the given UiEventHandler. Outside previews, the icon comes from
 * GameIconLoader.
 */
package com.netflix.mediaclient.ui.common.compose

import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.core.graphics.drawable.toBitmap

import com.netflix.mediaclient.util.GameIconLoader
import com.netflix.nfgsdk.R

@Composable
fun BackToGameButton(handler: UiEventHandler, modifier: Modifier = Modifier) {
  // Previews cannot load the real icon, so a bundled drawable is shown instead
  val bitmap = if (LocalInspectionMode.current) {
    val drawable = AppCompatResources.getDrawable(LocalContext.current, R.drawable.ic_hawkins_apple_jumbo)
    // If the resource lookup returns null, the !! makes it throw here instead of drawing nothing.
    drawable!!.toBitmap().asImageBitmap()
  } else {
    // The loaded drawable is rasterized with toBitmap at its intrinsic size. ContentScale.Fit then
    // scales it into the 44 dp box.
    GameIconLoader.loadIcon(LocalContext.current).toBitmap().asImageBitmap()
  }

  // The source is remembered so that it, and the ripple state that reads it, stays the same across
  // recompositions.
  val interactionSource = remember { MutableInteractionSource() }

  // The contentDescription, onClickLabel and Role.Button give accessibility services a labelled
  // button. The unbounded ripple may draw past the 44 dp bounds.
  Image(
    bitmap = bitmap,
    contentDescription = "Back to game",
    modifier = modifier
      .size(44.dp)
      .clickable(
        interactionSource = interactionSource,
        indication = ripple(bounded = false),
        onClickLabel = "Back to game",
        role = Role.Button,
        onClick = { onBackToGame(handler) }
      ),
    contentScale = ContentScale.Fit
  )
}

/**
 * This only emits the event. What going back means is left to the handler's onUiEvent.
 */
private fun onBackToGame(handler: UiEventHandler) {
  handler.onUiEvent(BaseUiEvent.BackToGame)
}
