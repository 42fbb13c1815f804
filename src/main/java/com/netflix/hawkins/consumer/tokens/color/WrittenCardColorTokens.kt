package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.Token

/*
 * The colour accessors the growth components (the card frame and its slots, the plans' struck-through
 * offers) read, written from those callers. The tokens they hand out carry no values, like the other
 * written tokens, since the first commit gives none.
 */
object CardColors { fun border(metric: Token.Color.Companion): Token.Color = CardBorderColor }
object CardHighlight { fun highlight(metric: Token.Color.Companion): Token.Color = HighlightColor }
object CardSurfaces { fun surface(metric: Token.Color.Companion): Token.Color = SurfaceColor }
object GradientStartColors { fun gradientStart(metric: Token.Color.Companion): Token.Color = CardGradientStartColor }
object GradientEndColors { fun gradientEnd(metric: Token.Color.Companion): Token.Color = CardGradientEndColor }
object SecondaryCardColors { fun backdrop(metric: Token.Color.Companion): Token.Color = BackdropColor }
object OffersColors { fun defaultColor(metric: Token.Color.Companion): Token.Color = OffersDefaultColor }

internal object CardBorderColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
internal object CardGradientStartColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
internal object CardGradientEndColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
internal object OffersDefaultColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
