/*
 * Exposes component typographies as extension properties on Token.Typography's companion. Each
 * getter hands a fixed key to Token.Typography.component and returns whatever that lookup yields;
 * nothing is cached, so every read calls the lookup again. Several of these names also exist as
 * functions in this package, such as toastText() and tagTextSmall(), and the two forms differ: the
 * property goes through the lookup, while the call with parentheses returns an object whose
 * styles() map is empty.
 */
package com.netflix.hawkins.consumer.tokens.typography

import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.component

/** The component typographies the components read by property, each resolved by its name (Token.Typography.component). */
val Token.Typography.Companion.tagTextExtraSmall: Token.Typography get() = Token.Typography.component("tag--text-extra-small")
val Token.Typography.Companion.tagTextSmall: Token.Typography get() = Token.Typography.component("tag--text-small")
val Token.Typography.Companion.toastText: Token.Typography get() = Token.Typography.component("toast--text")
val Token.Typography.Companion.toastTextHeavy: Token.Typography get() = Token.Typography.component("toast--text-heavy")
val Token.Typography.Companion.staticListTextLarge: Token.Typography get() = Token.Typography.component("static-list--text-large")
val Token.Typography.Companion.staticListTextLargeHeavy: Token.Typography get() = Token.Typography.component("static-list--text-large-heavy")
val Token.Typography.Companion.staticListTextMedium: Token.Typography get() = Token.Typography.component("static-list--text-medium")
val Token.Typography.Companion.staticListTextMediumHeavy: Token.Typography get() = Token.Typography.component("static-list--text-medium-heavy")
val Token.Typography.Companion.staticListTextSmall: Token.Typography get() = Token.Typography.component("static-list--text-small")
val Token.Typography.Companion.staticListTextSmallHeavy: Token.Typography get() = Token.Typography.component("static-list--text-small-heavy")
