/*
 * Names component dimension tokens as members of Token.Dimension's companion, so callers write
 * Token.Dimension.tagBorderWidth instead of spelling out a key. Each getter calls
 * Token.Dimension.component with a fixed key made of the component name, two dashes and the role,
 * and does so again on every read. tokenDimension then turns the token into dp for the current
 * theme.
 */
package com.netflix.hawkins.consumer.tokens.dimension

import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.component

/** The component dimensions the components read by property, each resolved by its key (Token.Dimension.component). */
val Token.Dimension.Companion.tagBorderRadiusExtraSmall: Token.Dimension get() = Token.Dimension.component("tag--border-radius-extra-small")
/**
 * The extra-small and small radii are two distinct keys. A missing value for either resolves to
 * 0.dp through tokenDimension.
 */
val Token.Dimension.Companion.tagBorderRadiusSmall: Token.Dimension get() = Token.Dimension.component("tag--border-radius-small")
val Token.Dimension.Companion.tagBorderWidth: Token.Dimension get() = Token.Dimension.component("tag--border-width")
val Token.Dimension.Companion.tagSpaceBetween: Token.Dimension get() = Token.Dimension.component("tag--space-between")
val Token.Dimension.Companion.tagSpaceBetweenIconText: Token.Dimension get() = Token.Dimension.component("tag--space-between-icon-text")
val Token.Dimension.Companion.tagSpaceHorizontal: Token.Dimension get() = Token.Dimension.component("tag--space-horizontal")
/**
 * Toast tokens share the "toast--" prefix, and each toast that reads one of these properties gets
 * whatever its key holds.
 */
val Token.Dimension.Companion.toastBorderRadius: Token.Dimension get() = Token.Dimension.component("toast--border-radius")
val Token.Dimension.Companion.toastSpaceBetweenAccessoryText: Token.Dimension get() = Token.Dimension.component("toast--space-between-accessory-text")
val Token.Dimension.Companion.toastSpaceHorizontal: Token.Dimension get() = Token.Dimension.component("toast--space-horizontal")
val Token.Dimension.Companion.toastSpaceIconVertical: Token.Dimension get() = Token.Dimension.component("toast--space-icon-vertical")
val Token.Dimension.Companion.toastSpaceVertical: Token.Dimension get() = Token.Dimension.component("toast--space-vertical")
/**
 * Static list spacing comes in Large, Medium and Small variants, each its own key ending in the
 * size. For example, staticListSpaceBetweenItemsMedium reads
 * "static-list--space-between-items-medium".
 */
val Token.Dimension.Companion.staticListSpaceBetweenAccessoryTextLarge: Token.Dimension get() = Token.Dimension.component("static-list--space-between-accessory-text-large")
val Token.Dimension.Companion.staticListSpaceBetweenAccessoryTextMedium: Token.Dimension get() = Token.Dimension.component("static-list--space-between-accessory-text-medium")
val Token.Dimension.Companion.staticListSpaceBetweenAccessoryTextSmall: Token.Dimension get() = Token.Dimension.component("static-list--space-between-accessory-text-small")
val Token.Dimension.Companion.staticListSpaceBetweenItemsLarge: Token.Dimension get() = Token.Dimension.component("static-list--space-between-items-large")
val Token.Dimension.Companion.staticListSpaceBetweenItemsMedium: Token.Dimension get() = Token.Dimension.component("static-list--space-between-items-medium")
val Token.Dimension.Companion.staticListSpaceBetweenItemsSmall: Token.Dimension get() = Token.Dimension.component("static-list--space-between-items-small")
/**
 * Only a small variant exists for the icon's top space.
 */
val Token.Dimension.Companion.staticListSpaceIconTopSmall: Token.Dimension get() = Token.Dimension.component("static-list--space-icon-top-small")

/** The divider's tokens, under the accessor names the divider theme calls them by. */
fun Token.Dimension.Companion.borderWidth(): Token.Dimension = Token.Dimension.component("divider--border-width")
/**
 * These are functions, not properties, and their unprefixed names map to divider keys. So
 * borderWidth() yields "divider--border-width", not a tag or toast width.
 */
fun Token.Dimension.Companion.spaceBetween(): Token.Dimension = Token.Dimension.component("divider--space-between")
