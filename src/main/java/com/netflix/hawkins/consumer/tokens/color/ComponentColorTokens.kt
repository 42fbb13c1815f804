/*
 * Gives components their colours by name. Each property or function here calls
 * Token.Color.component with a fixed string made of the component name, two hyphens, then a role
 * and an optional state. Every read is a fresh call, and this file keeps no token. Properties
 * cover the tag, the toast and the static list; functions cover the divider and the text link,
 * under the accessor names those themes call.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.component

/** The component colours the components read by property, each resolved by its name (Token.Color.component). */
val Token.Color.Companion.tagBorder: Token.Color get() = Token.Color.component("tag--border")
/**
 * Where the lookup by name holds no "border-fill", placeholderFor takes the text after "--".
 * semanticPlaceholder then gives it the border root with no hue or strength word, so the result is
 * the page Border colour itself.
 */
val Token.Color.Companion.tagBorderFill: Token.Color get() = Token.Color.component("tag--border-fill")
/**
 * By the same path, "offers" maps to violet, and a border root takes the hue outright: Rgba(126,
 * 87, 194, 255) in both modes.
 */
val Token.Color.Companion.tagBorderOffers: Token.Color get() = Token.Color.component("tag--border-offers")
val Token.Color.Companion.tagBorderSupplemental: Token.Color get() = Token.Color.component("tag--border-supplemental")
val Token.Color.Companion.tagForeground: Token.Color get() = Token.Color.component("tag--foreground")
val Token.Color.Companion.tagForegroundFill: Token.Color get() = Token.Color.component("tag--foreground-fill")
val Token.Color.Companion.tagForegroundOffers: Token.Color get() = Token.Color.component("tag--foreground-offers")
val Token.Color.Companion.tagForegroundSupplemental: Token.Color get() = Token.Color.component("tag--foreground-supplemental")
val Token.Color.Companion.tagOffersGradientEnd: Token.Color get() = Token.Color.component("tag--offers-gradient-end")
val Token.Color.Companion.tagOffersGradientStart: Token.Color get() = Token.Color.component("tag--offers-gradient-start")
val Token.Color.Companion.tagSurfaceFill: Token.Color get() = Token.Color.component("tag--surface-fill")
val Token.Color.Companion.tagSurfaceOffersLeading: Token.Color get() = Token.Color.component("tag--surface-offers-leading")
val Token.Color.Companion.tagSurfaceOffersTrailing: Token.Color get() = Token.Color.component("tag--surface-offers-trailing")
val Token.Color.Companion.tagSurfaceSupplemental: Token.Color get() = Token.Color.component("tag--surface-supplemental")
val Token.Color.Companion.toastBorder: Token.Color get() = Token.Color.component("toast--border")
val Token.Color.Companion.toastForeground: Token.Color get() = Token.Color.component("toast--foreground")
val Token.Color.Companion.toastSurface: Token.Color get() = Token.Color.component("toast--surface")
/**
 * In semanticPlaceholder, "high" counts as stronger only off the foreground root, so this
 * placeholder stays the plain content colour. The low one below is weaker and is redrawn at alpha
 * 179.
 */
val Token.Color.Companion.staticListForegroundHigh: Token.Color get() = Token.Color.component("static-list--foreground-high")
val Token.Color.Companion.staticListForegroundLow: Token.Color get() = Token.Color.component("static-list--foreground-low")

/** The divider's tokens, under the accessor names the divider theme calls them by. */
fun Token.Color.Companion.borderHigh(): Token.Color = Token.Color.component("divider--border-high")
fun Token.Color.Companion.borderLow(): Token.Color = Token.Color.component("divider--border-low")
/**
 * This has the same receiver as the Foreground property in PageColors.kt but a different name and
 * case: Token.Color.foreground() is the divider's token, not the page's secondary text colour.
 */
fun Token.Color.Companion.foreground(): Token.Color = Token.Color.component("divider--foreground")

/** The text link's tokens, under the accessor names the text link theme calls them by. */
fun Token.Color.Companion.textLinkForegroundPrimary(): Token.Color = Token.Color.component("text-link--foreground-primary")
fun Token.Color.Companion.textLinkForegroundPrimaryDisabled(): Token.Color = Token.Color.component("text-link--foreground-primary-disabled")
/**
 * The trailing "-pressed" is a state: placeholderFor drops it, resolves
 * "text-link--foreground-primary" through component, and moves each mode 20% toward the content
 * colour.
 */
fun Token.Color.Companion.textLinkForegroundPrimaryPressed(): Token.Color = Token.Color.component("text-link--foreground-primary-pressed")
fun Token.Color.Companion.textLinkForegroundSecondary(): Token.Color = Token.Color.component("text-link--foreground-secondary")
fun Token.Color.Companion.textLinkForegroundSecondaryDisabled(): Token.Color = Token.Color.component("text-link--foreground-secondary-disabled")
fun Token.Color.Companion.textLinkForegroundSecondaryPressed(): Token.Color = Token.Color.component("text-link--foreground-secondary-pressed")
