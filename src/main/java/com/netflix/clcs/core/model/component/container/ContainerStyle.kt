/*
 * Holds a container's padding, border and background styling as StyleValue wrappers. The primary
 * constructor defaults padding and border geometry to set zero values and leaves both colors
 * unset, while create wraps every argument with StyleValue.set. Colors stay Token.Color and are
 * turned into Compose Color only inside composition.
 */
package com.netflix.clcs.core.model.component.container

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.netflix.clcs.core.model.component.StyleValue
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.compose.compose

/**
 * Data class representing style properties for Container component.
 */
data class ContainerStyle(
  val padding: StyleValue<Padding> = StyleValue.set(Padding.zero()),
  val backgroundColor: StyleValue<Token.Color?> = StyleValue.unset(),
  val borderColor: StyleValue<Token.Color?> = StyleValue.unset(),
  val borderWidth: StyleValue<BorderWidth> = StyleValue.set(BorderWidth.zero()),
  val borderRadius: StyleValue<BorderRadius> = StyleValue.set(BorderRadius.zero()),
) {
  data class Padding(
    val top: Dp = 0.dp,
    val bottom: Dp = 0.dp,
    val start: Dp = 0.dp,
    val end: Dp = 0.dp,
  ) {
    companion object {
      /**
       * Uses one value for every side, so all(8.dp) gives 8.dp for top, bottom, start and end.
       */
      fun all(value: Dp) = Padding(value, value, value, value)
      /**
       * zero() returns this one shared instance on each call rather than building a new Padding.
       */
      private val ZERO = Padding()
      fun zero(): Padding = ZERO
    }
  }

  data class BorderWidth(
    val top: Dp = 0.dp,
    val bottom: Dp = 0.dp,
    val start: Dp = 0.dp,
    val end: Dp = 0.dp,
  ) {
    companion object {
      private val ZERO = BorderWidth()
      fun zero(): BorderWidth = ZERO
    }
  }

  data class BorderRadius(
    val topStart: Dp = 0.dp,
    val topEnd: Dp = 0.dp,
    val bottomStart: Dp = 0.dp,
    val bottomEnd: Dp = 0.dp,
  ) {
    companion object {
      private val ZERO = BorderRadius()
      fun zero(): BorderRadius = ZERO
    }
  }

  /**
   * Resolves through the StyleValue and then converts the token. It is null when resolve gives
   * null, and it can only be read from a composable scope.
   */
  val backgroundComposeColor: Color?
    @Composable get() = backgroundColor.resolve()?.compose()

  val borderComposeColor: Color?
    @Composable get() = borderColor.resolve()?.compose()

  companion object {
    /**
     * Create a ContainerStyle with simple parameters.
     */
    fun create(
      padding: Padding = Padding.zero(),
      backgroundColor: Token.Color? = null,
      borderColor: Token.Color? = null,
      borderWidth: BorderWidth = BorderWidth.zero(),
      borderRadius: BorderRadius = BorderRadius.zero(),
    ): ContainerStyle {
      // Each field goes through StyleValue.set, so a null color passed here is stored as set to
      // null rather than unset.
      return ContainerStyle(
        padding = StyleValue.set(padding),
        backgroundColor = StyleValue.set(backgroundColor),
        borderColor = StyleValue.set(borderColor),
        borderWidth = StyleValue.set(borderWidth),
        borderRadius = StyleValue.set(borderRadius),
      )
    }
  }
}
