/*
 * Declares fourteen internal singleton Token.Typography objects that differ only by name: each
 * reports the same font-family string and an empty style map, so a theme-keyed lookup on any of
 * them finds no entry. As objects, each is one shared instance, and internal keeps them inside
 * this module.
 */
package com.netflix.hawkins.consumer.tokens.c

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

/*
 * The typography token objects that this package's accessors hand out and that the first commit does
 * not hold. Written with only the members the Token.Typography contract has; the first commit gives no
 * values for them, so none has a theme entry (resolving one fails as for any token without a Base value).
 */
internal object TypographyToken01 : Token.Typography {
    /**
     * The family is a lowercase literal that is identical across all fourteen objects, so changing
     * it in one object alone makes that token report a different family from its neighbours.
     */
    override fun fontFamily(): String = "netflix sans"
    /**
     * The value type allows null, yet the map is empty rather than holding Base mapped to null. A
     * get returns null either way, but the keys and containsKey differ, so a reader that tests for
     * the theme key sees it absent.
     */
    override fun styles(): Map<HawkinsTheme, Token.Typography.TypographyValue?> = emptyMap()
}
internal object TypographyToken02 : Token.Typography {
    override fun fontFamily(): String = "netflix sans"
    override fun styles(): Map<HawkinsTheme, Token.Typography.TypographyValue?> = emptyMap()
}
internal object TypographyToken03 : Token.Typography {
    override fun fontFamily(): String = "netflix sans"
    override fun styles(): Map<HawkinsTheme, Token.Typography.TypographyValue?> = emptyMap()
}
internal object TypographyToken04 : Token.Typography {
    override fun fontFamily(): String = "netflix sans"
    override fun styles(): Map<HawkinsTheme, Token.Typography.TypographyValue?> = emptyMap()
}
internal object TypographyToken05 : Token.Typography {
    override fun fontFamily(): String = "netflix sans"
    override fun styles(): Map<HawkinsTheme, Token.Typography.TypographyValue?> = emptyMap()
}
internal object TypographyToken06 : Token.Typography {
    override fun fontFamily(): String = "netflix sans"
    override fun styles(): Map<HawkinsTheme, Token.Typography.TypographyValue?> = emptyMap()
}
internal object TypographyToken07 : Token.Typography {
    override fun fontFamily(): String = "netflix sans"
    override fun styles(): Map<HawkinsTheme, Token.Typography.TypographyValue?> = emptyMap()
}
internal object TypographyToken08 : Token.Typography {
    override fun fontFamily(): String = "netflix sans"
    override fun styles(): Map<HawkinsTheme, Token.Typography.TypographyValue?> = emptyMap()
}
internal object TypographyToken09 : Token.Typography {
    override fun fontFamily(): String = "netflix sans"
    override fun styles(): Map<HawkinsTheme, Token.Typography.TypographyValue?> = emptyMap()
}
internal object TypographyToken10 : Token.Typography {
    override fun fontFamily(): String = "netflix sans"
    override fun styles(): Map<HawkinsTheme, Token.Typography.TypographyValue?> = emptyMap()
}
internal object TypographyToken11 : Token.Typography {
    override fun fontFamily(): String = "netflix sans"
    override fun styles(): Map<HawkinsTheme, Token.Typography.TypographyValue?> = emptyMap()
}
internal object TypographyToken12 : Token.Typography {
    override fun fontFamily(): String = "netflix sans"
    override fun styles(): Map<HawkinsTheme, Token.Typography.TypographyValue?> = emptyMap()
}
internal object TypographyToken13 : Token.Typography {
    override fun fontFamily(): String = "netflix sans"
    override fun styles(): Map<HawkinsTheme, Token.Typography.TypographyValue?> = emptyMap()
}
internal object TypographyToken14 : Token.Typography {
    override fun fontFamily(): String = "netflix sans"
    /**
     * A token here gets styles only when this map holds a Base entry; the font family alone gives
     * a reader nothing to build a style from.
     */
    override fun styles(): Map<HawkinsTheme, Token.Typography.TypographyValue?> = emptyMap()
}
