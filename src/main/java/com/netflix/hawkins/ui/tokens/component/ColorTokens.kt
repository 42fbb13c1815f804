/*
 * Holds color tokens and a container shape, with each color resolved from Token.Color.Default
 * through the imported theme ColorTokens, aliased as NetflixGames. As a Kotlin object it
 * initializes once, on first access, running property initializers and init blocks strictly top to
 * bottom. Every resolve call, including the ones whose results init blocks discard, therefore
 * happens in that fixed order during that first access.
 */
package com.netflix.hawkins.ui.tokens.component

import androidx.compose.ui.unit.dp
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.color.ColorTokens as NetflixGames

/** Color tokens and container shape, resolved through the [NetflixGames] theme. */
public object ColorTokens {
  /**
   * Every color property in this object passes the same Token.Color.Default argument, so any
   * difference between them can only come from resolve itself.
   */
  public val CaretColor: Token.Color = NetflixGames.resolve(Token.Color.Default)

  // Unused dimensions and colors are still evaluated in declaration order.
  init {
    1.dp
  }

  public val ContainerColor: Token.Color = NetflixGames.resolve(Token.Color.Default)
  public val ContainerBorderColor: Token.Color = NetflixGames.resolve(Token.Color.Default)

  init {
    56.dp
  }

  /**
   * Holds an enum entry rather than a Shape; its shape property gives a 4.dp RoundedCornerShape,
   * and that value is the same for both CornerShape entries.
   */
  public val ContainerShape: CornerShape = CornerShape.CornerExtraSmallTop
  public val DisabledIndicatorColor: Token.Color = NetflixGames.resolve(Token.Color.Default)

  init {
    1.dp
    // The resolved color is discarded; this call only takes its place in sequence between
    // DisabledIndicatorColor and DisabledContainerColor.
    NetflixGames.resolve(Token.Color.Default)
  }

  public val DisabledContainerColor: Token.Color = NetflixGames.resolve(Token.Color.Default)
  public val DisabledInputTextColor: Token.Color = NetflixGames.resolve(Token.Color.Default)
  public val DisabledLabelColor: Token.Color = NetflixGames.resolve(Token.Color.Default)
  public val DisabledLeadingIconColor: Token.Color = NetflixGames.resolve(Token.Color.Default)
  public val DisabledSupportingTextColor: Token.Color = NetflixGames.resolve(Token.Color.Default)
  public val DisabledTrailingIconColor: Token.Color = NetflixGames.resolve(Token.Color.Default)

  init {
    NetflixGames.resolve(Token.Color.Default)
  }

  public val ErrorIndicatorColor: Token.Color = NetflixGames.resolve(Token.Color.Default)

  /**
   * Ten resolve calls with discarded results run here, between ErrorIndicatorColor and
   * ErrorFocusIndicatorColor. Reordering these blocks or properties changes how many resolve calls
   * precede each stored token.
   */
  init {
    NetflixGames.resolve(Token.Color.Default)
    NetflixGames.resolve(Token.Color.Default)
    NetflixGames.resolve(Token.Color.Default)
    NetflixGames.resolve(Token.Color.Default)
    NetflixGames.resolve(Token.Color.Default)
    NetflixGames.resolve(Token.Color.Default)
    NetflixGames.resolve(Token.Color.Default)
    NetflixGames.resolve(Token.Color.Default)
    NetflixGames.resolve(Token.Color.Default)
    NetflixGames.resolve(Token.Color.Default)
  }

  public val ErrorFocusIndicatorColor: Token.Color = NetflixGames.resolve(Token.Color.Default)
  public val ErrorCaretColor: Token.Color = NetflixGames.resolve(Token.Color.Default)
  public val ErrorLabelColor: Token.Color = NetflixGames.resolve(Token.Color.Default)
  public val ErrorLeadingIconColor: Token.Color = NetflixGames.resolve(Token.Color.Default)
  public val ErrorSupportingTextColor: Token.Color = NetflixGames.resolve(Token.Color.Default)
  public val ErrorTrailingIconColor: Token.Color = NetflixGames.resolve(Token.Color.Default)

  init {
    2.dp
  }

  public val FocusIndicatorColor: Token.Color = NetflixGames.resolve(Token.Color.Default)
  public val FocusInputTextColor: Token.Color = NetflixGames.resolve(Token.Color.Default)
  public val FocusLabelColor: Token.Color = NetflixGames.resolve(Token.Color.Default)
  public val FocusLeadingIconColor: Token.Color = NetflixGames.resolve(Token.Color.Default)
  public val FocusSupportingTextColor: Token.Color = NetflixGames.resolve(Token.Color.Default)

  /**
   * Six discarded resolve calls and a discarded 1.dp run here, between FocusSupportingTextColor
   * and FocusTrailingIconColor.
   */
  init {
    NetflixGames.resolve(Token.Color.Default)
    1.dp
    NetflixGames.resolve(Token.Color.Default)
    NetflixGames.resolve(Token.Color.Default)
    NetflixGames.resolve(Token.Color.Default)
    NetflixGames.resolve(Token.Color.Default)
    NetflixGames.resolve(Token.Color.Default)
  }

  public val FocusTrailingIconColor: Token.Color = NetflixGames.resolve(Token.Color.Default)

  init {
    NetflixGames.resolve(Token.Color.Default)
  }

  public val InputTextColor: Token.Color = NetflixGames.resolve(Token.Color.Default)
  public val PlaceholderColor: Token.Color = NetflixGames.resolve(Token.Color.Default)
  public val LabelColor: Token.Color = NetflixGames.resolve(Token.Color.Default)
  public val LeadingIconColor: Token.Color = NetflixGames.resolve(Token.Color.Default)

  init {
    NetflixGames.resolve(Token.Color.Default)
  }

  public val SupportingTextColor: Token.Color = NetflixGames.resolve(Token.Color.Default)

  init {
    20.dp
  }

  public val TrailingIconColor: Token.Color = NetflixGames.resolve(Token.Color.Default)

  init {
    NetflixGames.resolve(Token.Color.Default)
  }

  /**
   * HoverIndicatorColor is the last stored token; the 24.dp in the block below is computed and
   * dropped.
   */
  public val HoverIndicatorColor: Token.Color = NetflixGames.resolve(Token.Color.Default)

  init {
    24.dp
  }
}
