package com.netflix.hawkins.consumer.tokens.c

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.typography.TypographyReader

/** TypographyReader under the name the menu's counts read a typography's style by. */
object Utilities {
    @Composable
    fun resolve(typography: Token.Typography): TextStyle = TypographyReader.read(typography)
}
