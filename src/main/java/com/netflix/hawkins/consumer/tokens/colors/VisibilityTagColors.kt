package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

/** A tag colour, the same in every theme and mode. */
private class TagColor(red: Int, green: Int, blue: Int) : Token.Color {
    private val rgba = Token.Color.Rgba(red, green, blue, 255)

    override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> =
        HawkinsTheme.entries.associateWith { mapOf(ColorMode.Dark to rgba, ColorMode.Light to rgba) }
}

/** The tag of a player seen by no one (appearing offline): grey. */
object OnlyYouTagColor {
    private val color: Token.Color = TagColor(128, 128, 128)

    fun resolve(kind: Token.Color.M3ColorReferenceType): Token.Color = color
}

/** The tag of a player seen by friends (playing): green. */
object OnlyFriendsTagColor {
    private val color: Token.Color = TagColor(70, 211, 105)

    fun resolve(kind: Token.Color.M3ColorReferenceType): Token.Color = color
}
