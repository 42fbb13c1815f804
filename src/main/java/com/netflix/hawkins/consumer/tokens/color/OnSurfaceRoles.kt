package com.netflix.hawkins.consumer.tokens.color

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.semantic
import com.netflix.hawkins.consumer.tokens.compose.resolveColor

/*
 * The surface roles the detail page and the sign-up screen draw with, handed out as the page colours
 * (PageColors.kt): content on the surface in the primary text colour, secondary content in the
 * secondary one, the surface itself the page background.
 */
val Token.Color.Companion.onSurface: Token.Color get() = Token.Color.text_1
val Token.Color.Companion.onSurfaceVariant: Token.Color get() = Token.Color.text_2
val Token.Color.Companion.surface: Token.Color get() = backgroundColorToken(Token.Color.Default)
val Token.Color.Companion.border: Token.Color get() = Token.Color.Border
val Token.Color.Companion.icon: Token.Color get() = Token.Color.icon_1

/** The colour of text in [token], for the current theme and mode. */
@Composable
fun textColor(token: Token.Color): Color = resolveColor(token)

/** The colour of a description line in [token], for the current theme and mode. */
@Composable
fun descriptionTextColor(token: Token.Color): Color = resolveColor(token)

/** Muted content (a game card's genre, its placeholder's border): the component muted colour. */
val Token.Color.Companion.Muted: Token.Color get() = ComponentMuted

/** The text colour of [variant] (the game cards' lookup): the variant itself. */
fun textColorOf(variant: Token.Color): Token.Color = variant

/** The border colour of [variant] (the game cards' lookup): the variant itself. */
fun borderColorOf(variant: Token.Color): Token.Color = variant

/** The tokens.compose tokenColor under the package the discovery landing imports it from. */
@Composable
fun tokenColor(token: Token.Color): Color = resolveColor(token)

/*
 * The roles the phone number country picker draws with: primary and secondary text as the page colours,
 * the selected row on the tree's "surface-highlight", and a press ripple in the content colour (the
 * ripple draws it at its own pressed alpha).
 */
val Token.Color.Companion.textPrimary: Token.Color get() = Token.Color.text_1
val Token.Color.Companion.textSecondary: Token.Color get() = Token.Color.text_2
val Token.Color.Companion.surfaceSelected: Token.Color get() = Token.Color.semantic("surface-highlight")
val Token.Color.Companion.pressed: Token.Color get() = Token.Color.text_1

/** A select's chosen value in the primary text colour, its placeholder in the secondary one. */
fun Token.Color.SelectText.valueColor(): Token.Color = Token.Color.text_1
fun Token.Color.SelectText.placeholderColor(): Token.Color = Token.Color.text_2

/** The raised surface a dialog draws its card on (the welcome dialog): the tree's "surface-elevated". */
fun Token.Color.Companion.surfaceElevated(): Token.Color = Token.Color.semantic("surface-elevated")
