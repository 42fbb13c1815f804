package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

/*
 * The colour token objects that this package's accessors hand out and that the first commit does
 * not hold. Written with only the members the Token.Color contract has; the first commit gives no
 * values for them, so none has a theme entry (resolving one fails as for any token without a Base value).
 */
internal object BorderColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
internal object CacheHeadersColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
internal object DyeColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
internal object FocusColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
internal object FocusRingColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
internal object GlazeColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
internal object HueColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
internal object InkColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
internal object InputStreamColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
internal object MutedColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
internal object NetworkRequestColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
internal object ParsedNetworkErrorColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
internal object RequestFinishedColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
/** ShadeColor is Shade under another name. */
internal typealias ShadeColor = com.netflix.hawkins.consumer.tokens.e.Shade
internal object StartSessionColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
internal object StartedColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
internal object ToneColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
internal object WashColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
